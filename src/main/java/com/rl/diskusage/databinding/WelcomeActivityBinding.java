/*
 * Wraps the welcome_activity layout: a FrameLayout root holding two navigation TextViews, a
 * LinearLayout content area and a ProgressBar. The inflate overloads create the tree and delegate
 * to bind. bind checks the four children in a fixed order and builds the immutable holder only
 * when all are present. Callers then use the public final fields for the children and getRoot for
 * the container.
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

public final class WelcomeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView navigateToMainoverview;

  @NonNull
  public final TextView navigateToTutorial1;

  @NonNull
  public final LinearLayout welcomeContent;

  @NonNull
  public final ProgressBar welcomeLoadingview;

  private WelcomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView navigateToMainoverview, @NonNull TextView navigateToTutorial1,
      @NonNull LinearLayout welcomeContent, @NonNull ProgressBar welcomeLoadingview) {
    this.rootView = rootView;
    this.navigateToMainoverview = navigateToMainoverview;
    this.navigateToTutorial1 = navigateToTutorial1;
    this.welcomeContent = welcomeContent;
    this.welcomeLoadingview = welcomeLoadingview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to derive layout params, with attaching always done by
    // the addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so breaking out leaves id on the first absent view. If
    // only welcome_loadingview is missing, the first three checks pass, id holds
    // R.id.welcome_loadingview, and that name ends the message.
    missingId: {
      id = R.id.navigateToMainoverview;
      TextView navigateToMainoverview = ViewBindings.findChildViewById(rootView, id);
      if (navigateToMainoverview == null) {
        break missingId;
      }

      id = R.id.navigateToTutorial1;
      TextView navigateToTutorial1 = ViewBindings.findChildViewById(rootView, id);
      if (navigateToTutorial1 == null) {
        break missingId;
      }

      id = R.id.welcome_content;
      LinearLayout welcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContent == null) {
        break missingId;
      }

      id = R.id.welcome_loadingview;
      ProgressBar welcomeLoadingview = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLoadingview == null) {
        break missingId;
      }

      return new WelcomeActivityBinding((FrameLayout) rootView, navigateToMainoverview,
          navigateToTutorial1, welcomeContent, welcomeLoadingview);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
