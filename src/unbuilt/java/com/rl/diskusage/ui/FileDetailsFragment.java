/*
 * Builds the file-details screen as a ComposeView. It logs a view event, gets a
 * FileDetailsViewModel from a provider keyed on this fragment and a SharedFilesViewModel from one
 * keyed on the activity, each through a FeedbackViewModelFactory. It then sets content that wraps
 * FileDetailsContent for this fragment in AppTheme.
 */
package com.rl.diskusage.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.w0_2;

import de.FeedbackViewModelFactory;

import ke.FileDetailsFragmentArgs;
import ke.FileDetailsViewModel;
import ke.SharedFilesViewModel;

public final class FileDetailsFragment extends androidx.fragment.app.o_2 {
    /**
     * Navigation arguments are read through i4.g from FileDetailsFragmentArgs, with
     * FileDetailsArgumentsProvider(this) as the source.
     */
    public final i4.g args = new i4.g(bg.a0_2.a(FileDetailsFragmentArgs.class), new FileDetailsArgumentsProvider(this));

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        bg.l_2.f("inflater", layoutInflater);
        fe.Analytics.logEvent(Q(), "screen_filedetails_view", d1_2.c());
        Application application = P().getApplication();
        bg.l_2.e("requireActivity().application", application);
        // A new FileDetailsViewModel is built on every call to A, before the provider is asked for
        // one.
        FileDetailsViewModel fileDetailsViewModel = new FileDetailsViewModel(application);
        FeedbackViewModelFactory factory = new FeedbackViewModelFactory(fileDetailsViewModel);
        FileDetailsViewModel viewModel = new w0_2(this, factory).a(FileDetailsViewModel.class);
        androidx.fragment.app.t_2 activity = P();
        SharedFilesViewModel sharedFilesViewModel = new SharedFilesViewModel();
        FeedbackViewModelFactory sharedFactory = new FeedbackViewModelFactory(sharedFilesViewModel);
        // Keyed on P(), the activity, rather than on this fragment.
        SharedFilesViewModel activityViewModel = new w0_2(activity, sharedFactory).a(SharedFilesViewModel.class);
        ComposeView composeView = new ComposeView(Q(), null, 6);
        // Composable body. v0 gets the composer and a change mask.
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
                    af.AppThemeKt.AppTheme(false, false, v0.b_2.b(composer, -1129222746, new FileDetailsContent(FileDetailsFragment.this)), composer, 384, 3);
                }
                return pf.l_2.a;
            }
        }
        composeView.setContent(v0.b_2.c(-1823166147, new ContentLambda(), true));
        return composeView;
    }
}
