/*
 * Supplies the ViewModelProvider.Factory for a fragment's view model. The owner is resolved from
 * the lazy storeOwner through FragmentViewModelLazyKt.c. If the owner implements
 * HasDefaultViewModelProviderFactory, its default factory is used; otherwise the factory comes
 * from the fragment passed in.
 */
package com.rl.diskusage.ui.permission;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public FactoryProvider(Fragment fragment, Lazy storeOwner) {
        super(0);
        this.fragment = fragment;
        this.storeOwner = storeOwner;
    }

    public final Fragment fragment;
    public final Lazy storeOwner;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.c(storeOwner);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        // Reached when the owner does not implement the interface or its default factory is null.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.getDefaultViewModelProviderFactory();
        }
        // Throws if the fragment's fallback factory is also null, so invoke returns a factory or
        // fails here, never null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
