/*
 * Binds the tutorial2_activity_content layout, a LinearLayout root with one required title
 * TextView. Both inflate methods inflate that layout and pass its root to bind, which throws a
 * NullPointerException naming tutorial2_title when the view cannot be found.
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

public final class Tutorial2ActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tutorial2Title;

  private Tutorial2ActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tutorial2Title) {
    this.rootView = rootView;
    this.tutorial2Title = tutorial2Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tutorial2ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tutorial2ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so this root comes back from the inflater; adding it to parent
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.tutorial2_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A single required lookup, so a failure here can only name R.id.tutorial2_title.
   */
  @NonNull
  public static Tutorial2ActivityContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tutorial2_title;
      TextView tutorial2Title = ViewBindings.findChildViewById(rootView, id);
      if (tutorial2Title == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new Tutorial2ActivityContentBinding((LinearLayout) rootView, tutorial2Title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
