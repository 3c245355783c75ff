/*
 * Binds the tutorial1_activity_content layout, a LinearLayout root holding one required title
 * TextView. The inflate methods inflate that layout and hand the root to bind, which returns the
 * binding or throws a NullPointerException naming tutorial1_title if the view is absent.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rl.diskusage.R;

public final class Tutorial1ActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tutorial1Title;

  private Tutorial1ActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tutorial1Title) {
    this.rootView = rootView;
    this.tutorial1Title = tutorial1Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial1ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial1ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachment is forced off here; the optional add
    // to parent happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.tutorial1_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup is made, so any failure reports R.id.tutorial1_title.
   */
  @NonNull
  public static Tutorial1ActivityContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tutorial1_title;
      TextView tutorial1Title = ViewBindings.findChildViewById(rootView, id);
      if (tutorial1Title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new Tutorial1ActivityContentBinding((LinearLayout) rootView, tutorial1Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
