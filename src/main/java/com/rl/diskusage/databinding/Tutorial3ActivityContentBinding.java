/*
 * Wraps the tutorial3_activity_content layout, whose LinearLayout root holds one required
 * TextView, tutorial3Title. Both inflate overloads funnel into bind, which finds the title by id
 * and returns the holder. If the title is absent, bind throws a NullPointerException naming the
 * id.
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

public final class Tutorial3ActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tutorial3Title;

  private Tutorial3ActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tutorial3Title) {
    this.rootView = rootView;
    this.tutorial3Title = tutorial3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial3ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial3ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps a single attach path. The parent
    // argument only supplies layout params for the root and must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.tutorial3_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial3ActivityContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tutorial3_title;
      TextView tutorial3Title = ViewBindings.findChildViewById(rootView, id);
      if (tutorial3Title == null) {
        break missingId;
      }

      // This line is reached only after the title was found, and the cast assumes the bound root
      // is a LinearLayout.
      return new Tutorial3ActivityContentBinding((LinearLayout) rootView, tutorial3Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
