package com.rl.diskusage.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.rl.diskusage.ui.style.getFontFamily
import com.rl.diskusage.ui.style.getHeaderStyle
import com.rl.diskusage.ui.views.PrimaryButton

@ExperimentalFoundationApi
@Composable
fun ConfirmDeleteFilesPage(
    navController: NavController,
    viewModel: ConfirmDeleteFilesFragmentViewModel,
    onConfirmClicked: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Are you sure you want to delete the following files?",
            fontFamily = getFontFamily(),
            textAlign = TextAlign.Center,
            style = getHeaderStyle()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Both buttons have weight 1.0, so each takes half of the row width left after the 16 dp
        // spacer.
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Cancel only pops the back stack and never calls onConfirmClicked.
            PrimaryButton("Cancel", modifier = Modifier.weight(1.0f), onClick = { navController.popBackStack() })
            Spacer(Modifier.width(16.dp))
            // Confirm leaves any follow-up, including navigation, to the caller's
            // onConfirmClicked.
            PrimaryButton("Confirm", modifier = Modifier.weight(1.0f), onClick = { onConfirmClicked() })
        }
    }
}
