/*
 * Shows the storage-permission screen in Compose and moves on once access is held. The constructor
 * wires a PermissionViewModel created on first use, whose store, creation extras and factory come
 * from small providers sharing one lazy owner. onViewCreated logs a screen event and observes
 * permissionLiveData. onResume refreshes the permission and, when storage access is held, switches
 * the navigation graph to the tab-bar graph. A result for request code 123 restarts MainActivity
 * in a new task or logs a denial.
 */
package com.rl.diskusage.ui.permission;

import analytics.AnalyticsLogger;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.d1_2;
import androidx.navigation.NavInflater;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.rl.diskusage.ui.MainActivity;
import com.rl.diskusage.ui.permission.viewmodel.PermissionViewModel;

import permissionsupport.BasePermissionFragment;

import theme.ThemeKt;

public final class PermissionFragment extends BasePermissionFragment {
    /**
     * ViewModelLazy creates or fetches the view model on the first getValue call, not when the
     * fragment is constructed.
     */
    public final ViewModelLazy viewModel;
    public static final int DEFAULT_RESULT = 0;

    public PermissionFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // This single lazy owner is shared by the store, extras and factory providers, so all
        // three resolve against the same object.
        Lazy storeOwner = LazyKt.lazy(new StoreOwnerProvider(ownerProvider));
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PermissionViewModel.class), new ViewModelStoreProvider(storeOwner), new CreationExtrasProvider(storeOwner),
                new FactoryProvider(this, storeOwner));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ComposeView view = new ComposeView(requireContext(), null, 6);
        view.setContent(ComposableLambdaKt.composableLambdaInstance(-217251330, new ContentLambda(view), true));
        return view;
    }

    class ContentLambda extends Lambda implements Function2 {
        private final ComposeView composeView;

        ContentLambda(ComposeView composeView) {
            super(2);
            this.composeView = composeView;
        }

        @Override
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            // Skip recomposition when nothing changed
            if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The screen content receives both this fragment and the ComposeView that
                // ContentLambda was built with.
                ThemeKt.AppTheme(false, false, ComposableLambdaKt.composableLambda(composer, -1302123595, new PermissionScreenContent(PermissionFragment.this, this.composeView)), composer, 384, 3);
            }
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // Only results for request code 123 are handled; any other code is ignored.
        if (requestCode == 123) {
            // An empty result array counts as denied. Otherwise the first and second results must
            // both be PERMISSION_GRANTED.
            if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                AnalyticsLogger.logEvent(requireContext(), "event_permission_result_all_good", d1_2.c());
                Intent intent = new Intent(requireContext(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK starts MainActivity as the only activity of a
                // new task, so this screen is not left on the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            } else {
                AnalyticsLogger.logEvent(requireContext(), "event_permission_result_denied", d1_2.c());
            }
        }
    }

    @Override
    public final void onResume() {
        // Starts as true; below API 30 it is cleared only when the read or the write permission is
        // missing.
        boolean granted = true;
        super.onResume();
        ((PermissionViewModel) this.viewModel.getValue()).refreshPermission();
        Application application = requireActivity().getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        // From API 30, access is judged by all-files access alone, not by the read and write
        // runtime permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.d("Test", "1: " + Environment.isExternalStorageManager());
            granted = Environment.isExternalStorageManager();
        } else if (ContextCompat.checkSelfPermission(application, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            granted = false;
        }
        if (granted) {
            i4.m_2 navController = ((MainActivity) requireActivity()).getNavHostFragment().a;
            // The graph comes from inflating tabbar_navgraph with the NavInflater held lazily in
            // navController.B, and is handed with null to navController.p; this runs on every
            // resume while access is held.
            navController.p(((NavInflater) navController.B.getValue()).inflate(com.rl.diskusage.R.navigation.tabbar_navgraph), null);
        }
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        AnalyticsLogger.logEvent(requireContext(), "event_screen_main", d1_2.c());
        PermissionViewModel viewModel = (PermissionViewModel) this.viewModel.getValue();
        // A new FunctionObserver is made on each call, but all instances compare equal. Observing
        // with the view lifecycle owner stops delivery once the view is destroyed.
        viewModel.permissionLiveData.observe(getViewLifecycleOwner(), new FunctionObserver());
    }
}
