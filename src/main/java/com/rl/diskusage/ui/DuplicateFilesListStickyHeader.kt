/*
 * Declares a Compose lambda with LazyItemScope as receiver that draws a fixed caption, for use as
 * the duplicate files list's sticky header.
 */
package com.rl.diskusage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// Sticky header of the duplicate files list: a centred caption on a white background.
internal val duplicateFilesListStickyHeader: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier
        .background(Color.White)
        .padding(8.dp),
      contentAlignment = Alignment.TopStart,
    ) {
      // fillMaxWidth is what lets TextAlign.Center centre the caption, since the box's TopStart
      // alignment would otherwise keep narrower text at the left. The caption is a literal string,
      // not a resource.
      Text(
        text =
          "Duplicates found, sorted from large to small:",
        modifier = Modifier
          .fillMaxWidth(),
        textAlign = TextAlign.Center
      )
    }
}
