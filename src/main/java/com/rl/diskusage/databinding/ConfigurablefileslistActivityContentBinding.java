/*
 * Wraps the configurablefileslist_activity_content layout, a LinearLayout root with twelve
 * required descendants of mixed widget types. inflate builds the tree, and bind looks up each
 * descendant by id in a fixed order, stopping at the first gap with a NullPointerException that
 * names it. Only a complete set reaches the private constructor, so every public field is non-null
 * for the holder's lifetime. Lookups reach any depth below the root, so where a view sits in the
 * layout's nesting does not matter here.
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

public final class ConfigurablefileslistActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AdView configurablefileslistAdview;

  @NonNull
  public final MaterialButton configurablefileslistDelete;

  @NonNull
  public final RecyclerView configurablefileslistListview;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CoordinatorLayout mainLayout;

  @NonNull
  public final MaterialButton navigateToSearchoptions;

  @NonNull
  public final TextView results;

  @NonNull
  public final TextView searchOptionsSummary;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Both Toolbar fields are required; removing either id from the layout makes bind throw.
   */
  @NonNull
  public final Toolbar toolbarCollapsed;

  private ConfigurablefileslistActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AdView configurablefileslistAdview,
      @NonNull MaterialButton configurablefileslistDelete,
      @NonNull RecyclerView configurablefileslistListview, @NonNull LinearLayout container,
      @NonNull CoordinatorLayout mainLayout, @NonNull MaterialButton navigateToSearchoptions,
      @NonNull TextView results, @NonNull TextView searchOptionsSummary, @NonNull Toolbar toolbar,
      @NonNull Toolbar toolbarCollapsed) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.configurablefileslistAdview = configurablefileslistAdview;
    this.configurablefileslistDelete = configurablefileslistDelete;
    this.configurablefileslistListview = configurablefileslistListview;
    this.container = container;
    this.mainLayout = mainLayout;
    this.navigateToSearchoptions = navigateToSearchoptions;
    this.results = results;
    this.searchOptionsSummary = searchOptionsSummary;
    this.toolbar = toolbar;
    this.toolbarCollapsed = toolbarCollapsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurablefileslistActivityContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout_width and layout_height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurablefileslistActivityContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView call below does the attaching when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.configurablefileslist_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurablefileslistActivityContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. For example, with both results and toolbar absent, the
      // exception names results because it is checked at an earlier step.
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

      id = R.id.configurablefileslist_adview;
      // The view's type is taken from the assignment. A view that has this id but a different
      // class throws ClassCastException here rather than the missing-view error.
      AdView configurablefileslistAdview = ViewBindings.findChildViewById(rootView, id);
      if (configurablefileslistAdview == null) {
        break missingId;
      }

      id = R.id.configurablefileslist_delete;
      MaterialButton configurablefileslistDelete = ViewBindings.findChildViewById(rootView, id);
      if (configurablefileslistDelete == null) {
        break missingId;
      }

      id = R.id.configurablefileslist_listview;
      RecyclerView configurablefileslistListview = ViewBindings.findChildViewById(rootView, id);
      if (configurablefileslistListview == null) {
        break missingId;
      }

      // Like the other lookups, this returns the first view with the id that the search below the
      // root reaches.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CoordinatorLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.navigate_to_searchoptions;
      MaterialButton navigateToSearchoptions = ViewBindings.findChildViewById(rootView, id);
      if (navigateToSearchoptions == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.search_options_summary;
      TextView searchOptionsSummary = ViewBindings.findChildViewById(rootView, id);
      if (searchOptionsSummary == null) {
        break missingId;
      }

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

      // The cast needs a LinearLayout root. The argument order must match the constructor's
      // parameter order, because several parameters share a type (two MaterialButtons, two
      // TextViews, two Toolbars) and a swap would still compile.
      return new ConfigurablefileslistActivityContentBinding((LinearLayout) rootView, appbar,
          collapsingToolbar, configurablefileslistAdview, configurablefileslistDelete,
          configurablefileslistListview, container, mainLayout, navigateToSearchoptions, results,
          searchOptionsSummary, toolbar, toolbarCollapsed);
    }
    // The message carries the resource name of whichever id was last assigned before the break,
    // which is the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
