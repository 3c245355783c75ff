/*
 * Copies a StorageOptionsInfo into a fragment's already inflated views. It fills in the storage
 * name, the used, total and free sizes, an animated overall progress bar and a free percentage,
 * then the sizes and percentages for the video, audio and image categories. Last, it loads a
 * banner ad unless the stored "purchased" preference is true. Every lookup goes through
 * findViewById on each use, so the view IDs must exist in the fragment's layout.
 */
package com.rl.diskusage.ui

import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.rl.diskusage.R
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.core.ui.ProgressBarAnimation
import com.rl.diskusage.domain.model.StorageOptionsInfo
import com.rl.diskusage.ui.formatter.MegabytesSpaceFormatter

class StorageOptionsViewbinder {

    fun invoke(fragment: Fragment, data: StorageOptionsInfo) {
        // Requires the fragment's view to exist, between onCreateView and onDestroyView; otherwise
        // the non-null assertion throws.
        val view = fragment.view!!

        view.findViewById<TextView>(R.id.storageoptions_listitem_title).text =
            data.storageOverview.storage.name
        view.findViewById<TextView>(R.id.storageoptions_listitem_used_spaceValue_text).text =
            MegabytesSpaceFormatter().invoke(data.storageOverview.storage.usedSpace)
        view.findViewById<TextView>(R.id.storageoptions_listitem_total_spaceValue).text =
            MegabytesSpaceFormatter().invoke(data.storageOverview.storage.totalSpace)
        view.findViewById<TextView>(R.id.storageoptions_listitem_free_spaceValue_text).text =
            MegabytesSpaceFormatter().invoke(data.storageOverview.storage.freeSpace)
        // The bar animates from 0 up to the progress value over 1000 ms, so the bar is filled from
        // the start on each call.
        val anim: ProgressBarAnimation = ProgressBarAnimation(view.findViewById<ProgressBar>(R.id.storageoptions_listitem_storageFree_spaceProgressBar),  0f, data.storageOverview.progress)
        anim.duration = 1000
        view.findViewById<ProgressBar>(R.id.storageoptions_listitem_storageFree_spaceProgressBar).startAnimation(anim)
        // The free percentage is the complement of the truncated progress: a progress of 72.6
        // becomes 72, and the text shows "28%".
        view.findViewById<TextView>(R.id.storageoptions_listitem_storageFree_spacePercentageValue_text).text =
            "${100 - data.storageOverview.progress.toInt()}%"
        view.findViewById<ProgressBar>(R.id.storageoptions_listitem_storageFree_spaceProgressBar).isEnabled = true


        view.findViewById<TextView>(R.id.storageoptions_videospace).text =
            MegabytesSpaceFormatter().invoke(data.videoSpaceUsed)
        view.findViewById<ProgressBar>(R.id.storageoptions_videospace_percentage).progress =
            data.videoSpaceUsedPercentage
        // The width and height grow by 45 pixels relative to their current values, so each call
        // adds 45 more. Assigning layoutParams back to the view applies the change.
        var value =
            view.findViewById<ProgressBar>(R.id.storageoptions_videospace_percentage).layoutParams
        value.width += 45
        value.height += 45
        view.findViewById<ProgressBar>(R.id.storageoptions_videospace_percentage).layoutParams =
            value

        view.findViewById<TextView>(R.id.storageoptions_audiospace).text =
            MegabytesSpaceFormatter().invoke(data.audioSpacedUsed)
        view.findViewById<ProgressBar>(R.id.storageoptions_audiospace_percentage).progress =
            data.audioSpaceUsedPercentage
        value =
            view.findViewById<ProgressBar>(R.id.storageoptions_audiospace_percentage).layoutParams
        value.width += 45
        value.height += 45
        view.findViewById<ProgressBar>(R.id.storageoptions_audiospace_percentage).layoutParams =
            value

        view.findViewById<TextView>(R.id.storageoptions_imagespace).text =
            MegabytesSpaceFormatter().invoke(data.imageSpaceUsed)
        view.findViewById<ProgressBar>(R.id.storageoptions_imagespace_percentage).progress =
            data.imageSpaceUsedPercentage
        value =
            view.findViewById<ProgressBar>(R.id.storageoptions_imagespace_percentage).layoutParams
        value.width += 45
        value.height += 45
        view.findViewById<ProgressBar>(R.id.storageoptions_imagespace_percentage).layoutParams =
            value

        // The purchase state is read from default preferences at bind time, with false when the
        // key is absent.
        val preferences = PreferenceHelper.defaultPrefs()
        val purchased = preferences.getBoolean("purchased", false)
        if(!purchased){

            // The SDK is initialized with an empty completion callback before the ad request is
            // loaded into the AdView.
            MobileAds.initialize(fragment.requireContext()) {}
            val adRequest = AdRequest.Builder().build()
            (view.findViewById<AdView>(R.id.storageoptions_adview)).loadAd(adRequest)

        }
    }
}
