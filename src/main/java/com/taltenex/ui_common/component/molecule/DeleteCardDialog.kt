/*
 * Shows a confirmation dialog for deleting a card: inside EmbargoDialog it stacks a bin icon, a
 * red centred warning, a centred message and a row with cancel and delete buttons. The caller owns
 * dialogState and both callbacks. This function only passes dialogState to EmbargoDialog and wires
 * onCancel and onDelete to the buttons, and nothing here changes dialogState itself.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoDialog
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * Both callbacks default to no-ops, so a dialog built without them shows buttons that do nothing
 * when pressed.
 */
@Composable
fun DeleteCardDialog(
    modifier: Modifier = Modifier,
    dialogState: DialogState,
    onDelete: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // The caller's modifier goes to EmbargoDialog, not to the inner Column, which always builds
    // its own Modifier from scratch.
    EmbargoDialog(modifier, dialogState) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimensions.X_NORMAL_SPACE),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This top spacer adds to the column's X_NORMAL_SPACE padding. The icon therefore sits
            // X_NORMAL_SPACE plus NORMAL_SPACE below the top edge, while the button row sits only
            // X_NORMAL_SPACE above the bottom edge.
            Spacer(Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            EmbargoImage(
                R.drawable.ic_bin_red,
                contentDescription = stringResource(R.string.delete_card_dialog_icon_content_description)
            )
            Spacer(Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            // The extra horizontal padding narrows the warning heading compared with the message
            // below, so a long warning wraps sooner and stays centred within the inset.
            EmbargoText(
                stringResource(R.string.delete_card_dialog_warning),
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimensions.NORMAL_SPACE,
                ),
                color = AppTheme.colors.embargoRed,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h3
            )
            Spacer(Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            EmbargoText(
                stringResource(R.string.delete_card_dialog_message),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1
            )
            Spacer(Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both buttons take weight 1f, so the row width left after the NORMAL_SPACE spacer
                // is split equally. For example, 300dp of width with a 16dp spacer gives each
                // button 142dp.
                CancelButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
                    text = stringResource(id = R.string.delete_card_dialog_btn_cancel),
                    onClick = onCancel
                )
                Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))
                // The delete button sits on the right and fires only onDelete. It shares the fixed
                // SECONDARY_BUTTON_HEIGHT with the cancel button, and the row centres both
                // vertically, so the two line up.
                SecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
                    text = stringResource(id = R.string.delete_card_dialog_btn_delete),
                    onClick = onDelete
                )
            }
        }
    }
}

@EmbargoPreview
@Composable
private fun ButtonPreview() {
    EmbargoTheme {
    }
}
