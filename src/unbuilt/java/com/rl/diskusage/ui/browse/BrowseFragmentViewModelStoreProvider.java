/*
 * Supplies the store for BrowseFragment's viewModelLazy by calling l() on the owner from
 * ownerLazy, passing the result to l_2.e with a label, then returning it.
 */
package com.rl.diskusage.ui.browse;

import androidx.lifecycle.y0_2;

import bg.l_2;
import bg.m_2;

final class BrowseFragmentViewModelStoreProvider extends m_2 implements ag.a_2 {
   private final pf.d_2 ownerLazy;

   BrowseFragmentViewModelStoreProvider(pf.d_2 ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public Object F() {
      y0_2 store = androidx.fragment.app.y0_2.c(ownerLazy).l();
      l_2.e("owner.viewModelStore", store);
      return store;
   }
}
