/*
 * Shows a feedback form in a bottom sheet whose body is drawn with Jetpack Compose. onCreate sets
 * the sheet's dialog theme first. onCreateView then builds a FeedbackViewModel from the
 * application, hands it to FeedbackViewModelFactory, and asks a ViewModelProvider scoped to this
 * fragment for the FeedbackViewModel, keeping the result in viewModel. The returned ComposeView
 * renders ContentLambda, which puts FeedbackScreenContent, given this fragment, inside AppTheme.
 */
package com.rl.diskusage.ui.feedback;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import feedbackfactory.FeedbackViewModelFactory;
import feedbackmodel.FeedbackViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.ThemeKt;

public final class AnonymousFeedbackFragment extends BottomSheetDialogFragment {

    /**
     * Assigned only in onCreateView, so it stays null until the view has been created.
     */
    public FeedbackViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Application application = requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // ViewModelProvider returns the instance already in this fragment's store without calling
        // the factory, so the object built here is used, if at all, only the first time.
        FeedbackViewModel feedbackViewModel = new FeedbackViewModel(application);
        FeedbackViewModelFactory factory = new FeedbackViewModelFactory(feedbackViewModel);
        viewModel = new ViewModelProvider(this, factory).get(FeedbackViewModel.class);
        ComposeView view = new ComposeView(requireContext(), null, 6);
        view.setContent(ComposableLambdaKt.composableLambdaInstance(453180644, new ContentLambda(), true));
        return view;
    }

    /**
     * Compose body for the ComposeView: as a Function2 it receives the current Composer and the
     * change-flags int.
     */
    class ContentLambda extends Lambda implements Function2 {
        ContentLambda() {
            super(2);
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Skip recomposition when nothing changed
            if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Reached when the group cannot be skipped; the screen content is bound to the
                // current composer and handed to AppTheme along with two false flags.
                ThemeKt.AppTheme(false, false, ComposableLambdaKt.composableLambda(composer, 84757531, new FeedbackScreenContent(AnonymousFeedbackFragment.this)), composer, 384, 3);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, or the custom bottom-sheet
        // theme is not applied.
        setStyle(STYLE_NORMAL, com.rl.diskusage.R.style.CustomBottomSheetDialogTheme);
    }


}
