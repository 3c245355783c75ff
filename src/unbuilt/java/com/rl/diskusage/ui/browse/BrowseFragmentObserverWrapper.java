/*
 * Adapts BrowseFragmentSizeCallback for the sizeUpdates.e registration in BrowseFragment. b passes
 * each value to the callback's m, and a exposes the callback for the equality check.
 */
package com.rl.diskusage.ui.browse;

import ag.l_2;

import androidx.lifecycle.g0_2;

import bg.g;

/** Observer forwarding every value to the callback. */
final class BrowseFragmentObserverWrapper implements g0_2, g {
   private final l_2 callback;

   BrowseFragmentObserverWrapper(BrowseFragmentSizeCallback callback) {
      this.callback = callback;
   }

   @Override
   public final l_2 a() {
      return callback;
   }

   @Override
   public final void b(Object obj) {
      callback.m(obj);
   }

   @Override
   public final boolean equals(Object obj) {
      // Two wrappers around the same callback compare equal even when they are separate instances,
      // which matches hashCode using only the callback.
      return obj instanceof g0_2 && obj instanceof g &&
            bg.l_2.a(callback, ((g) obj).a());
   }

   @Override
   public final int hashCode() {
      return callback.hashCode();
   }
}
