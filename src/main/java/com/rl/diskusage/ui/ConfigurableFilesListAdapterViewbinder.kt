/*
 * Fills one recycled list row for a CheckableFile: its shortened name, its formatted size, a
 * sentence for the age category of its last-modified time, the checkbox state, a row click handler
 * and a preview picture. Every view is looked up by id on the given itemView on each call, so the
 * row layout must hold all the ids used here. Image and video files get a Glide preview, and any
 * other file shows a faded generic file icon.
 */
package com.rl.diskusage.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rl.diskusage.R
import com.rl.diskusage.domain.mapper.LastModifiedCategory
import com.rl.diskusage.domain.mapper.LastModifiedToCategoryMapper
import com.rl.diskusage.domain.model.CheckableFile
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.util.MimeTypeDetector
import com.rl.diskusage.ui.formatter.BytesSpaceFormatter
import com.rl.diskusage.ui.formatter.FileShortenedFormatter
import com.rl.diskusage.ui.util.onClick

@SuppressLint("SetTextI18n")
object ConfigurableFilesListAdapterViewbinder {

    /**
     * These are millisecond spans. 1000*60*60*24 = 86,400,000 per day is computed as Int and only
     * widened to Long by the L literal. A month counts as 30 days, so month = 2,592,000,000 and
     * year = 360 days = 31,104,000,000.
     */
    val twoWeeks = 1000 * 60 * 60 * 24 * 14L
    val month = 1000 * 60 * 60 * 24 * 30L
    val threeMonths = 1000 * 60 * 60 * 24 * 30L * 3
    val sixMonths = 1000 * 60 * 60 * 24 * 30L * 6
    val year = 1000 * 60 * 60 * 24 * 30L * 12
    val twoYears = 1000 * 60 * 60 * 24 * 30L * 12 * 2
    val threeYears = 1000 * 60 * 60 * 24 * 30L * 12 * 3
    val fiveYears = 1000 * 60 * 60 * 24 * 30L * 12 * 5

    /**
     * Checkbox changes report position, while row clicks report currentPosition, so the caller
     * decides which index each listener receives.
     */
    fun bind(
        itemView: View,
        position: Int,
        data: CheckableFile,
        currentPosition: Int,
        onClickListener: (fileResult: FileResult, position: Int) -> Unit,
        onCheckedChangedListener: (position: Int, checked: Boolean) -> Unit
    ) {
        itemView.findViewById<TextView>(R.id.fileresult_name).text = FileShortenedFormatter().invoke(data.fileResult.name)
        itemView.findViewById<TextView>(R.id.fileresult_size).text = BytesSpaceFormatter().invoke(data.fileResult.size)
        // The mapper turns the file's last-modified epoch milliseconds into a category, and any
        // category not matched above falls to else and shows the five-year text.
        when (LastModifiedToCategoryMapper().invoke(data.fileResult.originalFile.lastModified())) {
            LastModifiedCategory.LAST_TWO_WEEKS -> itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text = "Last modified in the last two weeks"
            LastModifiedCategory.MORE_THAN_TWO_WEEKS -> itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text = "Last modified in more than two weeks"
            LastModifiedCategory.MORE_THAN_A_MONTH -> itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text = "Last modified in more than a month"
            LastModifiedCategory.MORE_THAN_THREE_MONTHS -> itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text = "Last modified in more than three months"
            LastModifiedCategory.MORE_THAN_SIX_MONTHS -> itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text = "Last modified in more than six months"
            LastModifiedCategory.MORE_THAN_A_YEAR -> itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text = "Last modified in more than a year"
            LastModifiedCategory.MORE_THAN_TWO_YEARS -> itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text = "Last modified in more than two years"
            LastModifiedCategory.MORE_THAN_THREE_YEARS -> itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text = "Last modified in more than three years"
            else -> itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text = "Last modified in more than five years"

        }
        // The old listener is removed before isChecked is set, so restoring this item's state on a
        // reused row doesn't fire the listener left by the previous item. A listener with this
        // item's position is attached afterwards.
        itemView.findViewById<CheckBox>(R.id.fileresult_checkbox).setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.fileresult_checkbox).isChecked = data.checked
        itemView.findViewById<CheckBox>(R.id.fileresult_checkbox).setOnCheckedChangeListener { _, checked -> onCheckedChangedListener(position, checked) }

        itemView.onClick {
            onClickListener(data.fileResult, currentPosition)
        }

        // Glide stuff
        val options = RequestOptions()
            .centerCrop()
            .placeholder(android.R.drawable.stat_notify_error)
            .error(android.R.drawable.stat_notify_error)
        // Opacity is reset because the non-media branch fades this view to 0.1 and the row may be
        // reused for a media file.
        itemView.findViewById<ImageView>(R.id.image_preview).alpha = 1f
        // MimeTypeDetector picks the preview path: image files load directly, video files load a
        // frame and anything else gets the static icon.
        if (MimeTypeDetector.isImageFile(data.fileResult.originalFile)) {
            Glide.with(itemView.context).load(data.fileResult.originalFile).apply(options)
                .into(itemView.findViewById(R.id.image_preview))
        } else if (MimeTypeDetector.isVideoFile(data.fileResult.originalFile)) {
            // thumbnail(0.1f) shows a copy at a tenth of the size while the full frame loads, and
            // override asks Glide for the preview view's current pixel width and height.
            Glide.with(itemView.context).load(data.fileResult.originalFile).thumbnail(0.1f).apply(options)
                    .override(itemView.findViewById<ImageView>(R.id.image_preview).width, itemView.findViewById<ImageView>(R.id.image_preview).height)
                    .into(itemView.findViewById(R.id.image_preview))
        } else {
            // Clearing cancels any Glide request still bound to this view, so a late result for an
            // earlier item cannot replace the file icon set next.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.image_preview))
            itemView.findViewById<ImageView>(R.id.image_preview).setImageResource(R.drawable.ic_insert_drive_file_black_24dp)
            itemView.findViewById<ImageView>(R.id.image_preview).alpha = 0.1f
        }
    }
}
