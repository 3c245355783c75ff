/*
 * Binds the tutorial2_activity layout: a FrameLayout root with a link back to the main overview, a
 * link onward to tutorial3, a LinearLayout content area and a ProgressBar loading view. Both
 * inflate methods inflate the layout and pass its root to bind, which checks the four ids in
 * declaration order. The first id without a matching view stops the checks and is named in a
 * NullPointerException.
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

public final class Tutorial2ActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView navigateToMainoverview;

  /**
   * Points onward to the next tutorial step, while navigateToMainoverview binds the same id
   * constant as the tutorial1 screen's link.
   */
  @NonNull
  public final TextView navigateToTutorial3;

  @NonNull
  public final LinearLayout tutorial2Content;

  @NonNull
  public final ProgressBar tutorial2Loadingview;

  private Tutorial2ActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView navigateToMainoverview, @NonNull TextView navigateToTutorial3,
      @NonNull LinearLayout tutorial2Content, @NonNull ProgressBar tutorial2Loadingview) {
    this.rootView = rootView;
    this.navigateToMainoverview = navigateToMainoverview;
    this.navigateToTutorial3 = navigateToTutorial3;
    this.tutorial2Content = tutorial2Content;
    this.tutorial2Loadingview = tutorial2Loadingview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because attachment is always passed as false; with
    // attachToParent set, the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.tutorial2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial2ActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both navigate_to_mainoverview and
      // tutorial2_loadingview missing, the error names navigate_to_mainoverview.
      id = R.id.navigate_to_mainoverview;
      TextView navigateToMainoverview = ViewBindings.findChildViewById(rootView, id);
      if (navigateToMainoverview == null) {
        break missingId;
      }

      id = R.id.navigate_to_tutorial3;
      TextView navigateToTutorial3 = ViewBindings.findChildViewById(rootView, id);
      if (navigateToTutorial3 == null) {
        break missingId;
      }

      id = R.id.tutorial2_content;
      LinearLayout tutorial2Content = ViewBindings.findChildViewById(rootView, id);
      if (tutorial2Content == null) {
        break missingId;
      }

      id = R.id.tutorial2_loadingview;
      ProgressBar tutorial2Loadingview = ViewBindings.findChildViewById(rootView, id);
      if (tutorial2Loadingview == null) {
        break missingId;
      }

      // Runs only once every view is found; the FrameLayout cast fails with ClassCastException on
      // any other root type.
      return new Tutorial2ActivityBinding((FrameLayout) rootView, navigateToMainoverview,
          navigateToTutorial3, tutorial2Content, tutorial2Loadingview);
    }
    // id still holds the failed lookup here, since each lookup assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
