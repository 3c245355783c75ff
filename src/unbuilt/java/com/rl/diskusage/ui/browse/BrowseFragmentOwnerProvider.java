/*
 * Returns the fragment it was built with; BrowseFragmentStoreOwnerProvider casts that result into
 * the owner behind ownerLazy.
 */
package com.rl.diskusage.ui.browse;

import androidx.fragment.app.o_2;

import bg.m_2;

final class BrowseFragmentOwnerProvider extends m_2 implements ag.a_2 {
   private final o_2 fragment;

   BrowseFragmentOwnerProvider(o_2 fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object F() {
      return fragment;
   }
}
