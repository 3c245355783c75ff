/*
 * Binds the duplicatefiles_fragment_content layout, a LinearLayout root holding an AppBarLayout
 * with a CollapsingToolbarLayout and two Toolbars, a CoordinatorLayout, a container LinearLayout,
 * a RecyclerView, a MaterialButton, an AdView and a TextView. Both inflate overloads pass the
 * inflated root to bind, which resolves the ten children one after another and gives up at the
 * first one that is absent. The finished object holds only the view references captured at bind
 * time and keeps no other state.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.rl.diskusage.R;

public final class DuplicatefilesFragmentContentBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final AppBarLayout appbar;

    @NonNull public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull public final LinearLayout container;

    /**
     * AdView comes from the Google Mobile Ads library. This class only stores the reference and
     * does nothing to load or show ads.
     */
    @NonNull public final AdView duplicatefileslistAdview;

    @NonNull public final MaterialButton duplicatefileslistDelete;

    @NonNull public final RecyclerView duplicatefileslistListview;

    @NonNull public final CoordinatorLayout mainLayout;

    @NonNull public final TextView results;

    /**
     * toolbar and toolbarCollapsed share the Toolbar type and are told apart only by the id each
     * was found under, R.id.toolbar and R.id.toolbar_collapsed.
     */
    @NonNull public final Toolbar toolbar;

    @NonNull public final Toolbar toolbarCollapsed;

    /**
     * Private, so instances come only from bind, after every lookup has returned a non-null view.
     */
    private DuplicatefilesFragmentContentBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull LinearLayout container, @NonNull AdView duplicatefileslistAdview,
            @NonNull MaterialButton duplicatefileslistDelete,
            @NonNull RecyclerView duplicatefileslistListview,
            @NonNull CoordinatorLayout mainLayout, @NonNull TextView results,
            @NonNull Toolbar toolbar, @NonNull Toolbar toolbarCollapsed) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.container = container;
        this.duplicatefileslistAdview = duplicatefileslistAdview;
        this.duplicatefileslistDelete = duplicatefileslistDelete;
        this.duplicatefileslistListview = duplicatefileslistListview;
        this.mainLayout = mainLayout;
        this.results = results;
        this.toolbar = toolbar;
        this.toolbarCollapsed = toolbarCollapsed;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DuplicatefilesFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not resolved against a parent, and
        // the view stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuplicatefilesFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so root is the inflated LinearLayout rather
        // than parent. The optional parent only shapes the layout parameters.
        View root = inflater.inflate(R.layout.duplicatefiles_fragment_content, parent, false);
        if (attachToParent) {
            // Adding the view after inflation keeps root as the layout's own view. A true flag
            // with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuplicatefilesFragmentContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break jumps past the return to the error path with id left at the failed lookup.
        missingId: {
            // Lookups run in alphabetical order of id name. When several views are missing, only
            // the first in that order is named; for example, with both appbar and toolbar absent,
            // the message names appbar.
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.duplicatefileslist_adview;
            AdView duplicatefileslistAdview = ViewBindings.findChildViewById(rootView, id);
            if (duplicatefileslistAdview == null) {
                break missingId;
            }

            id = R.id.duplicatefileslist_delete;
            MaterialButton duplicatefileslistDelete = ViewBindings.findChildViewById(rootView, id);
            if (duplicatefileslistDelete == null) {
                break missingId;
            }

            id = R.id.duplicatefileslist_listview;
            RecyclerView duplicatefileslistListview = ViewBindings.findChildViewById(rootView, id);
            if (duplicatefileslistListview == null) {
                break missingId;
            }

            id = R.id.main_layout;
            CoordinatorLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.results;
            TextView results = ViewBindings.findChildViewById(rootView, id);
            if (results == null) {
                break missingId;
            }

            // Both toolbar ids must be present even though the two views share a type. A layout
            // with only one of them fails at whichever lookup comes first.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_collapsed;
            Toolbar toolbarCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (toolbarCollapsed == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new DuplicatefilesFragmentContentBinding((LinearLayout) rootView, appbar,
                    collapsingToolbar, container, duplicatefileslistAdview, duplicatefileslistDelete,
                    duplicatefileslistListview, mainLayout, results, toolbar, toolbarCollapsed);
        }
        // The resource name of the id left by the last attempted lookup goes into the message. A
        // missing view is reported as a NullPointerException, not a resource error.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
