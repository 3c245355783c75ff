/*
 * Supplies the ViewModelStore for a lazily created view model by resolving the owner from
 * storeOwner through FragmentViewModelLazyKt.c and reading its store, and throws if that store is
 * null.
 */
package com.rl.diskusage.ui.permission;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public ViewModelStoreProvider(Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    public final Lazy storeOwner;

    @Override
    public final Object invoke() {
        ViewModelStore store = FragmentViewModelLazyKt.c(storeOwner).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "owner.viewModelStore");
        return store;
    }
}
