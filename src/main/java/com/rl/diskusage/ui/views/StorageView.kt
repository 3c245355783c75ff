/*
 * Renders one storage volume as a clickable card, with a left column of its name and its used,
 * free and total space, and a right badge holding a ring and a percent-free label. Each space
 * value goes through MegabytesSpaceFormatter before display. The ring and the label both come from
 * the same usedPercentage, which is computed from freeSpace and totalSpace, so they stay
 * consistent with each other. The preview shows the card with a fixed sample Storage.
 */
package com.rl.diskusage.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.rl.diskusage.R
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.ui.formatter.MegabytesSpaceFormatter
import com.rl.diskusage.ui.style.bodyStyle
import com.rl.diskusage.ui.style.fontFamily
import com.rl.diskusage.ui.style.headerStyle

@Composable
fun StorageView(storage: Storage, onClick: () -> Unit) {
    // Modifiers apply in order, and clickable comes after the 16 dp padding, so only the area
    // inside that inset responds to taps.
    Row(
        modifier = Modifier
            .background(Color.White)
            .border(1.dp, Color.Black, RoundedCornerShape(12.dp))
            .padding(16.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1 gives this column all the width the fixed-size badge leaves over, which pushes
        // the badge to the right edge of the row.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = storage.name,
                fontFamily = fontFamily,
                style = headerStyle
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The fixed 100 dp label width lines up the value texts of all three rows in one
                // column.
                Text(
                    text = "Used",
                    modifier = Modifier.width(100.dp),
                    fontFamily = fontFamily,
                    style = bodyStyle
                )

                // A new formatter is created for each value on every recomposition, and its output
                // string is shown unchanged.
                val usedSpaceText = MegabytesSpaceFormatter().invoke(storage.usedSpace)
                Text(
                    text = usedSpaceText,
                    fontFamily = fontFamily,
                    style = bodyStyle
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "Free",
                    modifier = Modifier.width(100.dp),
                    fontFamily = fontFamily,
                    style = bodyStyle
                )
                val freeSpaceText = MegabytesSpaceFormatter().invoke(storage.freeSpace)

                Text(
                    text = freeSpaceText,
                    fontFamily = fontFamily,
                    style = bodyStyle
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "Total space: ",
                    modifier = Modifier.width(100.dp),
                    fontFamily = fontFamily,
                    style = bodyStyle
                )
                val totalSpaceText = MegabytesSpaceFormatter().invoke(storage.totalSpace)

                Text(
                    text = totalSpaceText,
                    fontFamily = fontFamily,
                    style = bodyStyle
                )
            }
        }

        // Clipping comes before the background, so the badge fill takes the rounded 12 dp shape,
        // and the 10 dp padding keeps the ring off that edge.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(colorResource(R.color.background))
                .padding(10.dp),
            contentAlignment = Alignment.Center
        ) {
            // The used share in percent. Example: free 250 of total 1000 gives 100 - 25 = 75, so the
            // ring fills 0.75. A zero totalSpace makes the ratio non-finite.
            val usedPercentage = (100f - (storage.freeSpace.toFloat() / storage.totalSpace) * 100f)
            // Progress here expects a fraction from 0 to 1, so the percentage is divided by 100.
            CircularProgressIndicator(
                progress = usedPercentage / 100,
                modifier = Modifier
                    .width(90.dp)
                    .height(90.dp),
                color = colorResource(R.color.colorPrimary)
            )

            // The free figure truncates the used share before subtracting it. Example: a used
            // share of 74.6 becomes 74, so the label reads 26% free rather than 25.4.
            Text(
                text = "${100 - usedPercentage.toInt()}%\nfree",
                fontFamily = fontFamily,
                style = bodyStyle,
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center
            )

        }
    }
}


@Preview
@Composable
fun StorageViewPreview() {
    // Renders the card in the IDE preview with fixed sample values and a click handler that does
    // nothing.
    StorageView(storage = Storage("Storage 0", "", 123123, 2_000, 1_000, true), onClick = {})
}
