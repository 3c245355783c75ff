/*
 * Wraps the filedetails_activity layout, whose root must be a FrameLayout, and exposes only that
 * root. No child views are looked up, so bind can fail only on a null or wrongly typed view, never
 * on a missing child.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rl.diskusage.R;

public final class FiledetailsActivityBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    private FiledetailsActivityBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FiledetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root's layout parameters unresolved and the view unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FiledetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the FrameLayout itself rather than parent.
        View root = inflater.inflate(R.layout.filedetails_activity, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException at addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FiledetailsActivityBinding bind(@NonNull View rootView) {
        // Casting null succeeds silently, so this check is what makes a null rootView fail at
        // once. The message names the parameter rather than an id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a FrameLayout.
        return new FiledetailsActivityBinding((FrameLayout) rootView);
    }
}
