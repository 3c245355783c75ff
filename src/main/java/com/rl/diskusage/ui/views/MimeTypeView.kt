/*
 * Renders one tappable row that shows a label, a size formatted by MegabytesSpaceFormatter and a
 * circular progress indicator. A tap first logs an analytics event named by eventName with an
 * empty bundle, then calls onClick.
 */
package com.rl.diskusage.ui.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.rl.diskusage.R
import com.rl.diskusage.domain.util.AnalyticsUtil
import com.rl.diskusage.ui.formatter.MegabytesSpaceFormatter
import com.rl.diskusage.ui.style.bodyStyle
import com.rl.diskusage.ui.style.fontFamily

@Composable
fun MimeTypeView(label:String,eventName:String,size:Long,progress:Float,onClick:()->Unit){
    // The context is read here, during composition, because the click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current
    // The modifier order matters: clickable comes first, so the whole bordered area, padding
    // included, responds to taps, and padding comes last, so the content sits inside the border.
    val modifier = Modifier
        .clickable {
            AnalyticsUtil.track(context,eventName,bundleOf())
            onClick()
        }
        .border(
            BorderStroke(2.dp, colorResource(id = R.color.background)),
            shape = RoundedCornerShape(12.dp)
        )
        .padding(8.dp)
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ){
        // Both texts have weight 1f, so they split evenly the width the indicator leaves free.
        Text(text=label,modifier=Modifier.weight(1f),style= bodyStyle, fontFamily = fontFamily)
        Text(
            modifier= Modifier.weight(1f),
            text = MegabytesSpaceFormatter().invoke(size),
            textAlign = TextAlign.End,
            style= bodyStyle, fontFamily = fontFamily
        )
        // The progress value is passed through unchanged and fills the ring in proportion to it.
        CircularProgressIndicator(
            progress=progress,
            color= colorResource(R.color.colorPrimaryDark)
        )
    }
}
