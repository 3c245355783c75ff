package com.rl.diskusage.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.q3_2;
import androidx.lifecycle.d1_2;

import m0.l0_2;

public final class UsageAccessPermissionDialogFragment extends androidx.fragment.app.n_2 {
    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        bg.l_2.f("inflater", layoutInflater);
        fe.Analytics.logEvent(Q(), "screen_usageaccesspermission_screen", d1_2.c());
        ComposeView composeView = new ComposeView(Q(), null, 6);
        final class ContentLambda extends bg.m_2 implements ag.p_2 {
            public ContentLambda() {
                super(2);
            }

            @Override
            public final Object v0(Object composerArg, Object changedArg) {
                o0.i_2 composer = (o0.i_2) composerArg;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.s()) {
                    composer.w();
                } else {
                    // When q3_2.u returns true the dark palette is used, otherwise the light one.
                    l0_2.a(q3_2.u(composer) ? be.AppColors.darkColors : be.AppColors.lightColors, null, null,
                            v0.b_2.b(composer, -408075735, new UsageAccessPermissionContent(UsageAccessPermissionDialogFragment.this)), composer, 3072, 6);
                }
                return pf.l_2.a;
            }
        }
        composeView.setContent(v0.b_2.c(1496770685, new ContentLambda(), true));
        return composeView;
    }

    @Override
    public final void I() {
        // Sets e0 first, on every call, whether or not a dialog exists.
        this.e0 = true;
        // I0 or its window may be null; then the background step is skipped, but e0 and a0 still
        // run.
        Dialog dialog = this.I0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // No window background shows behind the composed content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // Runs last, after the window background has been set.
        a0(2, android.R.style.Theme);
    }
}
