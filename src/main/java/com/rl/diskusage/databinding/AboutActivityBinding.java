/*
 * Wraps the about_activity layout in a holder that gives typed, non-null access to its FrameLayout
 * root, a content LinearLayout and a ProgressBar. Both inflate overloads end in bind, which finds
 * each required child by id before the private constructor runs, so a holder exists only when
 * every view was found. The fields are final, so a holder stays tied to the one view tree it was
 * built from.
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

public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout aboutContent;

  @NonNull
  public final ProgressBar aboutLoadingview;

  private AboutActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aboutContent, @NonNull ProgressBar aboutLoadingview) {
    this.rootView = rootView;
    this.aboutContent = aboutContent;
    this.aboutLoadingview = aboutLoadingview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by hand below, and passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.about_content;
      LinearLayout aboutContent = ViewBindings.findChildViewById(rootView, id);
      if (aboutContent == null) {
        break missingId;
      }

      id = R.id.about_loadingview;
      ProgressBar aboutLoadingview = ViewBindings.findChildViewById(rootView, id);
      if (aboutLoadingview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new AboutActivityBinding((FrameLayout) rootView, aboutContent, aboutLoadingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
