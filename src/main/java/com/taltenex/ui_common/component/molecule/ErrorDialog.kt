/*
 * Shows a modal error dialog with an optional close button, an icon, a red centred title, a
 * message and one confirm button, all inside EmbargoDialog. Both public ErrorDialog overloads lay
 * it out through the private ErrorDialogView and differ only in who owns the open/closed
 * DialogState. The first keeps that state itself and closes before calling back. The second takes
 * the state from the caller and passes its callbacks on unchanged. Text defaults come from string
 * resources, and spacing, colours and typography come from AppTheme.
 */
package com.taltenex.ui_common.component.molecule

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoDialog
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * Self-managed variant: the dialog starts open and hides itself on either action, so the caller
 * only reacts to the outcome and never tracks visibility.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    @DrawableRes errorIcon: Int = R.drawable.ic_warning,
    title: String = stringResource(id = R.string.error_dialog_title),
    errorDescription: String = stringResource(id = R.string.error_dialog_message),
    errorButtonText: String = stringResource(id = R.string.error_dialog_positive_button),
    displayCloseButton: Boolean = true,
    onErrorConfirmed: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // remember keeps this state across recompositions. Without it, every recomposition would build
    // a fresh open state, and the dialog could never stay closed.
    val dialogState = remember { mutableStateOf(DialogState(isOpen = true)) }

    // Each callback first replaces the state with a closed DialogState, which recomposes and hides
    // the dialog, and only then runs the caller's handler. Close maps to onDismiss and the button
    // maps to onErrorConfirmed.
    ErrorDialogView(
        modifier = modifier,
        dialogState = dialogState.value,
        errorIcon = errorIcon,
        errorTitle = title,
        errorMessage = errorDescription,
        buttonText = errorButtonText,
        displayCloseButton = displayCloseButton,
        onClose = {
            dialogState.value = DialogState(isOpen = false)
            onDismiss()
        },
        onAccept = {
            dialogState.value = DialogState(isOpen = false)
            onErrorConfirmed()
        }
    )
}

/**
 * Caller-controlled variant: visibility follows only the dialogState passed in, and the callbacks
 * are forwarded as they are. The caller must pass a closed state after onDismiss or
 * onErrorConfirmed, or the dialog stays on screen.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    dialogState: DialogState = DialogState(isOpen = true),
    @DrawableRes errorIcon: Int = R.drawable.ic_warning,
    title: String = stringResource(id = R.string.error_dialog_title),
    errorDescription: String = stringResource(id = R.string.error_dialog_message),
    errorButtonText: String = stringResource(id = R.string.error_dialog_positive_button),
    displayCloseButton: Boolean = true,
    onErrorConfirmed: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    ErrorDialogView(
        modifier = modifier,
        dialogState = dialogState,
        errorIcon = errorIcon,
        errorTitle = title,
        errorMessage = errorDescription,
        buttonText = errorButtonText,
        displayCloseButton = displayCloseButton,
        onClose = onDismiss,
        onAccept = onErrorConfirmed
    )
}

/**
 * Shared layout for both overloads. It reads DialogState only by handing it to EmbargoDialog.
 */
@Composable
private fun ErrorDialogView(
    modifier: Modifier = Modifier,
    dialogState: DialogState,
    @DrawableRes errorIcon: Int = R.drawable.ic_warning,
    errorTitle: String = stringResource(id = R.string.error_dialog_title),
    errorMessage: String = stringResource(id = R.string.error_dialog_message),
    buttonText: String = stringResource(id = R.string.error_dialog_positive_button),
    displayCloseButton: Boolean = true,
    onClose: () -> Unit = {},
    onAccept: () -> Unit = {}
) {
    EmbargoDialog(
        modifier = modifier,
        dialogState = dialogState
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimensions.X_NORMAL_SPACE),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This row has a fixed NORMAL_SPACE height even when the close button is hidden, so
            // the icon and text sit at the same position with or without it.
            Box(
                modifier = Modifier
                    .height(AppTheme.dimensions.NORMAL_SPACE)
                    .fillMaxWidth()
            ) {
                // The close button is pinned to the top-end corner of the row and calls onClose.
                if (displayCloseButton) {
                    EmbargoIconButton(
                        modifier = Modifier.align(Alignment.TopEnd),
                        icon = R.drawable.ic_close,
                        onClick = onClose
                    )
                }
            }
            // The content description always comes from the same string resource, whatever
            // errorIcon is passed.
            EmbargoImage(
                imageRes = errorIcon,
                contentDescription = stringResource(id = R.string.error_dialog_icon_content_description)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
            EmbargoText(
                text = errorTitle,
                color = AppTheme.colors.embargoRed,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h3
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_LARGE_SPACE))
            EmbargoText(
                text = errorMessage,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.body1
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_LARGE_SPACE))
            // The modifier order matters. The horizontal padding lies outside the minimum width,
            // and the vertical padding lies inside it, so the XXX_LARGE_SPACE minimum width
            // includes the vertical padding but not the side margins.
            SecondaryButton(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE)
                    .defaultMinSize(minWidth = AppTheme.dimensions.XXX_LARGE_SPACE)
                    .padding(vertical = AppTheme.dimensions.SMALL_SPACE),
                text = buttonText,
                onClick = onAccept
            )
        }
    }
}

@Preview
@Composable
private fun ButtonPreview() {
    // EmbargoTheme wraps the preview because the layout reads its dimensions, colours and
    // typography from AppTheme.
    EmbargoTheme {
        ErrorDialog()
    }
}
