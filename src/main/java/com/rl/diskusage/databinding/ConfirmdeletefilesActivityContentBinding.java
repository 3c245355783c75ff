/*
 * Wraps the confirmdeletefiles_activity_content layout: a LinearLayout root holding cancel and
 * confirm buttons and a text view. inflate builds the tree, and bind finds the three children in
 * the order cancel, confirm, files, throwing NullPointerException that names the first missing
 * one. Both buttons are MaterialButton, so their fields and constructor arguments are told apart
 * only by name and position.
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

import com.google.android.material.button.MaterialButton;
import com.rl.diskusage.R;

public final class ConfirmdeletefilesActivityContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmdeletefilesCancel;

  @NonNull
  public final MaterialButton confirmdeletefilesConfirm;

  @NonNull
  public final TextView confirmdeletefilesFiles;

  private ConfirmdeletefilesActivityContentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmdeletefilesCancel,
      @NonNull MaterialButton confirmdeletefilesConfirm,
      @NonNull TextView confirmdeletefilesFiles) {
    this.rootView = rootView;
    this.confirmdeletefilesCancel = confirmdeletefilesCancel;
    this.confirmdeletefilesConfirm = confirmdeletefilesConfirm;
    this.confirmdeletefilesFiles = confirmdeletefilesFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmdeletefilesActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout size attributes are not applied, and the view is
    // returned detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmdeletefilesActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the addView call below does
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.confirmdeletefiles_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmdeletefilesActivityContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirmdeletefiles_cancel;
      MaterialButton confirmdeletefilesCancel = ViewBindings.findChildViewById(rootView, id);
      if (confirmdeletefilesCancel == null) {
        break missingId;
      }

      id = R.id.confirmdeletefiles_confirm;
      // Confirm is checked only after cancel is found, so if both are absent the message names
      // confirmdeletefiles_cancel.
      MaterialButton confirmdeletefilesConfirm = ViewBindings.findChildViewById(rootView, id);
      if (confirmdeletefilesConfirm == null) {
        break missingId;
      }

      id = R.id.confirmdeletefiles_files;
      TextView confirmdeletefilesFiles = ViewBindings.findChildViewById(rootView, id);
      if (confirmdeletefilesFiles == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. Swapping the two button arguments would still
      // compile but would store the cancel and confirm views in each other's fields.
      return new ConfirmdeletefilesActivityContentBinding((LinearLayout) rootView,
          confirmdeletefilesCancel, confirmdeletefilesConfirm, confirmdeletefilesFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
