/*
 * Shows an indeterminate circular progress indicator centred in all available space and tinted
 * with the app's primary colour, plus a preview entry for tooling.
 */
package com.rl.diskusage.ui.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.rl.diskusage.R

@Composable
fun LoadingSpinner() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = colorResource(id = R.color.colorPrimary))
    }
}

/**
 * Tooling preview only, and it renders the spinner with no surrounding layout.
 */
@Preview
@Composable
fun preview() {
    LoadingSpinner()
}
