// Stand-in for Accompanist Glide rememberGlidePainter (not served / not rebuilt here): Glide
// loads the request into a Bitmap off the main thread; the painter is empty until then (and stays
// empty if loading fails). previewPlaceholder is drawn only in a Compose preview. fadeIn is
// accepted and not animated.
package com.google.accompanist.glide

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import com.bumptech.glide.Glide
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
fun rememberGlidePainter(
    request: Any?,
    fadeIn: Boolean = false,
    @DrawableRes previewPlaceholder: Int = 0
): Painter {
    if (LocalInspectionMode.current) {
        return if (previewPlaceholder != 0) painterResource(previewPlaceholder) else ColorPainter(Color.Transparent)
    }
    val context = LocalContext.current.applicationContext
    var image by remember(request) { mutableStateOf<ImageBitmap?>(null) }
    LaunchedEffect(request) {
        image = try {
            withContext(Dispatchers.IO) {
                Glide.with(context).asBitmap().load(request).submit().get().asImageBitmap()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
    return remember(image) { image?.let { BitmapPainter(it) } ?: ColorPainter(Color.Transparent) }
}
