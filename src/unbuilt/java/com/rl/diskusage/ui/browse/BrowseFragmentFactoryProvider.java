/*
 * Supplies the view-model factory for BrowseFragment's viewModelLazy. It asks the owner from
 * ownerLazy for c() when that owner is an androidx.lifecycle.o_2. It falls back to the fragment's
 * own c() when the owner is not one or returns null, and passes the chosen factory through l_2.e
 * before returning it.
 */
package com.rl.diskusage.ui.browse;

import androidx.fragment.app.o_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.z0_2;

import bg.l_2;
import bg.m_2;

final class BrowseFragmentFactoryProvider extends m_2 implements ag.a_2 {
   private final o_2 fragment;
   private final pf.d_2 ownerLazy;

   BrowseFragmentFactoryProvider(o_2 fragment, pf.d_2 ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public Object F() {
      z0_2 owner = y0_2.c(ownerLazy);
      androidx.lifecycle.o_2 defaultsOwner = owner instanceof androidx.lifecycle.o_2 ? (androidx.lifecycle.o_2) owner : null;
      w0_2.b_2 factory = defaultsOwner != null ? defaultsOwner.c() : null;
      if (factory == null) {
         factory = fragment.c();
      }
      l_2.e("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory);
      return factory;
   }
}
