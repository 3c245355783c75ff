/*
 * Binds the storage list item layout, which has a single title TextView, to a typed field. inflate
 * expands the layout, and bind finds the TextView by ID, throwing NullPointerException with the
 * resource name if it is absent.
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

public final class StorageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storageListitemTitle;

  private StorageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView storageListitemTitle) {
    this.rootView = rootView;
    this.storageListitemTitle = storageListitemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind always receives the inflated root itself;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.storage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // With only one lookup, a break here always means storage_listitem_title was not found.
    missingId: {
      id = R.id.storage_listitem_title;
      TextView storageListitemTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageListitemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new StorageItemBinding((LinearLayout) rootView, storageListitemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
