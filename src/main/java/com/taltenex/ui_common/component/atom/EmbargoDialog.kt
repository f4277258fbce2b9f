/*
 * Shows a modal dialog while a DialogState flag is open, placing the caller's content in a
 * shadowed, clipped, coloured box centred on a full-screen layer. It can be dismissed two ways:
 * the platform dialog's own dismiss request, which is logged before the callback runs, and taps on
 * the surrounding layer, which call the callback directly. The caller owns the state and must set
 * isOpen to false to close the dialog. With the default empty callback, nothing closes it.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

import timber.log.Timber

@Composable
fun EmbargoDialog(
    modifier: Modifier = Modifier,
    dialogState: DialogState,
    backgroundShape: Shape = AppTheme.shapes.dialogShape,
    backgroundColor: Color = AppTheme.colors.systemWhite,
    onDismissRequest: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {}
) {
    // Returning before Dialog is composed means nothing is shown while isOpen is false. The dialog
    // appears on the first recomposition that sees it true.
    if (!dialogState.isOpen) return

    // Keying remember on the callback keeps the same wrapper lambda across recompositions until a
    // different callback is passed.
    Dialog(onDismissRequest = remember(onDismissRequest) {
        {
            // Logged at error level. Only the platform dismiss route logs; taps on the outer
            // Column skip this wrapper.
            Timber.e("Dismissed request")
            onDismissRequest()
        }
    }) {
        // Full-size area around the content; tapping it dismisses the dialog
        Column(
            modifier = Modifier
                .fillMaxSize()
                .rippleLessClickable(
                    onClick = onDismissRequest
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The caller's modifier is applied here, so its padding or size shapes the content
            // box, not the full-screen layer. With clip set to true, the content is also clipped
            // to backgroundShape.
            Box(
                modifier = modifier
                    .shadow(
                        elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                        shape = backgroundShape,
                        clip = true
                    )
                    .background(backgroundColor)
                    // Taps inside the content stop here and do not reach the dismissing area.
                    .pointerInput(Unit) { detectTapGestures() },
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }
}

@Preview
@Composable
fun EmbargoDialogPreview() {
    EmbargoTheme {
        // The padding keeps the box away from the screen edges, and the empty 200dp-minimum box
        // gives the preview a visible area.
        EmbargoDialog(
            modifier = Modifier
                .padding(all = AppTheme.dimensions.MEDIUM),
            dialogState = DialogState(
                isOpen = true
            ),
            content = {
                Box(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 200.dp)
                        .fillMaxWidth()
                        .padding(all = AppTheme.dimensions.MEDIUM)
                ) {
                }
            }
        )
    }
}
