/*
 * Declares a Compose lambda with LazyItemScope as receiver, so a lazy list can use it as its
 * sticky header. The divider takes its colour from the app's colorPrimaryDark resource, so
 * changing that colour also restyles this line.
 */
package com.rl.diskusage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.rl.diskusage.R

// Sticky header of the configurable files list: a full-width divider on a white background.
internal val configurableFilesListStickyHeader: @Composable LazyItemScope.() -> Unit = {
    Column(
      modifier = Modifier
        .background(Color.White)
        .padding(8.dp, 0.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // With fillMaxWidth and a zero startIndent, the line spans the column's full width between
      // the 8 dp horizontal paddings, with no vertical padding.
      Divider(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.colorPrimaryDark),
        startIndent = 0.dp
      )
    }
}
