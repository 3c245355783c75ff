/*
 * Binds the storage-options layout to typed fields: a FrameLayout root holding content and loading
 * containers, text views for a percentage, a deleted amount and an in-app purchase entry, and an
 * AdView. The inflate overloads expand the layout and pass it to bind. bind resolves all seven
 * children by ID in a fixed order and throws NullPointerException naming the first one it cannot
 * find. Each reference is final, so the binding stays tied to the tree it was built from.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.rl.diskusage.R;

public final class StorageoptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout amountDeletedContainer;

  @NonNull
  public final TextView amountDeletedValue;

  @NonNull
  public final TextView inappPurchase;

  /**
   * bind only finds this view by ID; nothing here loads or configures an ad.
   */
  @NonNull
  public final AdView storageoptionsAdview;

  @NonNull
  public final LinearLayout storageoptionsContent;

  @NonNull
  public final LinearLayout storageoptionsLoadingview;

  @NonNull
  public final TextView storageoptionsPercentage;

  private StorageoptionsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout amountDeletedContainer, @NonNull TextView amountDeletedValue,
      @NonNull TextView inappPurchase, @NonNull AdView storageoptionsAdview,
      @NonNull LinearLayout storageoptionsContent, @NonNull LinearLayout storageoptionsLoadingview,
      @NonNull TextView storageoptionsPercentage) {
    this.rootView = rootView;
    this.amountDeletedContainer = amountDeletedContainer;
    this.amountDeletedValue = amountDeletedValue;
    this.inappPurchase = inappPurchase;
    this.storageoptionsAdview = storageoptionsAdview;
    this.storageoptionsContent = storageoptionsContent;
    this.storageoptionsLoadingview = storageoptionsLoadingview;
    this.storageoptionsPercentage = storageoptionsPercentage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorageoptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StorageoptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView does the attaching, so a
    // null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.storageoptions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StorageoptionsFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // Each step stores its ID before searching, so a break leaves id on the view that was missing.
    // For example, if inapp_purchase is absent, the message names it and the AdView and later
    // views are not looked up.
    missingId: {
      id = R.id.amount_deleted_container;
      LinearLayout amountDeletedContainer = ViewBindings.findChildViewById(rootView, id);
      if (amountDeletedContainer == null) {
        break missingId;
      }

      id = R.id.amount_deleted_value;
      TextView amountDeletedValue = ViewBindings.findChildViewById(rootView, id);
      if (amountDeletedValue == null) {
        break missingId;
      }

      id = R.id.inapp_purchase;
      TextView inappPurchase = ViewBindings.findChildViewById(rootView, id);
      if (inappPurchase == null) {
        break missingId;
      }

      id = R.id.storageoptions_adview;
      AdView storageoptionsAdview = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsAdview == null) {
        break missingId;
      }

      id = R.id.storageoptions_content;
      LinearLayout storageoptionsContent = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsContent == null) {
        break missingId;
      }

      id = R.id.storageoptions_loadingview;
      LinearLayout storageoptionsLoadingview = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsLoadingview == null) {
        break missingId;
      }

      id = R.id.storageoptions_percentage;
      TextView storageoptionsPercentage = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsPercentage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new StorageoptionsFragmentBinding((FrameLayout) rootView, amountDeletedContainer,
          amountDeletedValue, inappPurchase, storageoptionsAdview, storageoptionsContent,
          storageoptionsLoadingview, storageoptionsPercentage);
    }
    // Resolves the failing ID to its package:type/entry name so the exception identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
