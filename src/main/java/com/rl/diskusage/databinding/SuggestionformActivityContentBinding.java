/*
 * Binds the suggestionform_activity_content layout, whose LinearLayout root holds a single
 * required title TextView. The inflate methods inflate the layout and pass its root to bind, which
 * throws a NullPointerException naming suggestionform_title when that view is absent.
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

public final class SuggestionformActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView suggestionformTitle;

  private SuggestionformActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView suggestionformTitle) {
    this.rootView = rootView;
    this.suggestionformTitle = suggestionformTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionformActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionformActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.suggestionform_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required id, a missing view always breaks out with id equal to
   * R.id.suggestionform_title.
   */
  @NonNull
  public static SuggestionformActivityContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.suggestionform_title;
      TextView suggestionformTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestionformTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new SuggestionformActivityContentBinding((LinearLayout) rootView, suggestionformTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message reads as the id from
    // the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
