/*
 * Wraps the duplicatefiles_fragment layout, whose root must be a FrameLayout, and gives typed
 * access to three of its children: two LinearLayouts and a TextView. Both inflate overloads end in
 * bind, and callers can also call bind directly on a view they inflated themselves. bind looks up
 * each child by id and builds the object only when all three are found. Every field is final and
 * set once in the private constructor, so a binding always refers to the views found at bind time.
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

import com.rl.diskusage.R;

public final class DuplicatefilesFragmentBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final LinearLayout duplicatefilesContent;

    @NonNull public final LinearLayout duplicatefilesLoadingview;

    @NonNull public final TextView duplicatefilesPercentage;

    private DuplicatefilesFragmentBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout duplicatefilesContent,
            @NonNull LinearLayout duplicatefilesLoadingview,
            @NonNull TextView duplicatefilesPercentage) {
        this.rootView = rootView;
        this.duplicatefilesContent = duplicatefilesContent;
        this.duplicatefilesLoadingview = duplicatefilesLoadingview;
        this.duplicatefilesPercentage = duplicatefilesPercentage;
    }

    @Override
    @NonNull public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DuplicatefilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout parameters are not resolved against any
        // parent, and the new view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuplicatefilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, which is the view bind needs. parent, when given, only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.duplicatefiles_fragment, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps root pointing at the inflated view. Passing
            // true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuplicatefilesFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves this labeled block, skipping the return, and id still holds the lookup
        // that failed. For example, if only the loading view is absent, id is
        // R.id.duplicatefiles_loadingview when the error below is built.
        missingId: {
            id = R.id.duplicatefiles_content;
            LinearLayout duplicatefilesContent = ViewBindings.findChildViewById(rootView, id);
            if (duplicatefilesContent == null) {
                break missingId;
            }

            id = R.id.duplicatefiles_loadingview;
            LinearLayout duplicatefilesLoadingview = ViewBindings.findChildViewById(rootView, id);
            if (duplicatefilesLoadingview == null) {
                break missingId;
            }

            id = R.id.duplicatefiles_percentage;
            TextView duplicatefilesPercentage = ViewBindings.findChildViewById(rootView, id);
            if (duplicatefilesPercentage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view handed to bind is not a FrameLayout.
            return new DuplicatefilesFragmentBinding((FrameLayout) rootView, duplicatefilesContent,
                    duplicatefilesLoadingview, duplicatefilesPercentage);
        }
        // getResourceName turns the failed id into its full package:type/entry name for the
        // message. A missing view is always reported as a NullPointerException.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
