/*
 * Lays out the feedback form as a white panel with rounded top corners, two centred header texts,
 * a text input and a full-width Send button. Text typed into the input comes back through the
 * input view's callback and is kept in a local variable. Pressing Send hands that variable's
 * current value to onSendClicked.
 */
package com.rl.diskusage.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rl.diskusage.ui.style.fontFamily
import com.rl.diskusage.ui.style.headerStyle
import com.rl.diskusage.ui.views.PrimaryButton
import com.rl.diskusage.ui.views.TextInputView

@Composable
fun AnonymousFeedbackPage(
  viewModel: AnonymousFeedbackFragmentViewModel,
  onSendClicked: (String) -> Unit
) {

  // The input callback overwrites this on every change. The Send lambda captures the same variable
  // and reads its latest value when clicked.
  var inputText = ""

  Box(
    Modifier
      .fillMaxSize()
      .background(Color.White, shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)),
    contentAlignment = Alignment.TopStart
  ) {
    Column(
      modifier = Modifier
        .padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        modifier = Modifier
          .fillMaxWidth(),
        text = "Please write your feedback, tips, suggestions or requests below and press 'Send'",
        style = headerStyle,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
      )
      Spacer(modifier = Modifier.height(16.dp))
      Text(
        modifier = Modifier
          .fillMaxWidth(),
        text = "Your feedback is anonymous and much appreciated.",
        style = headerStyle,
        fontFamily = fontFamily,
        textAlign = TextAlign.Center
      )
      Spacer(modifier = Modifier.height(32.dp))

      // The input starts empty and is given a 200-character limit. Each edit is reported through
      // the callback rather than held in Compose state here.
      TextInputView(
        text = "",
        label = "Please write your feedback here",
        maxCharacters = 200,
        callback = { inputText = it }
      )

      Spacer(modifier = Modifier.height(32.dp))

      // Sends whatever inputText last held, which is the empty string if nothing was typed.
      PrimaryButton(
        text = "Send",
        modifier = Modifier.fillMaxWidth(),
        onClick = {
          onSendClicked(inputText)
        }
      )
    }
  }
}
