/*
 * Builds the search screen as a ComposeView. It stores a fragment-scoped SearchFilesViewModel and
 * an activity-scoped SharedFilesViewModel in fields, because SearchTermObserver reads the
 * viewModel field. It then observes the shared model's fileChanges with n() as owner, so that each
 * new id reruns the search. The composition strategy is tied to n(), and the content wraps
 * SearchFilesContent in AppTheme.
 */
package com.rl.diskusage.ui;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.r3_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.w0_2;

import de.FeedbackViewModelFactory;

import ke.SearchFilesViewModel;
import ke.SharedFilesViewModel;

public final class SearchFilesFragment extends androidx.fragment.app.o_2 {
    public SharedFilesViewModel activityViewModel;
    public SearchFilesViewModel viewModel;

    @Override
    public final View A(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        bg.l_2.f("inflater", layoutInflater);
        fe.Analytics.logEvent(Q(), "event_screen_searchfiles", d1_2.c());
        Application application = P().getApplication();
        bg.l_2.e("requireActivity().application", application);
        SearchFilesViewModel searchFilesViewModel = new SearchFilesViewModel(application);
        FeedbackViewModelFactory factory = new FeedbackViewModelFactory(searchFilesViewModel);
        // Must be assigned before the observer below is registered, since SearchTermObserver reads
        // this field when it fires.
        this.viewModel = new w0_2(this, factory).a(SearchFilesViewModel.class);
        androidx.fragment.app.t_2 activity = P();
        SharedFilesViewModel sharedFilesViewModel = new SharedFilesViewModel();
        FeedbackViewModelFactory sharedFactory = new FeedbackViewModelFactory(sharedFilesViewModel);
        this.activityViewModel = new w0_2(activity, sharedFactory).a(SharedFilesViewModel.class);
        bg.y_2 lastId = new bg.y_2();
        // The holder shared with SearchTermObserver starts at -1, so the first id that differs
        // from -1 triggers a search.
        lastId.B = -1L;
        SharedFilesViewModel activityViewModel = this.activityViewModel;
        // The field was assigned just above; if it is null, l_2.m is called and null is thrown.
        if (activityViewModel == null) {
            bg.l_2.m("activityViewModel");
            throw null;
        }
        // The observer is registered with n() as owner and wrapped in a FunctionObserver.
        activityViewModel.fileChanges.e(n(), new FunctionObserver(new SearchTermObserver(lastId, this)));
        ComposeView composeView = new ComposeView(Q(), null, 6);
        // The composition strategy is built from the same n() owner as the observer.
        composeView.setViewCompositionStrategy(new r3_2.a_2(n()));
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
                    af.AppThemeKt.AppTheme(false, false, v0.b_2.b(composer, -562146682, new SearchFilesContent(SearchFilesFragment.this, composeView)), composer, 384, 3);
                }
                return pf.l_2.a;
            }
        }
        composeView.setContent(v0.b_2.c(-1256090083, new ContentLambda(), true));
        return composeView;
    }
}
