/*
 * Wraps the confirmdeletefiles_activity layout, whose FrameLayout root is the only view it
 * exposes. With no children to resolve, bind makes no id lookups and only checks and casts the
 * root.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rl.diskusage.R;

public final class ConfirmdeletefilesActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ConfirmdeletefilesActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmdeletefilesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmdeletefilesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmdeletefiles_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmdeletefilesActivityBinding bind(@NonNull View rootView) {
    // This check runs at runtime despite the annotation. Casting null succeeds in Java, so without
    // the check a null root would be stored and would only surface later through getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ConfirmdeletefilesActivityBinding((FrameLayout) rootView);
  }
}
