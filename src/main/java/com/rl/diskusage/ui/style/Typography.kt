/*
 * Defines the app's shared font family and two text styles in it: a bold 20sp header and a 16sp
 * body.
 */
package com.rl.diskusage.ui.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.rl.diskusage.R

/** The app font. */
val fontFamily = FontFamily(Font(R.font.assistantregular))

val headerStyle = TextStyle(fontFamily = fontFamily, fontWeight = FontWeight.Bold, fontSize = 20.sp)

val bodyStyle = TextStyle(fontFamily = fontFamily, fontSize = 16.sp)
