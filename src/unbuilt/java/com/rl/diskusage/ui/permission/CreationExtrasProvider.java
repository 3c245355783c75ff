/*
 * Supplies the CreationExtras used when a fragment's view model is created. It resolves the owner
 * from the lazy storeOwner through FragmentViewModelLazyKt.c, and when that owner implements
 * HasDefaultViewModelProviderFactory it takes the owner's default creation extras.
 */
package com.rl.diskusage.ui.permission;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public CreationExtrasProvider(Lazy storeOwner) {
        super(0);
        this.storeOwner = storeOwner;
    }

    public final Lazy storeOwner;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.c(storeOwner);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        CreationExtras defaultViewModelCreationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // Falls back to CreationExtras.Empty when the owner lacks the interface or returns null,
        // so the result is never null.
        return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
    }
}
