/*
 * Asks the user to turn Bluetooth on. It fills the shared permission dialog with fixed texts, a
 * large cropped animation and one confirm button, whose tap goes to the caller. Visibility comes
 * only from isShowing, which is wrapped in a DialogState.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun TurnBluetoothOnDialog(
    modifier: Modifier = Modifier,
    isShowing: Boolean,
    onConfirmed: () -> Unit = {},
) {
    // The strings are resolved while composing, so they follow the current resources. onConfirmed
    // defaults to an empty lambda, so the button does nothing unless the caller passes a handler.
    EmbargoPermissionDialog(
        modifier = modifier,
        dialogState = DialogState(isShowing),
        topText = stringResource(R.string.turn_bluetooth_on_dialog_top_text),
        animResource = R.raw.anim_bluetooth,
        isBigAnimation = true,
        animationContentScale = ContentScale.Crop,
        bottomText = stringResource(R.string.turn_bluetooth_on_dialog_bottom_text),
        actionText = stringResource(R.string.dialog_btn_confirm),
        onActionClicked = onConfirmed,
    )
}

@Preview(showBackground = true)
@Composable
private fun RequestBluetoothDialogPreview() {
    // isShowing is true so the dialog is visible in the preview.
    EmbargoTheme {
        Box {
            TurnBluetoothOnDialog(isShowing = true)
        }
    }
}
