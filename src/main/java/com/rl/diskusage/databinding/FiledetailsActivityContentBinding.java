/*
 * Binds the filedetails_activity_content layout, a LinearLayout root with four TextViews and an
 * ImageView, and also stores the root again in a public root field. Both inflate overloads end in
 * bind, which looks up the five children in order, stops at the first one absent and reports its
 * resource name. The root field needs no lookup and comes from a cast of the view given to bind.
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

import com.rl.diskusage.R;

public final class FiledetailsActivityContentBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView filedetailsFilelocation;

    @NonNull public final TextView filedetailsFilename;

    @NonNull public final TextView filedetailsFilesize;

    /**
     * In this layout the open view is bound as a TextView. The bottom-sheet binding binds the same
     * id as a MaterialButton.
     */
    @NonNull public final TextView filedetailsOpen;

    @NonNull public final ImageView imagePreview;

    /**
     * Holds the same object that getRoot returns, exposed under its own public name.
     */
    @NonNull public final LinearLayout root;

    private FiledetailsActivityContentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView filedetailsFilelocation, @NonNull TextView filedetailsFilename,
            @NonNull TextView filedetailsFilesize, @NonNull TextView filedetailsOpen,
            @NonNull ImageView imagePreview, @NonNull LinearLayout root) {
        this.rootView = rootView;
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
    public static FiledetailsActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so root layout parameters from XML are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FiledetailsActivityContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the LinearLayout root, not parent, for bind to
        // use.
        View root = inflater.inflate(R.layout.filedetails_activity_content, parent, false);
        if (attachToParent) {
            // Keeps root as the inflated view. A true flag with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FiledetailsActivityContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break skips the return and leaves id at the failed lookup. For instance, if the
        // filename view is missing, id is R.id.filedetails_filename when the message is built.
        missingId: {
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
            TextView filedetailsOpen = ViewBindings.findChildViewById(rootView, id);
            if (filedetailsOpen == null) {
                break missingId;
            }

            id = R.id.image_preview;
            ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break missingId;
            }

            // Taken by cast rather than lookup, because findChildViewById skips the view it is
            // called on and searches only below it.
            LinearLayout root = (LinearLayout) rootView;

            // Both the rootView and root arguments get the same view. The cast throws
            // ClassCastException if that view is not a LinearLayout.
            return new FiledetailsActivityContentBinding((LinearLayout) rootView,
                    filedetailsFilelocation, filedetailsFilename, filedetailsFilesize,
                    filedetailsOpen, imagePreview, root);
        }
        // Reports the first missing id by full resource name.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
