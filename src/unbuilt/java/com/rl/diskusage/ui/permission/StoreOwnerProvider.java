/*
 * Turns the object returned by the wrapped provider into a ViewModelStoreOwner; the cast throws
 * ClassCastException if that object is not one.
 */
package com.rl.diskusage.ui.permission;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerProvider extends Lambda implements Function0 {
    public StoreOwnerProvider(OwnerProvider provider) {
        super(0);
        this.ownerProvider = provider;
    }

    public final Function0 ownerProvider;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) ownerProvider.invoke();
    }
}
