/*
 * Wraps the tutorial4_activity_content layout, whose LinearLayout root holds one required
 * TextView, tutorial4Title. Both inflate overloads hand the inflated root to bind, which resolves
 * the title by id. bind then returns the holder, or throws a NullPointerException naming the id
 * when the title is missing.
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

public final class Tutorial4ActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tutorial4Title;

  private Tutorial4ActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tutorial4Title) {
    this.rootView = rootView;
    this.tutorial4Title = tutorial4Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial4ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial4ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added with addView only when requested. The parent
    // supplies layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial4_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tutorial4ActivityContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tutorial4_title;
      TextView tutorial4Title = ViewBindings.findChildViewById(rootView, id);
      if (tutorial4Title == null) {
        break missingId;
      }

      // This line is reached only after the title was found, and the cast assumes the bound root
      // is a LinearLayout.
      return new Tutorial4ActivityContentBinding((LinearLayout) rootView, tutorial4Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
