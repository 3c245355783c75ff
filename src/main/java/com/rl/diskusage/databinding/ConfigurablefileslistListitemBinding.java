/*
 * Wraps the configurablefileslist_listitem layout: a ConstraintLayout root with a checkbox, three
 * text views and an image preview. bind requires all five children and throws NullPointerException
 * naming the first absent one, checking them in the order checkbox, last-modified, name, size,
 * preview. Each call to inflate or bind returns a fresh holder, so each inflated item keeps its
 * own references.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rl.diskusage.R;

public final class ConfigurablefileslistListitemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox fileresultCheckbox;

  @NonNull
  public final TextView fileresultLastmodified;

  @NonNull
  public final TextView fileresultName;

  @NonNull
  public final TextView fileresultSize;

  @NonNull
  public final ImageView imagePreview;

  private ConfigurablefileslistListitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox fileresultCheckbox, @NonNull TextView fileresultLastmodified,
      @NonNull TextView fileresultName, @NonNull TextView fileresultSize,
      @NonNull ImageView imagePreview) {
    this.rootView = rootView;
    this.fileresultCheckbox = fileresultCheckbox;
    this.fileresultLastmodified = fileresultLastmodified;
    this.fileresultName = fileresultName;
    this.fileresultSize = fileresultSize;
    this.imagePreview = imagePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigurablefileslistListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigurablefileslistListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is passed with attachToParent false, the inflater builds layout parameters
    // that fit the parent's type while leaving the item detached. This suits a container that adds
    // child views itself.
    View root = inflater.inflate(R.layout.configurablefileslist_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This can be called on an already inflated item view to rebuild a holder without inflating
   * again. The view must contain all five ids.
   */
  @NonNull
  public static ConfigurablefileslistListitemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fileresult_checkbox;
      CheckBox fileresultCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fileresultCheckbox == null) {
        break missingId;
      }

      id = R.id.fileresult_lastmodified;
      // Three of the lookups return TextView, so a mix-up between these ids is not caught by a
      // type error. Only the id decides which field gets which view.
      TextView fileresultLastmodified = ViewBindings.findChildViewById(rootView, id);
      if (fileresultLastmodified == null) {
        break missingId;
      }

      id = R.id.fileresult_name;
      TextView fileresultName = ViewBindings.findChildViewById(rootView, id);
      if (fileresultName == null) {
        break missingId;
      }

      id = R.id.fileresult_size;
      TextView fileresultSize = ViewBindings.findChildViewById(rootView, id);
      if (fileresultSize == null) {
        break missingId;
      }

      // The image preview is checked last, so a layout missing only this view still fails after
      // the four earlier lookups succeed.
      id = R.id.image_preview;
      ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The three TextView arguments must stay in the
      // constructor's order, because swapping them compiles but puts the wrong view in each field.
      return new ConfigurablefileslistListitemBinding((ConstraintLayout) rootView,
          fileresultCheckbox, fileresultLastmodified, fileresultName, fileresultSize, imagePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
