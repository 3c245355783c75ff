/*
 * Builds an image preview dialog with Compose: A() logs a screen event, creates a ComposeView
 * whose composition strategy follows n(), and sets themed ImagePreviewContent as its content,
 * while X() supplies a full-screen style.
 */
package com.rl.diskusage.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.q3_2;
import androidx.compose.ui.platform.r3_2;
import androidx.lifecycle.d1_2;

import ke.ImagePreviewFragmentArgs;

import m0.l0_2;

/**
 * Dialog fragment whose content is ImagePreviewContent. Its delegate reads the G bundle through
 * ImagePreviewArgumentsProvider.
 */
public final class ImagePreviewFragment extends androidx.fragment.app.n_2 {
    public final i4.g args = new i4.g(bg.a0_2.a(ImagePreviewFragmentArgs.class), new ImagePreviewArgumentsProvider(this));

    /**
     * Returns the FullScreenDialogTheme style resource for this dialog in place of what the base
     * class gives.
     */
    @Override
    public final int X() {
        return com.rl.diskusage.R.style.FullScreenDialogTheme;
    }

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        bg.l_2.f("inflater", layoutInflater);
        // The event is logged on every call to A(), so once each time the view is created again.
        fe.Analytics.logEvent(Q(), "event_screen_imagepreview", d1_2.c());
        ComposeView composeView = new ComposeView(Q(), null, 6);
        // The composition strategy is built from n().
        composeView.setViewCompositionStrategy(new r3_2.a_2(n()));
        // Receives the composer and an Integer of change flags, as cast in v0.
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
                    // Uses darkColors when q3_2.u(composer) is true, otherwise lightColors.
                    l0_2.a(q3_2.u(composer) ? be.AppColors.darkColors : be.AppColors.lightColors, null, null,
                            v0.b_2.b(composer, -1011693727, new ImagePreviewContent(ImagePreviewFragment.this)), composer, 3072, 6);
                }
                // Both branches return the same pf.l_2.a value.
                return pf.l_2.a;
            }
        }
        // The lambda is wrapped by v0.b_2.c before being set, and the same fixed key is passed on
        // each A() call.
        composeView.setContent(v0.b_2.c(296122549, new ContentLambda(), true));
        return composeView;
    }
}
