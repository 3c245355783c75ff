/*
 * Binds the duplicatefileslist_listitem layout, a ConstraintLayout root with four TextViews, a
 * CheckBox and an ImageView. Both inflate overloads pass the freshly inflated root to bind, which
 * looks up all six children in a fixed order. bind stops at the first one absent and reports it by
 * resource name; otherwise it returns an object whose final fields point at those views.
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

public final class DuplicatefileslistListitemBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so bind only accepts a root of that type.
     */
    @NonNull private final ConstraintLayout rootView;

    @NonNull public final TextView duplicatefilesTitle;

    /**
     * The only CheckBox among this package's bindings. Its checked state lives in the view itself,
     * not in this object.
     */
    @NonNull public final CheckBox fileresultCheckbox;

    @NonNull public final TextView fileresultLastmodified;

    @NonNull public final TextView fileresultName;

    @NonNull public final TextView fileresultSize;

    @NonNull public final ImageView imagePreview;

    private DuplicatefileslistListitemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView duplicatefilesTitle, @NonNull CheckBox fileresultCheckbox,
            @NonNull TextView fileresultLastmodified, @NonNull TextView fileresultName,
            @NonNull TextView fileresultSize, @NonNull ImageView imagePreview) {
        this.rootView = rootView;
        this.duplicatefilesTitle = duplicatefilesTitle;
        this.fileresultCheckbox = fileresultCheckbox;
        this.fileresultLastmodified = fileresultLastmodified;
        this.fileresultName = fileresultName;
        this.fileresultSize = fileresultSize;
        this.imagePreview = imagePreview;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DuplicatefileslistListitemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's XML layout parameters unresolved and the view
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuplicatefileslistListitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the row root rather than parent, and bind
        // receives the right view.
        View root = inflater.inflate(R.layout.duplicatefileslist_listitem, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root unchanged. A true flag with a null parent
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuplicatefileslistListitemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break skips the return and carries the failed id to the error path. With both the
        // checkbox and the image missing, only R.id.fileresult_checkbox is reported, since it is
        // looked up first.
        missingId: {
            id = R.id.duplicatefiles_title;
            TextView duplicatefilesTitle = ViewBindings.findChildViewById(rootView, id);
            if (duplicatefilesTitle == null) {
                break missingId;
            }

            id = R.id.fileresult_checkbox;
            CheckBox fileresultCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (fileresultCheckbox == null) {
                break missingId;
            }

            id = R.id.fileresult_lastmodified;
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

            // R.id.image_preview also appears in the two file-details bindings. Each lookup
            // searches only below the rootView it is given, so the shared id does not mix up views
            // between layouts.
            id = R.id.image_preview;
            ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break missingId;
            }

            // ClassCastException if the view given to bind is not a ConstraintLayout.
            return new DuplicatefileslistListitemBinding((ConstraintLayout) rootView,
                    duplicatefilesTitle, fileresultCheckbox, fileresultLastmodified, fileresultName,
                    fileresultSize, imagePreview);
        }
        // The message carries the full resource name of the one id that failed.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
