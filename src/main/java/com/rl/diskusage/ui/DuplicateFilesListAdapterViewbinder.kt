/*
 * Fills one file row with a shortened name, a formatted size, a coarse last-modified label, the
 * checkbox state, click handling and a preview picture. The age label comes from comparing the
 * time since the last modification with the duration constants above. Images and videos get a
 * Glide-loaded preview, and other files get a dimmed generic icon. Because row views are reused,
 * each call resets the checkbox listener, alpha and image before setting new values.
 */
package com.rl.diskusage.ui

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.CheckableFile
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.util.MimeTypeDetector
import com.rl.diskusage.ui.formatter.BytesSpaceFormatter
import com.rl.diskusage.ui.formatter.FileShortenedFormatter

object DuplicateFilesListAdapterViewbinder {

    // File ages in milliseconds; a month counts as 30 days, a year as 12 such months
    val twoWeeks: Long = 14 * 24 * 60 * 60 * 1000L
    /**
     * The Int part 30*24*60*60 = 2,592,000 fits in an Int, and multiplying by 1000L makes the
     * result a Long of 2,592,000,000, which is beyond Int range.
     */
    val month: Long = 30 * 24 * 60 * 60 * 1000L
    val threeMonths: Long = month * 3
    val sixMonths: Long = 6 * month
    /**
     * A year here is 360 days, or 31,104,000,000 ms, so fiveYears spans 1,800 days.
     */
    val year: Long = month * 12
    val twoYears: Long = 2 * year
    val threeYears: Long = 3 * year
    val fiveYears: Long = year * 5

    fun bind(
        itemView: View,
        position: Int,
        data: CheckableFile,
        previousData: CheckableFile?,
        currentPosition: Int,
        onClickListener: (result: FileResult, position: Int) -> Unit,
        onCheckedChangedListener: (position: Int, isChecked: Boolean) -> Unit
    ) {
        itemView.findViewById<TextView>(R.id.fileresult_name).text =
            FileShortenedFormatter().invoke(data.fileResult.name)
        itemView.findViewById<TextView>(R.id.fileresult_size).text =
            BytesSpaceFormatter().invoke(
                data.fileResult.size
            )

        // Milliseconds elapsed since the file's last-modified time.
        val age: Long = System.currentTimeMillis() - data.fileResult.originalFile.lastModified()
        // Neighbouring ranges share their endpoints, so the first matching branch wins: an age of
        // exactly twoWeeks gets the two-weeks label. Example: 40 days is 3,456,000,000 ms, which
        // is above month and below threeMonths (7,776,000,000), giving "more than a month".
        if (0L <= age && age <= twoWeeks) {
            itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text =
                "Last modified in the last two weeks"
        } else if (twoWeeks <= age && age <= month) {
            itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text =
                "Last modified in more than two weeks"
        } else if (month <= age && age <= threeMonths) {
            itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text =
                "Last modified in more than a month"
        } else if (threeMonths <= age && age <= sixMonths) {
            itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text =
                "Last modified in more than three months"
        } else if (sixMonths <= age && age <= year) {
            itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text =
                "Last modified in more than six months"
        } else if (year <= age && age <= twoYears) {
            itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text =
                "Last modified in more than a year"
        } else if (twoYears <= age && age <= threeYears) {
            itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text =
                "Last modified in more than two years"
        } else if (threeYears <= age && age <= fiveYears) {
            itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text =
                "Last modified in more than three years"
        } else {
            itemView.findViewById<TextView>(R.id.fileresult_lastmodified).text =
                "Last modified in more than five years"
        }

        // Detaching the listener first stops the isChecked assignment from firing the previous
        // row's callback when a view is rebound.
        itemView.findViewById<CheckBox>(R.id.fileresult_checkbox).setOnCheckedChangeListener(null)
        itemView.findViewById<CheckBox>(R.id.fileresult_checkbox).isChecked =
            data.checked
        // This callback reports the position argument, while the row click below reports
        // currentPosition.
        itemView.findViewById<CheckBox>(R.id.fileresult_checkbox)
            .setOnCheckedChangeListener { _, isChecked ->
                onCheckedChangedListener.invoke(
                    position,
                    isChecked
                )
            }
        itemView.setOnClickListener { onClickListener.invoke(data.fileResult, currentPosition) }

        val options = RequestOptions()
            .centerCrop()
            .placeholder(android.R.drawable.stat_notify_error)
            .error(android.R.drawable.stat_notify_error)
        // Full opacity is restored because the non-media branch dims the view, and a reused view
        // would otherwise stay faint.
        itemView.findViewById<ImageView>(R.id.image_preview).alpha = 1.0f
        if (MimeTypeDetector.isImageFile(data.fileResult.originalFile)) {
            Glide.with(itemView.context).load(data.fileResult.originalFile).apply(options).into(
                itemView.findViewById<ImageView>(
                    R.id.image_preview
                )
            )
        } else if (MimeTypeDetector.isVideoFile(data.fileResult.originalFile)) {
            // thumbnail(0.1f) shows a tenth-size version while the full frame loads, and the
            // target size is taken from the preview view's current width and height.
            Glide.with(itemView.context).load(data.fileResult.originalFile)
                .thumbnail(0.1f)
                .apply(options)
                .override(
                    itemView.findViewById<ImageView>(R.id.image_preview).width,
                    itemView.findViewById<ImageView>(R.id.image_preview).height
                )
                .into(
                    itemView.findViewById<ImageView>(R.id.image_preview)
                )
        } else {
            // Clearing cancels any Glide load still pending for this view, so an earlier image
            // cannot replace the icon set next.
            Glide.with(itemView.context).clear(itemView.findViewById<ImageView>(R.id.image_preview))
            itemView.findViewById<ImageView>(R.id.image_preview)
                .setImageResource(R.drawable.ic_insert_drive_file_black_24dp)
            itemView.findViewById<ImageView>(R.id.image_preview).alpha = 0.1f
        }
    }
}
