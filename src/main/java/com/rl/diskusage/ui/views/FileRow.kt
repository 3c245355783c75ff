/*
 * Renders one file entry of a list as a horizontal row: a 60 dp thumbnail or faded generic icon, a
 * weighted text column with the shortened name, the formatted size and an age bucket, and a
 * trailing checkbox. The row keeps no state of its own. Clicks and checkbox changes go straight to
 * the caller's callbacks, and the checkbox shows whatever item.checked holds on the next
 * recomposition.
 */
package com.rl.diskusage.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.accompanist.glide.rememberGlidePainter
import com.rl.diskusage.R
import com.rl.diskusage.domain.mapper.LastModifiedCategory
import com.rl.diskusage.domain.mapper.LastModifiedToCategoryMapper
import com.rl.diskusage.domain.model.CheckableFile
import com.rl.diskusage.domain.util.MimeTypeDetector
import com.rl.diskusage.ui.formatter.BytesSpaceFormatter
import com.rl.diskusage.ui.formatter.FileShortenedFormatter
import com.rl.diskusage.ui.style.bodyStyle
import com.rl.diskusage.ui.style.fontFamily

/**
 * Both callbacks are passed through untouched, so a toggle only sticks if onFileChecked leads to a
 * new item whose checked value has changed.
 */
@Composable
fun FileRow(
    item: CheckableFile,
    onRowClicked: () -> Unit,
    onFileChecked: (Boolean) -> Unit
) {
    // Padding comes before clickable in the chain, so the 16 dp and 8 dp margins sit outside the
    // clickable area and taps there do nothing.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable(onClick = onRowClicked),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Files the detector reports as neither image nor video get a static drawable instead of a
        // Glide load, so only media files go through thumbnail loading.
        if (!MimeTypeDetector.isImageFile(item.fileResult.originalFile) && !MimeTypeDetector.isVideoFile(item.fileResult.originalFile)) {
            // Alpha 0.1 draws the generic icon nearly transparent, and no rounded clip is applied
            // here, unlike the thumbnail branch.
            Image(
                painter = painterResource(R.drawable.ic_insert_drive_file_black_24dp),
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(60.dp)
                    .alpha(0.1f)
            )
        } else {
            // The painter is remembered across recompositions, fades the loaded image in, and
            // shows the generic file drawable in tooling previews.
            val painter =
                rememberGlidePainter(
                    item.fileResult.originalFile,
                    fadeIn = true,
                    previewPlaceholder = R.drawable.ic_insert_drive_file_black_24dp
                )
            Image(
                painter = painter,
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(12.dp))
            )
        }
        Spacer(Modifier.width(8.dp))
        // Weight 1f gives the text column all the width left after the 60 dp image, both 8 dp
        // spacers and the checkbox, which keeps the checkbox at the right edge.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val fileName = FileShortenedFormatter().invoke(item.fileResult.name)
            Text(
                text = fileName,
                fontFamily = fontFamily,
                style = bodyStyle
            )
            // The raw byte count is first turned into a size string, and that string then goes
            // through the same shortening as the file name.
            val fileSize =
                FileShortenedFormatter().invoke(BytesSpaceFormatter().invoke(item.fileResult.size))
            Text(
                text = fileSize,
                fontFamily = fontFamily,
                style = bodyStyle
            )
            // The modification timestamp is mapped to a LastModifiedCategory bucket, which picks
            // the sentence shown below.
            val fileLastModified =
                LastModifiedToCategoryMapper().invoke(item.fileResult.originalFile.lastModified())
            // Any category without its own branch here falls to the else text.
            val fileModifiedText = when (fileLastModified) {
                LastModifiedCategory.LAST_TWO_WEEKS -> "Last modified in the last two weeks"
                LastModifiedCategory.MORE_THAN_TWO_WEEKS -> "Last modified in more than two weeks"
                LastModifiedCategory.MORE_THAN_A_MONTH -> "Last modified in more than a month"
                LastModifiedCategory.MORE_THAN_THREE_MONTHS -> "Last modified in more than three months"
                LastModifiedCategory.MORE_THAN_SIX_MONTHS -> "Last modified in more than six months"
                LastModifiedCategory.MORE_THAN_A_YEAR -> "Last modified in more than a year"
                LastModifiedCategory.MORE_THAN_TWO_YEARS -> "Last modified in more than two years"
                LastModifiedCategory.MORE_THAN_THREE_YEARS -> "Last modified in more than three years"
                else -> "Last modified in more than five years"

            }
            Text(
                text = fileModifiedText,
                fontFamily = fontFamily,
                style = bodyStyle
            )
        }
        Spacer(Modifier.width(8.dp))
        // The checkbox only mirrors item.checked, and onFileChecked receives the requested new
        // value.
        Checkbox(checked = item.checked, onCheckedChange = onFileChecked)

    }
}
