/*
 * Binds the settings screen layout to typed fields: a FrameLayout root holding a content
 * LinearLayout and a ProgressBar. inflate expands the layout and passes it to bind, which resolves
 * both children by ID or throws NullPointerException naming the first missing ID.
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

public final class SettingsActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout settingsContent;

  @NonNull
  public final ProgressBar settingsLoadingview;

  private SettingsActivityBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout settingsContent, @NonNull ProgressBar settingsLoadingview) {
    this.rootView = rootView;
    this.settingsContent = settingsContent;
    this.settingsLoadingview = settingsLoadingview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so bind sees the same root whether or not it is attached.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // id holds the ID of the lookup in progress, so after a break it names the view that was not
    // found. settings_content is checked before settings_loadingview.
    missingId: {
      id = R.id.settings_content;
      LinearLayout settingsContent = ViewBindings.findChildViewById(rootView, id);
      if (settingsContent == null) {
        break missingId;
      }

      id = R.id.settings_loadingview;
      ProgressBar settingsLoadingview = ViewBindings.findChildViewById(rootView, id);
      if (settingsLoadingview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new SettingsActivityBinding((FrameLayout) rootView, settingsContent,
          settingsLoadingview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
