/*
 * Holds typed references to the views of the storageoptions_fragment_content layout, so screen
 * code can reach its buttons, text fields and progress bars without repeated lookups. Both inflate
 * methods end in bind, and a caller holding an already inflated view can call bind directly. bind
 * looks up twenty-two child ids in a fixed order and builds the object only when every one is
 * found. At the first missing id it throws a NullPointerException naming that id. The layout's
 * root must be a ScrollView, or building the object fails with a ClassCastException.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rl.diskusage.R;

public final class StorageoptionsFragmentContentBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and handed out through getRoot; its declared type
   * fixes what bind expects the inflated root to be.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The four navigate_to_* buttons; like every public view field here, each is set once in the
   * constructor and is never null once bind has returned.
   */
  @NonNull
  public final MaterialButton navigateToAnonymousFeedback;

  @NonNull
  public final MaterialButton navigateToDuplicatefiles;

  @NonNull
  public final MaterialButton navigateToLargestfiles;

  @NonNull
  public final MaterialButton navigateToOldestfiles;

  /**
   * Audio, image and video each get a TextView and a ProgressBar, the bar bound from the same id
   * with a _percentage suffix, so the two can be updated as a pair.
   */
  @NonNull
  public final TextView storageoptionsAudiospace;

  @NonNull
  public final ProgressBar storageoptionsAudiospacePercentage;

  @NonNull
  public final TextView storageoptionsImagespace;

  @NonNull
  public final ProgressBar storageoptionsImagespacePercentage;

  /**
   * Nine fields bound from storageoptions_listitem_* ids; each name is its id in camel case, so
   * storageoptions_listitem_freeLabel_text becomes storageoptionsListitemFreeLabelText.
   */
  @NonNull
  public final TextView storageoptionsListitemFreeLabelText;

  @NonNull
  public final TextView storageoptionsListitemFreeSpaceValueText;

  @NonNull
  public final TextView storageoptionsListitemStorageFreeSpacePercentageValueText;

  @NonNull
  public final ProgressBar storageoptionsListitemStorageFreeSpaceProgressBar;

  @NonNull
  public final TextView storageoptionsListitemTitle;

  @NonNull
  public final TextView storageoptionsListitemTotalLabelText;

  @NonNull
  public final TextView storageoptionsListitemTotalSpaceValue;

  @NonNull
  public final TextView storageoptionsListitemUsedLabelText;

  @NonNull
  public final TextView storageoptionsListitemUsedSpaceValueText;

  /**
   * Typed as LinearLayout, so if the layout turns one of these ids into another view class, this
   * field type must change too, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout storageoptionsNavigateAudioFiles;

  @NonNull
  public final LinearLayout storageoptionsNavigateImageFiles;

  @NonNull
  public final LinearLayout storageoptionsNavigateVideoFiles;

  @NonNull
  public final TextView storageoptionsVideospace;

  @NonNull
  public final ProgressBar storageoptionsVideospacePercentage;

  /**
   * Private, so bind is the only path to an instance; it stores the views without checks because
   * bind has already rejected every null.
   */
  private StorageoptionsFragmentContentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton navigateToAnonymousFeedback,
      @NonNull MaterialButton navigateToDuplicatefiles,
      @NonNull MaterialButton navigateToLargestfiles,
      @NonNull MaterialButton navigateToOldestfiles, @NonNull TextView storageoptionsAudiospace,
      @NonNull ProgressBar storageoptionsAudiospacePercentage,
      @NonNull TextView storageoptionsImagespace,
      @NonNull ProgressBar storageoptionsImagespacePercentage,
      @NonNull TextView storageoptionsListitemFreeLabelText,
      @NonNull TextView storageoptionsListitemFreeSpaceValueText,
      @NonNull TextView storageoptionsListitemStorageFreeSpacePercentageValueText,
      @NonNull ProgressBar storageoptionsListitemStorageFreeSpaceProgressBar,
      @NonNull TextView storageoptionsListitemTitle,
      @NonNull TextView storageoptionsListitemTotalLabelText,
      @NonNull TextView storageoptionsListitemTotalSpaceValue,
      @NonNull TextView storageoptionsListitemUsedLabelText,
      @NonNull TextView storageoptionsListitemUsedSpaceValueText,
      @NonNull LinearLayout storageoptionsNavigateAudioFiles,
      @NonNull LinearLayout storageoptionsNavigateImageFiles,
      @NonNull LinearLayout storageoptionsNavigateVideoFiles,
      @NonNull TextView storageoptionsVideospace,
      @NonNull ProgressBar storageoptionsVideospacePercentage) {
    this.rootView = rootView;
    this.navigateToAnonymousFeedback = navigateToAnonymousFeedback;
    this.navigateToDuplicatefiles = navigateToDuplicatefiles;
    this.navigateToLargestfiles = navigateToLargestfiles;
    this.navigateToOldestfiles = navigateToOldestfiles;
    this.storageoptionsAudiospace = storageoptionsAudiospace;
    this.storageoptionsAudiospacePercentage = storageoptionsAudiospacePercentage;
    this.storageoptionsImagespace = storageoptionsImagespace;
    this.storageoptionsImagespacePercentage = storageoptionsImagespacePercentage;
    this.storageoptionsListitemFreeLabelText = storageoptionsListitemFreeLabelText;
    this.storageoptionsListitemFreeSpaceValueText = storageoptionsListitemFreeSpaceValueText;
    this.storageoptionsListitemStorageFreeSpacePercentageValueText = storageoptionsListitemStorageFreeSpacePercentageValueText;
    this.storageoptionsListitemStorageFreeSpaceProgressBar = storageoptionsListitemStorageFreeSpaceProgressBar;
    this.storageoptionsListitemTitle = storageoptionsListitemTitle;
    this.storageoptionsListitemTotalLabelText = storageoptionsListitemTotalLabelText;
    this.storageoptionsListitemTotalSpaceValue = storageoptionsListitemTotalSpaceValue;
    this.storageoptionsListitemUsedLabelText = storageoptionsListitemUsedLabelText;
    this.storageoptionsListitemUsedSpaceValueText = storageoptionsListitemUsedSpaceValueText;
    this.storageoptionsNavigateAudioFiles = storageoptionsNavigateAudioFiles;
    this.storageoptionsNavigateImageFiles = storageoptionsNavigateImageFiles;
    this.storageoptionsNavigateVideoFiles = storageoptionsNavigateVideoFiles;
    this.storageoptionsVideospace = storageoptionsVideospace;
    this.storageoptionsVideospacePercentage = storageoptionsVideospacePercentage;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root is inflated without a parent to build its
   * layout params from.
   */
  @NonNull
  public static StorageoptionsFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static StorageoptionsFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.storageoptions_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same subtree whether or not the root was added to the parent, because every
    // lookup starts at root.
    return bind(root);
  }

  /**
   * Looks each required id up under rootView in declaration order and builds the binding only if
   * every lookup returns a view. For example, if storageoptions_imagespace is absent, the first
   * six lookups succeed, the seventh breaks out with id holding R.id.storageoptions_imagespace,
   * and the method throws naming that id; the remaining fifteen ids are never looked up. If
   * several ids are missing, only the first in this order is reported.
   */
  @NonNull
  public static StorageoptionsFragmentContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after any break it holds exactly the id that
      // failed.
      id = R.id.navigate_to_anonymous_feedback;
      MaterialButton navigateToAnonymousFeedback = ViewBindings.findChildViewById(rootView, id);
      if (navigateToAnonymousFeedback == null) {
        break missingId;
      }

      id = R.id.navigate_to_duplicatefiles;
      MaterialButton navigateToDuplicatefiles = ViewBindings.findChildViewById(rootView, id);
      if (navigateToDuplicatefiles == null) {
        break missingId;
      }

      id = R.id.navigate_to_largestfiles;
      MaterialButton navigateToLargestfiles = ViewBindings.findChildViewById(rootView, id);
      if (navigateToLargestfiles == null) {
        break missingId;
      }

      id = R.id.navigate_to_oldestfiles;
      MaterialButton navigateToOldestfiles = ViewBindings.findChildViewById(rootView, id);
      if (navigateToOldestfiles == null) {
        break missingId;
      }

      id = R.id.storageoptions_audiospace;
      TextView storageoptionsAudiospace = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsAudiospace == null) {
        break missingId;
      }

      id = R.id.storageoptions_audiospace_percentage;
      ProgressBar storageoptionsAudiospacePercentage = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsAudiospacePercentage == null) {
        break missingId;
      }

      id = R.id.storageoptions_imagespace;
      TextView storageoptionsImagespace = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsImagespace == null) {
        break missingId;
      }

      id = R.id.storageoptions_imagespace_percentage;
      ProgressBar storageoptionsImagespacePercentage = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsImagespacePercentage == null) {
        break missingId;
      }

      id = R.id.storageoptions_listitem_freeLabel_text;
      TextView storageoptionsListitemFreeLabelText = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsListitemFreeLabelText == null) {
        break missingId;
      }

      id = R.id.storageoptions_listitem_free_spaceValue_text;
      TextView storageoptionsListitemFreeSpaceValueText = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsListitemFreeSpaceValueText == null) {
        break missingId;
      }

      id = R.id.storageoptions_listitem_storageFree_spacePercentageValue_text;
      TextView storageoptionsListitemStorageFreeSpacePercentageValueText = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsListitemStorageFreeSpacePercentageValueText == null) {
        break missingId;
      }

      id = R.id.storageoptions_listitem_storageFree_spaceProgressBar;
      ProgressBar storageoptionsListitemStorageFreeSpaceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsListitemStorageFreeSpaceProgressBar == null) {
        break missingId;
      }

      id = R.id.storageoptions_listitem_title;
      TextView storageoptionsListitemTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsListitemTitle == null) {
        break missingId;
      }

      id = R.id.storageoptions_listitem_totalLabel_text;
      TextView storageoptionsListitemTotalLabelText = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsListitemTotalLabelText == null) {
        break missingId;
      }

      id = R.id.storageoptions_listitem_total_spaceValue;
      TextView storageoptionsListitemTotalSpaceValue = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsListitemTotalSpaceValue == null) {
        break missingId;
      }

      id = R.id.storageoptions_listitem_usedLabel_text;
      TextView storageoptionsListitemUsedLabelText = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsListitemUsedLabelText == null) {
        break missingId;
      }

      id = R.id.storageoptions_listitem_used_spaceValue_text;
      TextView storageoptionsListitemUsedSpaceValueText = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsListitemUsedSpaceValueText == null) {
        break missingId;
      }

      id = R.id.storageoptions_navigate_audio_files;
      LinearLayout storageoptionsNavigateAudioFiles = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsNavigateAudioFiles == null) {
        break missingId;
      }

      id = R.id.storageoptions_navigate_image_files;
      LinearLayout storageoptionsNavigateImageFiles = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsNavigateImageFiles == null) {
        break missingId;
      }

      id = R.id.storageoptions_navigate_video_files;
      LinearLayout storageoptionsNavigateVideoFiles = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsNavigateVideoFiles == null) {
        break missingId;
      }

      id = R.id.storageoptions_videospace;
      TextView storageoptionsVideospace = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsVideospace == null) {
        break missingId;
      }

      id = R.id.storageoptions_videospace_percentage;
      ProgressBar storageoptionsVideospacePercentage = ViewBindings.findChildViewById(rootView, id);
      if (storageoptionsVideospacePercentage == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the cast still fails with
      // ClassCastException if the layout's root is not a ScrollView.
      return new StorageoptionsFragmentContentBinding((ScrollView) rootView,
          navigateToAnonymousFeedback, navigateToDuplicatefiles, navigateToLargestfiles,
          navigateToOldestfiles, storageoptionsAudiospace, storageoptionsAudiospacePercentage,
          storageoptionsImagespace, storageoptionsImagespacePercentage,
          storageoptionsListitemFreeLabelText, storageoptionsListitemFreeSpaceValueText,
          storageoptionsListitemStorageFreeSpacePercentageValueText,
          storageoptionsListitemStorageFreeSpaceProgressBar, storageoptionsListitemTitle,
          storageoptionsListitemTotalLabelText, storageoptionsListitemTotalSpaceValue,
          storageoptionsListitemUsedLabelText, storageoptionsListitemUsedSpaceValueText,
          storageoptionsNavigateAudioFiles, storageoptionsNavigateImageFiles,
          storageoptionsNavigateVideoFiles, storageoptionsVideospace,
          storageoptionsVideospacePercentage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing instead of returning null means callers get either a binding with every view set or
    // no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
