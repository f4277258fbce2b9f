/*
 * Builds a dialog that asks the user about NFC: a logo, a red heading, body text and a half-width
 * button, stacked and centred in a padded column inside EmbargoDialog. The caller controls it
 * through two parameters. The DialogState is handed unchanged to EmbargoDialog, and the button's
 * click goes straight to onButtonPressed.
 */
package com.taltenex.ui_common.component.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoDialog
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.SecondaryButton
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun RequestNfcDialog(
  state: DialogState = DialogState(true),
  onButtonPressed: () -> Unit = {},
) {

  // Both strings are resolved here so they can be reused below. The body text also serves as the
  // logo's content description, so accessibility services read the body text for the image.
  val bottomText = stringResource(id = R.string.request_nfc_dialog_bottom_text)
  val topText = stringResource(id = R.string.request_nfc_dialog_top_text)

  EmbargoDialog(
    modifier = Modifier,
    dialogState = state
  ) {
    Column(
      Modifier
        .fillMaxWidth()
        .padding(AppTheme.dimensions.X_NORMAL_SPACE),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // defaultMinSize keeps the image at least 72 by 72 dp only when the incoming constraints set
      // no minimum of their own.
      EmbargoImage(
        modifier = Modifier.defaultMinSize(72.dp, 72.dp),
        imageRes = R.drawable.ic_embargo_logo_red_44px,
        contentDescription = bottomText,
      )

      Spacer(
        modifier = Modifier.height(
          AppTheme.dimensions.X_NORMAL_SPACE
        )
      )

      // The spacing here is X_NORMAL_SPACE above the heading and NORMAL_SPACE between the later
      // items. The logo therefore sits slightly apart from the text block.
      EmbargoText(
        text = topText,
        style = AppTheme.typography.h3,
        color = AppTheme.colors.embargoRed,
        textAlign = TextAlign.Center
      )

      Spacer(
        modifier = Modifier.height(
          AppTheme.dimensions.NORMAL_SPACE
        )
      )

      EmbargoText(
        text = bottomText,
        style = AppTheme.typography.body1,
        textAlign = TextAlign.Center
      )

      Spacer(
        modifier = Modifier.height(
          AppTheme.dimensions.NORMAL_SPACE
        )
      )

      // fillMaxWidth(0.5f) takes half of the column's width after its padding. The column's
      // centred alignment places the button in the middle.
      SecondaryButton(
        modifier = Modifier
            .fillMaxWidth(0.5f)
            .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
        text = stringResource(id = R.string.info_dialog_positive_button),
        onClick = onButtonPressed
      )
    }
  }
}

/**
 * Renders the dialog with its default state and a no-op button handler, wrapped in EmbargoTheme.
 */
@Preview
@Composable
private fun RequestLocationDialogPreview() {
  EmbargoTheme {
    RequestNfcDialog()
  }
}
