/*
 * Shows a full-screen, centred loading state: a circular indicator filled from an integer
 * percentage, with a caption below it. A preview renders it at half progress.
 */
package com.rl.diskusage.ui.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.rl.diskusage.R
import com.rl.diskusage.ui.style.fontFamily
import com.rl.diskusage.ui.style.headerStyle

@Composable
fun PercentageLoadingSpinner(percentage:Int,text:String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Dividing by 100f gives a float fraction, so 50 becomes 0.5f and fills half the ring,
        // where integer division 50/100 would give 0.
        CircularProgressIndicator(
            progress = percentage / 100f,
            color = colorResource(id = R.color.colorPrimary)
        )
        // A fixed 16dp gap separates the indicator from the caption.
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = text,
            color = Color.Black,
            fontFamily = fontFamily,
            textAlign = TextAlign.Center,
            style = headerStyle
        )
    }
}

/**
 * Renders the spinner at 50 percent in the IDE preview, with system UI and a background, so the
 * ring shows half filled.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun previewPercentageLoadingSpinner() {
    PercentageLoadingSpinner(percentage = 50,text = "jsdkflns")
}
