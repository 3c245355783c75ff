/*
 * Defines the app's light Material color palette, setting primary, its variant, secondary and the
 * white content color drawn on primary.
 */
package com.rl.diskusage.ui.style

import androidx.compose.material.lightColors
import androidx.compose.ui.graphics.Color

internal val LightColors = lightColors(
    primary = Color(0xFF008577),
    primaryVariant = Color(0xFF00574B),
    secondary = Color(0xFF97B1AA),
    onPrimary = Color.White
)
