package com.rl.diskusage.ui.browse;

import ag.p_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.q;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.r3_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.w0_2;

import analytics.Analytics;

import bg.a0_2;
import bg.l_2;

import c1.m_2;

import com.rl.diskusage.ui.browse.viewmodel.BrowseViewModel;

import common.BaseFragment;
import common.BrowseFragmentArgs;

import designsystem.ThemeKt;

import factory.FeedbackViewModelFactory;

import files.FileItem;

import i4.g;

import java.io.File;

import o0.i_2;

import resource.Resource;

import shared.SharedFilesViewModel;

/**
 * Fragment for browsing files.
 * Its argument is the path to browse; when it is a file, its parent directory is used.
 */
public final class BrowseFragment extends BaseFragment {
   public static final int DEFAULT_INDEX = 0;
   public final u0_2 viewModelLazy;
   /**
    * BrowseFragmentArgumentsProvider supplies the Bundle and throws when the fragment has no
    * arguments, so reading args.getValue() can fail at that point.
    */
   public final g args = new g<>(a0_2.a(BrowseFragmentArgs.class), new BrowseFragmentArgumentsProvider(this));
   /**
    * Assigned in A; its sizeUpdates stream triggers the directory reloads.
    */
   public SharedFilesViewModel activityViewModel;

   public BrowseFragment() {
      final BrowseFragmentOwnerProvider ownerProvider = new BrowseFragmentOwnerProvider(this);
      final pf.d_2 ownerLazy = m_2.a(new BrowseFragmentStoreOwnerProvider(ownerProvider));
      // The store, extras and factory providers all read through ownerLazy, whose supplier returns
      // this fragment cast to z0_2.
      viewModelLazy = y0_2.g(this, a0_2.a(BrowseViewModel.class), new BrowseFragmentViewModelStoreProvider(ownerLazy), new BrowseFragmentExtrasProvider(ownerLazy), new BrowseFragmentFactoryProvider(this, ownerLazy));
   }

   @Override
   public final View A(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      l_2.f("inflater", inflater);
      Analytics.logEvent(Q(), "event_screen_browsefiles", d1_2.c());
      activityViewModel = new w0_2(P(), new FeedbackViewModelFactory(new SharedFilesViewModel())).a(SharedFilesViewModel.class);
      // a file argument is browsed from its parent directory
      String rootPath = new File(((BrowseFragmentArgs) args.getValue()).getPath()).isDirectory() ?
            ((BrowseFragmentArgs) args.getValue()).getPath() :
            new File(((BrowseFragmentArgs) args.getValue()).getPath()).getParent();
      // The observer and the back callback capture the rootPath computed here. For example, the
      // argument "/sdcard/a.txt" gives rootPath "/sdcard".
      activityViewModel.sizeUpdates.e(n(), new BrowseFragmentObserverWrapper(new BrowseFragmentSizeCallback(this, rootPath)));

      // back goes up one directory until the root path is reached
      P().I.a(n(), new q(new BrowseBackCallback(this, rootPath), true));
      ComposeView composeView = new ComposeView(Q(), null, 6);
      // The composition strategy uses n(), the same value passed to the observer and back-callback
      // registrations.
      composeView.setViewCompositionStrategy(new r3_2.a_2(n()));
      final class BrowseScreen extends bg.m_2 implements p_2 {
         public BrowseScreen() {
            super(2);
         }

         @Override
         public final Object v0(Object composerArg, Object changedArg) {
            i_2 composer = (i_2) composerArg;
            // Same skip rule as on the applications screen: flags equal to 2 with composer.s()
            // true run only composer.w().
            if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.s()) {
               composer.w();
            } else {
               // BrowseContent receives rootPath as well as this fragment.
               ThemeKt.AppTheme(false, false,
                     v0.b_2.b(composer, -395542022, new BrowseContent(BrowseFragment.this, rootPath)), composer,
                     384, 3);
            }
            return pf.l_2.a;
         }
      }
      composeView.setContent(v0.b_2.c(-793330237, new BrowseScreen(), true));
      return composeView;
   }

   public final BrowseViewModel getViewModel() {
      return (BrowseViewModel) viewModelLazy.getValue();
   }

   @Override
   public final void I() {
      e0 = true; // marks the lifecycle callback as handled
      // Reloads the last successfully loaded directory so the position is kept. Before any success
      // the argument's directory is used, as for rootPath: a file argument gives its parent.
      String path = ((BrowseFragmentArgs) args.getValue()).getPath();
      // With the argument "/sdcard/a.txt" and no success yet, loadFiles gets "/sdcard". After a
      // success for "/sdcard/Music", that directory is reloaded instead.
      l_2.e("args.path", path);
      BrowseViewModel model = getViewModel();
      Object value = getViewModel().files.d();
      Resource.Success success = value instanceof Resource.Success ? (Resource.Success) value : null;
      model.loadFiles(success != null ? ((FileItem) success.data).file
            : new File(path).isDirectory() ? new File(path) : new File(path).getParentFile());
   }
}
