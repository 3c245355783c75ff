/*
 * Shows a full-width labelled text field that keeps its own copy of the text and reports each
 * accepted edit to the caller through the callback. An edit is accepted only if it fits within the
 * optional character limit.
 */
package com.rl.diskusage.ui.views

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun TextInputView(text: String, label: String, height: Int? = null, maxCharacters: Int? = null, callback: (String) -> Unit) {
    // remember reads text only on first composition, so a later change to the text argument does
    // not reset the field.
    val input = remember { mutableStateOf(text) }
    val fillModifier = Modifier.fillMaxWidth()
    // The border follows fillMaxWidth, and a height in dp is added only when one is given.
    val textFieldModifier = fillModifier
        .then(Modifier.border(1.dp, Color.Black, RoundedCornerShape(12.dp)))
        .let { if (height != null) it.then(Modifier.height(height.dp)) else it }
    Box (modifier = fillModifier, contentAlignment = Alignment.TopStart) {
        TextField(
            value = input.value,
            onValueChange = {
                // Input past maxCharacters is not taken.
                if (maxCharacters == null || it.length <= maxCharacters) {
                    // State is updated before the callback runs. A rejected edit, such as a sixth
                    // character when the limit is 5, leaves both untouched.
                    input.value = it
                    callback(it)
                }
            },
            modifier = textFieldModifier,
            label = {
                Text(text = label)
            }
        )
    }
}
