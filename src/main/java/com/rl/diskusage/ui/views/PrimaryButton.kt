/*
 * Draws an outlined button with black content, a one-dp black border and rounded corners, and
 * hands the caller's text, modifier, enabled flag and click handler straight to a Material Button.
 */
package com.rl.diskusage.ui.views

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.rl.diskusage.R
import com.rl.diskusage.ui.style.bodyStyle

@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit){
    // RoundedCornerShape(25) rounds each corner by 25 percent of the shorter side, so a button
    // 40dp tall gets 10dp corners.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(25),
        border = BorderStroke(1.dp, Color.Black),
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = Color.Black
        )
    ) {
        // The explicit fontFamily takes precedence over any family set in bodyStyle.
        Text(text = text, fontFamily = FontFamily(Font(R.font.assistantregular)), style = bodyStyle)
    }
}
