/*
 * Wraps the configurablefileslist_activity layout, a FrameLayout root with a content LinearLayout
 * and a ProgressBar. inflate builds the views and hands them to bind, which finds the two children
 * in order and throws NullPointerException naming the first one it cannot find. The fields are
 * final, so one holder stays tied to the tree it was built from, and inflating again yields a new
 * holder.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rl.diskusage.R;

public final class ConfigurablefileslistActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout configurablefileslistContent;

  @NonNull
  public final ProgressBar configurablefileslistLoadingview;

  private ConfigurablefileslistActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout configurablefileslistContent,
      @NonNull ProgressBar configurablefileslistLoadingview) {
    this.rootView = rootView;
    this.configurablefileslistContent = configurablefileslistContent;
    this.configurablefileslistLoadingview = configurablefileslistLoadingview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurablefileslistActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout parameters from a parent and stays
    // detached, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurablefileslistActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets the inflater derive layout parameters. Attaching is left to the addView
    // call below, so the inflater never adds the root on its own.
    View root = inflater.inflate(R.layout.configurablefileslist_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigurablefileslistActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the content view is missing, the ProgressBar is never looked up, and the exception
      // reports configurablefileslist_content.
      id = R.id.configurablefileslist_content;
      LinearLayout configurablefileslistContent = ViewBindings.findChildViewById(rootView, id);
      if (configurablefileslistContent == null) {
        break missingId;
      }

      id = R.id.configurablefileslist_loadingview;
      ProgressBar configurablefileslistLoadingview = ViewBindings.findChildViewById(rootView, id);
      if (configurablefileslistLoadingview == null) {
        break missingId;
      }

      return new ConfigurablefileslistActivityBinding((FrameLayout) rootView,
          configurablefileslistContent, configurablefileslistLoadingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
