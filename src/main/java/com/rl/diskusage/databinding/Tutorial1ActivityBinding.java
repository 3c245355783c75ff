/*
 * Binds the tutorial1_activity layout: a FrameLayout root holding two TextViews used as navigation
 * links, a LinearLayout content area and a ProgressBar loading view. Both inflate methods funnel
 * into bind, which checks four ids in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. getRoot hands back the FrameLayout for use as the screen's content
 * view.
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

public final class Tutorial1ActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The two navigation targets are TextViews, not buttons, so a layout change to another view
   * class also requires this field type to change.
   */
  @NonNull
  public final TextView navigateToMainoverview;

  @NonNull
  public final TextView navigateToTutorial2;

  @NonNull
  public final LinearLayout tutorial1Content;

  @NonNull
  public final ProgressBar tutorial1Loadingview;

  private Tutorial1ActivityBinding(@NonNull FrameLayout rootView,
      @NonNull TextView navigateToMainoverview, @NonNull TextView navigateToTutorial2,
      @NonNull LinearLayout tutorial1Content, @NonNull ProgressBar tutorial1Loadingview) {
    this.rootView = rootView;
    this.navigateToMainoverview = navigateToMainoverview;
    this.navigateToTutorial2 = navigateToTutorial2;
    this.tutorial1Content = tutorial1Content;
    this.tutorial1Loadingview = tutorial1Loadingview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root; a parent, when given, only supplies
    // layout params, and attachToParent adds the root to it afterwards.
    View root = inflater.inflate(R.layout.tutorial1_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial1ActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // R.id.navigate_to_mainoverview is also looked up by the tutorial2 binding; because the
      // constant exists while any layout defines it, renaming the id in only one layout still
      // compiles but makes this lookup fail at runtime.
      id = R.id.navigate_to_mainoverview;
      TextView navigateToMainoverview = ViewBindings.findChildViewById(rootView, id);
      if (navigateToMainoverview == null) {
        break missingId;
      }

      id = R.id.navigate_to_tutorial2;
      TextView navigateToTutorial2 = ViewBindings.findChildViewById(rootView, id);
      if (navigateToTutorial2 == null) {
        break missingId;
      }

      id = R.id.tutorial1_content;
      LinearLayout tutorial1Content = ViewBindings.findChildViewById(rootView, id);
      if (tutorial1Content == null) {
        break missingId;
      }

      id = R.id.tutorial1_loadingview;
      ProgressBar tutorial1Loadingview = ViewBindings.findChildViewById(rootView, id);
      if (tutorial1Loadingview == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast then requires the layout's root to be a
      // FrameLayout.
      return new Tutorial1ActivityBinding((FrameLayout) rootView, navigateToMainoverview,
          navigateToTutorial2, tutorial1Content, tutorial1Loadingview);
    }
    // Reached only through a break, with id holding the first id in lookup order that had no
    // matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
