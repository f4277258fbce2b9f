/*
 * Renders one primary button inside a BottomActionsMenu, using a string resource as its label and
 * passing clicks straight to the caller.
 */
package com.taltenex.feedback.ui.component.molecule

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.taltenex.ui_common.component.molecule.BottomActionsMenu
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_theme.AppTheme

@Composable
fun BottomActionButton(
    modifier: Modifier = Modifier,
    @StringRes textRes: Int,
    onButtonClicked: () -> Unit,
    isNextButtonEnable: Boolean = true,
) {
    BottomActionsMenu(modifier) {
        // The button takes 80 percent of the width it is offered and a theme-defined height. It
        // stays enabled unless the caller passes false for isNextButtonEnable.
        PrimaryButton(
            modifier = Modifier
                .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT)
                .fillMaxWidth(0.8f),
            text = stringResource(textRes),
            enabled = isNextButtonEnable,
            onClick = onButtonClicked,
        )
    }
}
