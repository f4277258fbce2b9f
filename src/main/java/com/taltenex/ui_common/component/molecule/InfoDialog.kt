/*
 * Shows an informational dialog as a centered column with an optional close icon, an image, an
 * optional red title, a description and one button. The first overload puts the second inside
 * EmbargoDialog and hands it the dialog state and the modifier. The second overload only lays out
 * the content, so it can be used without a dialog. The caller decides what the button and the
 * close icon do through positiveAction and onDismissRequest, which do nothing by default.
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
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * Passes every content argument on to the content overload. Its default icon is the red logo,
 * while the content overload defaults to ic_ok.
 */
@Composable
fun InfoDialog(
    dialogState: DialogState,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ic_embargo_logo_red_44px,
    title: String,
    description: String,
    buttonText: String = stringResource(R.string.info_dialog_positive_button),
    displayCloseButton: Boolean = true,
    positiveAction: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
) {
    // The modifier goes to the dialog, not to the inner Column, which builds its own Modifier.
    EmbargoDialog(modifier, dialogState) {
        InfoDialog(
            icon = icon,
            title = title,
            description = description,
            buttonText = buttonText,
            displayCloseButton = displayCloseButton,
            positiveAction = positiveAction,
            onDismissRequest = onDismissRequest
        )
    }
}

/**
 * The content overload has a default for every parameter, so it can be called with no arguments.
 * The default button text is read with stringResource when the function is composed.
 */
@Composable
fun InfoDialog(
    icon: Int = R.drawable.ic_ok,
    title: String = "",
    description: String = "",
    buttonText: String = stringResource(R.string.info_dialog_positive_button),
    displayCloseButton: Boolean = true,
    positiveAction: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(AppTheme.dimensions.X_NORMAL_SPACE),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This box has a fixed height whether or not the close icon is shown, so the image stays
        // at the same height either way.
        Box(
            modifier = Modifier
                .height(AppTheme.dimensions.NORMAL_SPACE)
                .fillMaxWidth()
        ) {
            if (displayCloseButton) {
                EmbargoIconButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    icon = R.drawable.ic_close,
                    onClick = onDismissRequest
                )
            }
        }

        // The description doubles as the image's accessibility description. The icon is never smaller
        // than 72 by 72 dp.
        EmbargoImage(
            imageRes = icon,
            modifier = Modifier.defaultMinSize(72.dp, 72.dp),
            contentDescription = description
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))

        // An empty title draws no text, but the spacers on both sides remain. The gap between the
        // image and the description is then X_NORMAL_SPACE plus X_LARGE_SPACE.
        if (title.isNotEmpty()) {
            EmbargoText(
                text = title,
                color = AppTheme.colors.embargoRed,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h3
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_LARGE_SPACE))

        EmbargoText(
            text = description,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.body1
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_LARGE_SPACE))

        // The button is half the width of the column, and the column centers it horizontally.
        SecondaryButton(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
            text = buttonText,
            onClick = positiveAction
        )
    }
}

@Preview
@Composable
private fun InfoDialogPreview() {
    EmbargoTheme(false) {
        // All defaults, so the title is hidden and the description is empty.
        InfoDialog()
    }
}
