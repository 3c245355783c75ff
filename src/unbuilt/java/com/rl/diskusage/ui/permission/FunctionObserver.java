/*
 * Adapts the Function1 PermissionObserverCallback.INSTANCE into a LiveData Observer: onChanged
 * passes each value straight to it.
 */
package com.rl.diskusage.ui.permission;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import permissionsupport.PermissionObserverCallback;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function = PermissionObserverCallback.INSTANCE;

    public FunctionObserver() {
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Equal when the other object is both an Observer and a FunctionAdapter wrapping an equal
        // function. Every FunctionObserver wraps the same INSTANCE, so any two compare equal, and
        // hashCode stays consistent by using that function's hash.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            Function1 otherFunction = (Function1) ((FunctionAdapter) other).getFunctionDelegate();
            result = Intrinsics.areEqual(function, otherFunction);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
