/*
 * Binds the duplicatefiles_listitem layout, a LinearLayout root with two TextViews. Both inflate
 * overloads finish in bind, which needs both TextViews to be present before it builds the object;
 * otherwise it throws, naming the first id it could not find.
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

public final class DuplicatefilesListitemBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView duplicatefileentryNames;

    @NonNull public final TextView duplicatefileentrySize;

    private DuplicatefilesListitemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView duplicatefileentryNames, @NonNull TextView duplicatefileentrySize) {
        this.rootView = rootView;
        this.duplicatefileentryNames = duplicatefileentryNames;
        this.duplicatefileentrySize = duplicatefileentrySize;
    }

    @Override
    @NonNull public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DuplicatefilesListitemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so XML layout parameters on the root are not resolved and the view
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuplicatefilesListitemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the row's own root, the view
        // bind expects, even when parent is not null.
        View root = inflater.inflate(R.layout.duplicatefiles_listitem, parent, false);
        if (attachToParent) {
            // The manual add keeps root as the inflated view. Passing true with a null parent
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuplicatefilesListitemBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If only the size view is missing, the first lookup succeeds, id is then reassigned to
        // R.id.duplicatefileentry_size, and the break sends that id to the error path.
        missingId: {
            id = R.id.duplicatefileentry_names;
            TextView duplicatefileentryNames = ViewBindings.findChildViewById(rootView, id);
            if (duplicatefileentryNames == null) {
                break missingId;
            }

            id = R.id.duplicatefileentry_size;
            TextView duplicatefileentrySize = ViewBindings.findChildViewById(rootView, id);
            if (duplicatefileentrySize == null) {
                break missingId;
            }

            // ClassCastException if the view given to bind is not a LinearLayout.
            return new DuplicatefilesListitemBinding((LinearLayout) rootView, duplicatefileentryNames,
                    duplicatefileentrySize);
        }
        // Builds the message from the full resource name of the id that failed.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
