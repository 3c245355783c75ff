/*
 * Zero-argument callback used by FocusTargetModifierNode.L. Calling F runs the node's K, stores
 * the collected properties in the shared holder's B field, and returns l_2.a, so L can read the
 * holder once the call returns.
 */
package androidx.compose.ui.focus;

import bg.m_2;
import bg.z_2;

import d1.n_2;

import pf.l_2;

public final class FocusTargetModifierNode$a extends m_2 implements ag.a_2 {
    public final z_2<d1.m_2> val$C;
    public final FocusTargetModifierNode val$D;

    public FocusTargetModifierNode$a(z_2<d1.m_2> focusProperties, FocusTargetModifierNode node) {
        super(0);
        this.val$C = focusProperties;
        this.val$D = node;
    }

    @Override
    public final Object F() {
        n_2 properties = this.val$D.K();
        this.val$C.B = properties;
        return l_2.a;
    }
}
