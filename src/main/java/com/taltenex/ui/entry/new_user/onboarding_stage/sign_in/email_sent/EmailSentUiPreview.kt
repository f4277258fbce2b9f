/*
 * Compose preview that draws the EmailSent screen on a background, with an email already set in
 * its state.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
  name = "Email Sent",
  showBackground = true
)
@Composable
fun EmailSentUiPreview() {
  EmailSent(EmailSentViewState("name@mail.example"))
}
