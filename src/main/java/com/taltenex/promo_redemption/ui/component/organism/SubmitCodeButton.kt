/*
 * Renders a full-width bottom action area holding one submit button that shows a progress spinner
 * in place of its label while loading. The caller owns the loading and enabled state and the click
 * callback, so the button itself keeps no state. A preview renders the loading case inside the app
 * theme.
 */
package com.taltenex.promo_redemption.ui.component.organism

import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.promo_code.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.BottomActionsMenu
import com.taltenex.ui_common.component.molecule.EmbargoButton
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * Both flags default to false, so a call that omits enabled draws a disabled button, and onClick
 * defaults to a no-op.
 */
@Composable
fun SubmitCodeButton(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    enabled: Boolean = false,
    onClick: () -> Unit = { }
){
    // The menu spans the full width it is given, and the button inside takes 85% of that width.
    BottomActionsMenu(
        modifier = modifier.fillMaxWidth()
    ) {

        //Primary button
        EmbargoButton(
            onClick = {
                if (!isLoading) {
                    // The callback fires only while isLoading is false, so taps during a running
                    // submission are dropped even when enabled is still true.
                    onClick()
                }
            },
            modifier = Modifier
                .fillMaxWidth(0.85f)
                .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
            enabled = enabled,
            content = {
                //Content or Loader
                if (isLoading)
                    CircularProgressIndicator(
                        color = AppTheme.colors.systemWhite,
                        modifier = Modifier.align(Alignment.CenterVertically)
                    )
                else
                    EmbargoText(
                        stringResource(R.string.submit_btn_text),
                        style = AppTheme.typography.h2
                    )
            }
        )
    }
}

@Preview
@Composable
fun SubmitCodeButtonPreview() {
    EmbargoTheme {
        // enabled keeps its default of false here, so the preview shows the spinner on a disabled
        // button.
        SubmitCodeButton(
            isLoading = true,
        )
    }
}
