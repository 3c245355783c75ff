/*
 * Wraps the tutorial3_activity layout: a FrameLayout root holding two navigation TextViews, a
 * LinearLayout content area and a ProgressBar. Both inflate overloads create the view tree and
 * pass it to bind. bind looks up each required child by id, then either builds the immutable
 * holder or throws an exception naming the first missing id. Callers reach the children through
 * the public final fields and the root through getRoot.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rl.diskusage.R;

public final class Tutorial3ActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView navigateToMainoverview;

  @NonNull
  public final TextView navigateToTutorial4;

  @NonNull
  public final LinearLayout tutorial3Content;

  @NonNull
  public final ProgressBar tutorial3Loadingview;

  private Tutorial3ActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView navigateToMainoverview, @NonNull TextView navigateToTutorial4,
      @NonNull LinearLayout tutorial3Content, @NonNull ProgressBar tutorial3Loadingview) {
    this.rootView = rootView;
    this.navigateToMainoverview = navigateToMainoverview;
    this.navigateToTutorial4 = navigateToTutorial4;
    this.tutorial3Content = tutorial3Content;
    this.tutorial3Loadingview = tutorial3Loadingview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always left to the addView call below, so the parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial3_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial3ActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first missing view in
    // this fixed order. For example, if navigateToTutorial4 is absent, the message ends with the
    // resource name of R.id.navigateToTutorial4.
    missingId: {
      id = R.id.navigateToMainoverview;
      TextView navigateToMainoverview = ViewBindings.findChildViewById(rootView, id);
      if (navigateToMainoverview == null) {
        break missingId;
      }

      id = R.id.navigateToTutorial4;
      TextView navigateToTutorial4 = ViewBindings.findChildViewById(rootView, id);
      if (navigateToTutorial4 == null) {
        break missingId;
      }

      id = R.id.tutorial3_content;
      LinearLayout tutorial3Content = ViewBindings.findChildViewById(rootView, id);
      if (tutorial3Content == null) {
        break missingId;
      }

      id = R.id.tutorial3_loadingview;
      ProgressBar tutorial3Loadingview = ViewBindings.findChildViewById(rootView, id);
      if (tutorial3Loadingview == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new Tutorial3ActivityBinding((FrameLayout) rootView, navigateToMainoverview,
          navigateToTutorial4, tutorial3Content, tutorial3Loadingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
