/*
 * Supplies the argument Bundle read from field G to BrowseFragment's args holder, and throws
 * IllegalStateException when G is null.
 */
package com.rl.diskusage.ui.browse;

import a6.k;

import android.os.Bundle;

import androidx.fragment.app.o_2;

import bg.m_2;

final class BrowseFragmentArgumentsProvider extends m_2 implements ag.a_2 {
   private final o_2 fragment;

   BrowseFragmentArgumentsProvider(o_2 fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object F() {
      Bundle bundle = fragment.G;
      if (bundle != null) {
         return bundle;
      }
      throw new IllegalStateException(k.a("Fragment ", fragment, " has null arguments"));
   }
}
