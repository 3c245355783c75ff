/*
 * Binds the suggestionform_activity layout, whose FrameLayout root holds a LinearLayout content
 * area and a ProgressBar loading view. Either inflate method inflates the layout and hands the
 * root to bind, which requires both ids to be present and throws a NullPointerException naming the
 * first missing one.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rl.diskusage.R;

public final class SuggestionformActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout suggestionformContent;

  @NonNull
  public final ProgressBar suggestionformLoadingview;

  private SuggestionformActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout suggestionformContent,
      @NonNull ProgressBar suggestionformLoadingview) {
    this.rootView = rootView;
    this.suggestionformContent = suggestionformContent;
    this.suggestionformLoadingview = suggestionformLoadingview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestionformActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestionformActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root itself; when attachToParent is true
    // the root is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.suggestionform_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up suggestionform_content first, then suggestionform_loadingview, so if both are missing
   * the error names suggestionform_content.
   */
  @NonNull
  public static SuggestionformActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.suggestionform_content;
      LinearLayout suggestionformContent = ViewBindings.findChildViewById(rootView, id);
      if (suggestionformContent == null) {
        break missingId;
      }

      id = R.id.suggestionform_loadingview;
      ProgressBar suggestionformLoadingview = ViewBindings.findChildViewById(rootView, id);
      if (suggestionformLoadingview == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout's root is another view
      // type, even though both children were found.
      return new SuggestionformActivityBinding((FrameLayout) rootView, suggestionformContent,
          suggestionformLoadingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
