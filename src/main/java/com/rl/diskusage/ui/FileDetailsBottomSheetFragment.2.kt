package com.rl.diskusage.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.glide.rememberGlidePainter
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.FileResult
import com.rl.diskusage.domain.util.MimeTypeDetector
import com.rl.diskusage.ui.formatter.BytesSpaceFormatter
import com.rl.diskusage.ui.style.bodyStyle
import com.rl.diskusage.ui.style.fontFamily
import com.rl.diskusage.ui.style.headerStyle
import com.rl.diskusage.ui.views.PrimaryButton

/**
 * Bottom sheet content for one file: name, path, size, and open/delete buttons. The buttons only
 * invoke the callbacks, so the caller does the actual opening and deleting.
 */
@Composable
@ExperimentalFoundationApi
fun FileDetailsPage(
    item: FileResult,
    viewModel: FileDetailsBottomSheetViewModel,
    onDeleteCallback: () -> Unit,
    openFileCallback: () -> Unit
) {
    // Only the top corners are rounded, so the sheet's lower edge meets the screen bottom square.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.White,
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ){
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only image and video files get a Glide-loaded thumbnail. Every other type shows the
            // generic file icon, faded to 10% opacity, at 60dp.
            if (!MimeTypeDetector.isImageFile(item.originalFile) && !MimeTypeDetector.isVideoFile(item.originalFile)){
                Image(
                    painter = painterResource(id = R.drawable.ic_insert_drive_file_black_24dp),
                    contentDescription = "",
                    modifier = Modifier
                        .size(60.dp)
                        .alpha(0.1f),
                    contentScale = ContentScale.Crop
                )
            }else
            {
                // The request is the file itself. previewPlaceholder is what the Compose preview
                // draws, since no loading happens there.
                val thumbPainter = rememberGlidePainter(
                    request = item.originalFile,
                    fadeIn = true,
                    previewPlaceholder = R.drawable.ic_insert_drive_file_black_24dp
                )
                Image(
                    painter = thumbPainter,
                    contentDescription = "",
                    modifier = Modifier
                        .size(240.dp),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = "Name",
                fontFamily = fontFamily,
                style = headerStyle
            )
            // Centred so a long name wrapping onto several lines stays aligned under its header.
            Text(
                text = item.name,
                fontFamily = fontFamily,
                style = bodyStyle,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Location",
                fontFamily = fontFamily,
                style = headerStyle
            )
            Text(
                text = item.path,
                fontFamily = fontFamily,
                style = bodyStyle,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Size",
                fontFamily = fontFamily,
                style = headerStyle
            )
            // A new formatter is built on every recomposition. It turns the raw size into display
            // text.
            Text(
                text = BytesSpaceFormatter().invoke(item.size),
                fontFamily = fontFamily,
                style = bodyStyle,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(32.dp))
            PrimaryButton(
                "Open file",
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    openFileCallback()
                }
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Deletion is not done here. The click is passed straight to the caller.
            PrimaryButton(
                "Delete file",
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onDeleteCallback()
                }
            )
        }
    }
}
