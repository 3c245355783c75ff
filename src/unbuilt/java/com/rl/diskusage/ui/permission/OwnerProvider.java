/*
 * Returns the fragment it was built with; PermissionFragment passes itself, and StoreOwnerProvider
 * casts this result to ViewModelStoreOwner.
 */
package com.rl.diskusage.ui.permission;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return fragment;
    }
}
