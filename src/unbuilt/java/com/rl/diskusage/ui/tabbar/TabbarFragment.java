/*
 * Inflates the tabbar layout, then fills its ComposeView with content built from a TabbarContent
 * holding this fragment.
 */
package com.rl.diskusage.ui.tabbar;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import bg.l_2;

import com.rl.diskusage.R;

import common.BaseFragment;

import common.TabbarContent;

import v0.b_2;

public final class TabbarFragment extends BaseFragment {
	public TabbarFragment() {
		// This layout must contain tabbar_composeview, or the lookup in onViewCreated yields null
		// and setContent fails.
		super(R.layout.tabbar_fragment);
	}
	@Override
	public final void onViewCreated(final View view) {
		l_2.f("view", view);
		((ComposeView) view.findViewById(R.id.tabbar_composeview)).setContent(b_2
			.c(-1451294928, new TabbarContent(this), true));
	}
}
