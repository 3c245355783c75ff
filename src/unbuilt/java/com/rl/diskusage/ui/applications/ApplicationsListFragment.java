package com.rl.diskusage.ui.applications;

import a0.l1_2;

import ag.p_2;

import analytics.Analytics;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.s;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.q3_2;
import androidx.fragment.app.o_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.w0_2;

import appslist.ApplicationsViewModel;
import appslist.LoadApplicationsTask;

import bg.l_2;
import bg.m_2;

import factory.FeedbackViewModelFactory;

import m0.l0_2;

import theme.AppColors;

/**
 * Fragment listing applications.
 */
public final class ApplicationsListFragment extends o_2 {

   public ApplicationsViewModel viewModel;

   @Override
   public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      l_2.f("inflater", inflater);
      Analytics.logEvent(Q(), "event_screen_applicationsList", d1_2.c());
      Application application = P().getApplication();
      l_2.e("requireActivity().application", application);
      // The ApplicationsViewModel is built here and wrapped in the factory before the lookup by
      // class.
      viewModel = new w0_2(this, new FeedbackViewModelFactory(new ApplicationsViewModel(application))).a(ApplicationsViewModel.class);

      ComposeView composeView = new ComposeView(Q(), null, 6);
      final class ApplicationsScreen extends m_2 implements p_2 {
         public ApplicationsScreen() {
            super(2);
         }

         @Override
         public final Object v0(Object composerArg, Object changedArg) {
            o0.i_2 composer = (o0.i_2) composerArg;
            // When the change flags masked with 0xb equal 2 and composer.s() holds, only
            // composer.w() runs and no theme or content is emitted.
            if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.s()) {
               composer.w();
            } else {
               // q3_2.u(composer) picks darkColorScheme or lightColorScheme, and the content gets
               // both this fragment and composeView.
               l0_2.a(q3_2.u(composer) ? AppColors.darkColorScheme : AppColors.lightColorScheme, null, null,
                     v0.b_2.b(composer, -1824195522, new ApplicationsListContent(ApplicationsListFragment.this, composeView)),
                     composer, 3072, 6);
            }
            return pf.l_2.a;
         }
      }
      composeView.setContent(v0.b_2.c(622536554, new ApplicationsScreen(), true));
      return composeView;
   }

   @Override
   public final void I() {
      e0 = true; // marks the lifecycle callback as handled
      ApplicationsViewModel vm = viewModel;
      if (vm == null) {
         l_2.m("viewModel");
         // The throw after l_2.m means the method never goes on to l1_2.G with a null view model.
         throw null;
      }
      l1_2.G(s.o(vm), null, 0, new LoadApplicationsTask(vm, null), 3);
   }
}
