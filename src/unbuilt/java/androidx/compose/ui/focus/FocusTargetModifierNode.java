/*
 * Focus-target node that keeps a focus state in L, starting at Inactive. K walks up from this node
 * through each ancestor layout node and merges properties from nodes flagged with bit 2048 into a
 * new n_2, stopping at the next focus target (bit 1024). L runs K inside an $a callback passed to
 * w0_2.a, and calls the focus owner's k(true) when the result's a() is false. M walks up the same
 * way and hands each node flagged 4096, but not 1024, to the focus owner's b. E and J are the
 * entry points that choose between L and M; N sets the state directly.
 */
package androidx.compose.ui.focus;

import a1.f_2;

import bg.l_2;
import bg.z_2;

import d1.e_2;
import d1.m_2;
import d1.n_2;
import d1.o_2;
import d1.w_2;

import u1.a0_2;
import u1.i_2;
import u1.j0_2;
import u1.m0_2;
import u1.v0_2;
import u1.w0_2;

public final class FocusTargetModifierNode extends f_2.c_2 implements v0_2, t1.f_2 {
    /**
     * Read by L, E and J; J resets it from ActiveParent to Inactive, and N overwrites it.
     */
    public w_2 L = w_2.Inactive;

    /**
     * Singleton element: a builds a fresh node, c returns the given node unchanged, and equality
     * is by identity with a fixed hash.
     */
    public static final class FocusTargetModifierElement extends j0_2 {
        public static final FocusTargetModifierElement B = new FocusTargetModifierElement();

        private FocusTargetModifierElement() {
        }

        @Override
        public final f_2.c_2 a() {
            return new FocusTargetModifierNode();
        }

        @Override
        public final f_2.c_2 c(f_2.c_2 node) {
            FocusTargetModifierNode focusTargetModifierNode = (FocusTargetModifierNode) node;
            l_2.f("node", focusTargetModifierNode);
            return focusTargetModifierNode;
        }

        public final boolean equals(Object other) {
            return other == this;
        }

        public final int hashCode() {
            return 1739042953;
        }
    }

    /**
     * Requires this.B's K flag, otherwise it throws. The walk starts at B.E, then moves through
     * each ancestor layout node's chain starting at its c0.d.
     */
    public final n_2 K() {
        n_2 properties = new n_2();
        f_2.c_2 node = this.B;
        if (!node.K) {
            throw new IllegalStateException("Check failed.");
        }
        f_2.c_2 current = node.E;
        a0_2 layoutNode = i_2.e(this);
        while (layoutNode != null) {
            // 3072 is 1024 plus 2048. A layout node whose c0.e.D has neither bit is skipped
            // without walking its chain.
            if ((layoutNode.c0.e.D & 3072) != 0) {
                while (current != null) {
                    int kinds = current.C;
                    // For example, kinds 2048 passes this test and reaches C, while kinds 1024 or
                    // 3072 returns at the next check.
                    if ((kinds & 3072) != 0) {
                        // Stop collecting once the next focus target up the tree is reached
                        if ((kinds & 1024) != 0) {
                            return properties;
                        }
                        if (!(current instanceof o_2)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        ((o_2) current).C(properties);
                    }
                    current = current.E;
                }
            }
            // A null parent or a null c0 sets current to null; the loop then ends and returns what
            // was collected so far.
            layoutNode = layoutNode.z();
            m0_2 nodes;
            current = (layoutNode == null || (nodes = layoutNode.c0) == null) ? null : nodes.d;
        }
        return properties;
    }

    /**
     * Acts only in the Active or Captured state; any other state returns at once.
     */
    public final void L() {
        w_2 state = this.L;
        if (state == w_2.Active || state == w_2.Captured) {
            z_2 focusProperties = new z_2<>();
            w0_2.a(this, new FocusTargetModifierNode$a(focusProperties, this));
            Object properties = focusProperties.B;
            // If the callback never filled the holder, l_2.m is called and null is thrown.
            if (properties == null) {
                l_2.m("focusProperties");
                throw null;
            }
            // When a() is true nothing more happens; otherwise the focus owner's k(true) is
            // called.
            if (((m_2) properties).a()) {
                return;
            }
            i_2.f(this).getFocusOwner().k(true);
        }
    }

    /**
     * Same upward walk as K, but with mask 5120 (1024 plus 4096), and it visits every ancestor
     * instead of stopping at a focus target.
     */
    public final void M() {
        f_2.c_2 node = this.B;
        if (!node.K) {
            throw new IllegalStateException("Check failed.");
        }
        f_2.c_2 current = node.E;
        a0_2 layoutNode = i_2.e(this);
        while (layoutNode != null) {
            if ((layoutNode.c0.e.D & 5120) != 0) {
                while (current != null) {
                    int kinds = current.C;
                    // Only nodes that are not themselves focus targets
                    if ((kinds & 5120) != 0 && (kinds & 1024) == 0) {
                        if (!(current instanceof e_2)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        i_2.f(this).getFocusOwner().b((e_2) current);
                    }
                    current = current.E;
                }
            }
            layoutNode = layoutNode.z();
            m0_2 nodes;
            current = (layoutNode == null || (nodes = layoutNode.c0) == null) ? null : nodes.d;
        }
    }

    /**
     * Re-runs L and calls d1.f_2.b only when the state differs afterwards. L itself never assigns
     * this.L, so any change comes from the focus-owner call.
     */
    @Override
    public final void E() {
        w_2 previousState = this.L;
        L();
        if (l_2.a(previousState, this.L)) {
            return;
        }
        d1.f_2.b(this);
    }

    /**
     * Active or Captured goes to k(true). ActiveParent runs M and then resets to Inactive.
     * Inactive runs M only. Any other state does nothing.
     */
    @Override
    public final void J() {
        w_2 state = this.L;
        if (state == w_2.Active || state == w_2.Captured) {
            i_2.f(this).getFocusOwner().k(true);
            return;
        }
        if (state == w_2.ActiveParent) {
            M();
            this.L = w_2.Inactive;
        } else if (state == w_2.Inactive) {
            M();
        }
    }

    /**
     * Sets the state without the L check or the d1.f_2.b call that E makes.
     */
    public final void N(w_2 state) {
        this.L = state;
    }
}
