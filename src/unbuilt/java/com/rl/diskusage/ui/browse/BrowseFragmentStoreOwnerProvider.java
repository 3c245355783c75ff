/*
 * Calls the owner provider and casts its result to z0_2; the cast throws ClassCastException when
 * the result is not one.
 */
package com.rl.diskusage.ui.browse;

import androidx.lifecycle.z0_2;

import bg.m_2;

final class BrowseFragmentStoreOwnerProvider extends m_2 implements ag.a_2 {
   private final ag.a_2 ownerProvider;

   BrowseFragmentStoreOwnerProvider(BrowseFragmentOwnerProvider ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   @Override
   public Object F() {
      return (z0_2) ownerProvider.F();
   }
}
