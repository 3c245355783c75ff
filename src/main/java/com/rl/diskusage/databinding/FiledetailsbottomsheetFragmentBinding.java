/*
 * Binds the filedetailsbottomsheet_fragment layout, a LinearLayout root with two MaterialButtons,
 * three TextViews and an ImageView, plus a root field that repeats the root. Both inflate
 * overloads hand the inflated view to bind, which looks up the six children in alphabetical order
 * of id name. bind throws at the first one missing; otherwise it fills the final fields once.
 * Besides its own delete button, the layout shares the filedetails_* and image_preview ids with
 * the activity content binding, but binds the open view as a MaterialButton rather than a
 * TextView.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rl.diskusage.R;

public final class FiledetailsbottomsheetFragmentBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * A MaterialButton found under R.id.filedetails_delete. The activity content binding has no
     * view with this id.
     */
    @NonNull public final MaterialButton filedetailsDelete;

    @NonNull public final TextView filedetailsFilelocation;

    @NonNull public final TextView filedetailsFilename;

    @NonNull public final TextView filedetailsFilesize;

    /**
     * Bound as a MaterialButton here, while the activity content binding types the same id as a
     * TextView.
     */
    @NonNull public final MaterialButton filedetailsOpen;

    @NonNull public final ImageView imagePreview;

    /**
     * Holds the same object that getRoot returns.
     */
    @NonNull public final LinearLayout root;

    private FiledetailsbottomsheetFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton filedetailsDelete,
            @NonNull TextView filedetailsFilelocation, @NonNull TextView filedetailsFilename,
            @NonNull TextView filedetailsFilesize, @NonNull MaterialButton filedetailsOpen,
            @NonNull ImageView imagePreview, @NonNull LinearLayout root) {
        this.rootView = rootView;
        this.filedetailsDelete = filedetailsDelete;
        this.filedetailsFilelocation = filedetailsFilelocation;
        this.filedetailsFilename = filedetailsFilename;
        this.filedetailsFilesize = filedetailsFilesize;
        this.filedetailsOpen = filedetailsOpen;
        this.imagePreview = imagePreview;
        this.root = root;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FiledetailsbottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves root layout parameters unresolved and the sheet view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FiledetailsbottomsheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the sheet's own LinearLayout rather than
        // parent.
        View root = inflater.inflate(R.layout.filedetailsbottomsheet_fragment, parent, false);
        if (attachToParent) {
            // Keeps root as the inflated view. A true flag with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FiledetailsbottomsheetFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break jumps past the return with id at the failed lookup. Because delete is checked
        // first, a layout lacking both buttons is reported as missing R.id.filedetails_delete.
        missingId: {
            id = R.id.filedetails_delete;
            MaterialButton filedetailsDelete = ViewBindings.findChildViewById(rootView, id);
            if (filedetailsDelete == null) {
                break missingId;
            }

            id = R.id.filedetails_filelocation;
            TextView filedetailsFilelocation = ViewBindings.findChildViewById(rootView, id);
            if (filedetailsFilelocation == null) {
                break missingId;
            }

            id = R.id.filedetails_filename;
            TextView filedetailsFilename = ViewBindings.findChildViewById(rootView, id);
            if (filedetailsFilename == null) {
                break missingId;
            }

            id = R.id.filedetails_filesize;
            TextView filedetailsFilesize = ViewBindings.findChildViewById(rootView, id);
            if (filedetailsFilesize == null) {
                break missingId;
            }

            id = R.id.filedetails_open;
            MaterialButton filedetailsOpen = ViewBindings.findChildViewById(rootView, id);
            if (filedetailsOpen == null) {
                break missingId;
            }

            // R.id.image_preview is shared with other layouts, but the search stays below this
            // sheet's rootView.
            id = R.id.image_preview;
            ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break missingId;
            }

            // Cast instead of lookup, because findChildViewById does not match the view it starts
            // from.
            LinearLayout root = (LinearLayout) rootView;

            // rootView and root receive the same view. ClassCastException if it is not a
            // LinearLayout.
            return new FiledetailsbottomsheetFragmentBinding((LinearLayout) rootView, filedetailsDelete,
                    filedetailsFilelocation, filedetailsFilename, filedetailsFilesize, filedetailsOpen,
                    imagePreview, root);
        }
        // Names the first missing id in the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
