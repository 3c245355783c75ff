/*
 * Binds the search-options layout to typed fields: two range sliders, three text labels, and two
 * radio groups with their six buttons. Both inflate overloads expand the layout resource and pass
 * the result to bind. bind looks up each required child by ID, then either builds the instance or
 * throws, naming the first ID it could not find. Every view reference is resolved once at
 * construction and stays final, so callers read the fields directly instead of calling
 * findViewById again.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.rl.diskusage.R;

public final class SearchoptionsFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree as a LinearLayout; getRoot returns it, and it is the same object as
   * the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RangeSlider dateSlider;

  @NonNull
  public final RangeSlider fileSizeSlider;

  @NonNull
  public final TextView filedateLastmodifiedDescription;

  @NonNull
  public final TextView maxFilesize;

  @NonNull
  public final TextView minFilesize;

  @NonNull
  public final RadioGroup radiogroupSort;

  @NonNull
  public final RadioGroup radiogroupTypes;

  /**
   * Same object as rootView: bind casts rootView to LinearLayout once for this field and again for
   * the constructor's first argument.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadioButton sortDate;

  @NonNull
  public final RadioButton sortSize;

  @NonNull
  public final RadioButton typeAll;

  @NonNull
  public final RadioButton typeAudio;

  @NonNull
  public final RadioButton typeImage;

  @NonNull
  public final RadioButton typeVideo;

  private SearchoptionsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RangeSlider dateSlider, @NonNull RangeSlider fileSizeSlider,
      @NonNull TextView filedateLastmodifiedDescription, @NonNull TextView maxFilesize,
      @NonNull TextView minFilesize, @NonNull RadioGroup radiogroupSort,
      @NonNull RadioGroup radiogroupTypes, @NonNull LinearLayout root,
      @NonNull RadioButton sortDate, @NonNull RadioButton sortSize, @NonNull RadioButton typeAll,
      @NonNull RadioButton typeAudio, @NonNull RadioButton typeImage,
      @NonNull RadioButton typeVideo) {
    this.rootView = rootView;
    this.dateSlider = dateSlider;
    this.fileSizeSlider = fileSizeSlider;
    this.filedateLastmodifiedDescription = filedateLastmodifiedDescription;
    this.maxFilesize = maxFilesize;
    this.minFilesize = minFilesize;
    this.radiogroupSort = radiogroupSort;
    this.radiogroupTypes = radiogroupTypes;
    this.root = root;
    this.sortDate = sortDate;
    this.sortSize = sortSize;
    this.typeAll = typeAll;
    this.typeAudio = typeAudio;
    this.typeImage = typeImage;
    this.typeVideo = typeVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchoptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchoptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left false here and done by addView below, so bind runs on the same view either way.
    // With attachToParent true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.searchoptions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchoptionsFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    // Each lookup stores its ID in id first, so when a null result breaks out of this block, id
    // still holds the ID that failed. For example, if date_slider is found but file_size_slider is
    // not, the message names file_size_slider and no later view is looked up.
    missingId: {
      id = R.id.date_slider;
      RangeSlider dateSlider = ViewBindings.findChildViewById(rootView, id);
      if (dateSlider == null) {
        break missingId;
      }

      id = R.id.file_size_slider;
      RangeSlider fileSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeSlider == null) {
        break missingId;
      }

      id = R.id.filedate_lastmodified_description;
      TextView filedateLastmodifiedDescription = ViewBindings.findChildViewById(rootView, id);
      if (filedateLastmodifiedDescription == null) {
        break missingId;
      }

      id = R.id.max_filesize;
      TextView maxFilesize = ViewBindings.findChildViewById(rootView, id);
      if (maxFilesize == null) {
        break missingId;
      }

      id = R.id.min_filesize;
      TextView minFilesize = ViewBindings.findChildViewById(rootView, id);
      if (minFilesize == null) {
        break missingId;
      }

      id = R.id.radiogroup_sort;
      RadioGroup radiogroupSort = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupSort == null) {
        break missingId;
      }

      id = R.id.radiogroup_types;
      RadioGroup radiogroupTypes = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupTypes == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout, before the
      // remaining radio buttons are looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sort_date;
      RadioButton sortDate = ViewBindings.findChildViewById(rootView, id);
      if (sortDate == null) {
        break missingId;
      }

      id = R.id.sort_size;
      RadioButton sortSize = ViewBindings.findChildViewById(rootView, id);
      if (sortSize == null) {
        break missingId;
      }

      id = R.id.type_all;
      RadioButton typeAll = ViewBindings.findChildViewById(rootView, id);
      if (typeAll == null) {
        break missingId;
      }

      id = R.id.type_audio;
      RadioButton typeAudio = ViewBindings.findChildViewById(rootView, id);
      if (typeAudio == null) {
        break missingId;
      }

      id = R.id.type_image;
      RadioButton typeImage = ViewBindings.findChildViewById(rootView, id);
      if (typeImage == null) {
        break missingId;
      }

      id = R.id.type_video;
      RadioButton typeVideo = ViewBindings.findChildViewById(rootView, id);
      if (typeVideo == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups returned a view.
      return new SearchoptionsFragmentBinding((LinearLayout) rootView, dateSlider, fileSizeSlider,
          filedateLastmodifiedDescription, maxFilesize, minFilesize, radiogroupSort,
          radiogroupTypes, root, sortDate, sortSize, typeAll, typeAudio, typeImage, typeVideo);
    }
    // getResourceName turns the failing int ID into its full package:type/entry name, so the
    // exception message points at the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
