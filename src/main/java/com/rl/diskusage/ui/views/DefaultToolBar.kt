/*
 * Builds a white top app bar titled "Found files" with a back arrow that calls onBackClicked. A
 * trailing "Adjust search options" button appears only when onSearchOptionsClicked is not null,
 * and it calls that callback.
 */
package com.rl.diskusage.ui.views

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.rl.diskusage.ui.style.fontFamily
import com.rl.diskusage.ui.style.headerStyle

@Composable
internal fun DefaultToolbar(onBackClicked: () -> Unit, onSearchOptionsClicked: (() -> Unit)?) {
    TopAppBar(
        title = {
            Text(text = "Found files", fontFamily = fontFamily, style = headerStyle)
        },
        navigationIcon = {
            IconButton(onClick = onBackClicked) {
                // A null content description gives accessibility services no spoken label for this
                // back icon.
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            onSearchOptionsClicked?.let { PrimaryButton("Adjust search options", onClick = it) }
        },
        backgroundColor = Color.White
    )
}
