/*
 * Supplies the extras for the BrowseViewModel lookup. It returns h() of the owner from ownerLazy
 * when that owner is an androidx.lifecycle.o_2, and g4.a_2.a_3.b when the owner is not one or h()
 * returns null.
 */
package com.rl.diskusage.ui.browse;

import androidx.fragment.app.y0_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.z0_2;

import bg.m_2;

final class BrowseFragmentExtrasProvider extends m_2 implements ag.a_2 {
   private final pf.d_2 ownerLazy;

   BrowseFragmentExtrasProvider(pf.d_2 ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public Object F() {
      z0_2 owner = y0_2.c(ownerLazy);
      o_2 defaultsOwner = owner instanceof o_2 ? (o_2) owner : null;
      g4.a_2 extras = defaultsOwner != null ? defaultsOwner.h() : null;
      return extras == null ? g4.a_2.a_3.b : extras;
   }
}
