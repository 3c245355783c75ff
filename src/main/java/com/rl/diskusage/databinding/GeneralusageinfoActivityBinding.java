/*
 * Binds the generalusageinfo_activity layout, a FrameLayout root holding a LinearLayout and a
 * ProgressBar. Both inflate overloads finish in bind, which requires both children and otherwise
 * throws, naming the first id it could not find. The resulting object only holds these references.
 */
package com.rl.diskusage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rl.diskusage.R;

public final class GeneralusageinfoActivityBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;

    @NonNull public final LinearLayout generalusageinfoContent;

    /**
     * A ProgressBar here, whereas DuplicatefilesFragmentBinding binds its loading view as a
     * LinearLayout.
     */
    @NonNull public final ProgressBar generalusageinfoLoadingview;

    private GeneralusageinfoActivityBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout generalusageinfoContent,
            @NonNull ProgressBar generalusageinfoLoadingview) {
        this.rootView = rootView;
        this.generalusageinfoContent = generalusageinfoContent;
        this.generalusageinfoLoadingview = generalusageinfoLoadingview;
    }

    @Override
    @NonNull public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeneralusageinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout parameters are not resolved and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralusageinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the FrameLayout root rather than parent, and
        // bind receives the right view.
        View root = inflater.inflate(R.layout.generalusageinfo_activity, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeneralusageinfoActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If the content view is found but the ProgressBar is not, id has moved on to
        // R.id.generalusageinfo_loadingview, and the break sends that name to the error path.
        missingId: {
            id = R.id.generalusageinfo_content;
            LinearLayout generalusageinfoContent = ViewBindings.findChildViewById(rootView, id);
            if (generalusageinfoContent == null) {
                break missingId;
            }

            id = R.id.generalusageinfo_loadingview;
            ProgressBar generalusageinfoLoadingview = ViewBindings.findChildViewById(rootView, id);
            if (generalusageinfoLoadingview == null) {
                break missingId;
            }

            // ClassCastException if the view given to bind is not a FrameLayout.
            return new GeneralusageinfoActivityBinding((FrameLayout) rootView,
                    generalusageinfoContent, generalusageinfoLoadingview);
        }
        // The message carries the full resource name of the failed id.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
