/*
 * Wraps the tutorial4_activity layout: a FrameLayout root with one navigation TextView, a
 * LinearLayout content area and a ProgressBar, all exposed as public final fields. The inflate
 * overloads build the tree and pass it to bind. bind resolves the three views in order and throws
 * on the first one it cannot find.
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

public final class Tutorial4ActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView navigateToMainoverview;

  @NonNull
  public final LinearLayout tutorial4Content;

  @NonNull
  public final ProgressBar tutorial4Loadingview;

  private Tutorial4ActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView navigateToMainoverview, @NonNull LinearLayout tutorial4Content,
      @NonNull ProgressBar tutorial4Loadingview) {
    this.rootView = rootView;
    this.navigateToMainoverview = navigateToMainoverview;
    this.tutorial4Content = tutorial4Content;
    this.tutorial4Loadingview = tutorial4Loadingview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial4ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial4ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches. The addView below
    // does that, so a null parent combined with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.tutorial4_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial4ActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still names the view that failed.
    // With tutorial4_content absent, navigateToMainoverview passes, id becomes
    // R.id.tutorial4_content, and that name ends the exception message.
    missingId: {
      id = R.id.navigateToMainoverview;
      TextView navigateToMainoverview = ViewBindings.findChildViewById(rootView, id);
      if (navigateToMainoverview == null) {
        break missingId;
      }

      id = R.id.tutorial4_content;
      LinearLayout tutorial4Content = ViewBindings.findChildViewById(rootView, id);
      if (tutorial4Content == null) {
        break missingId;
      }

      id = R.id.tutorial4_loadingview;
      ProgressBar tutorial4Loadingview = ViewBindings.findChildViewById(rootView, id);
      if (tutorial4Loadingview == null) {
        break missingId;
      }

      // All three children were found; the cast requires a FrameLayout root.
      return new Tutorial4ActivityBinding((FrameLayout) rootView, navigateToMainoverview,
          tutorial4Content, tutorial4Loadingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
