/*
 * Provides a pill-shaped cancel button in muted grey theme colours by wrapping EmbargoButton
 * around a text label. The click handler defaults to doing nothing.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun CancelButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {},
) {
    EmbargoButton(
        modifier = modifier,
        shape = RoundedCornerShape(50),
        backgroundColor = AppTheme.colors.systemExtraLightGrey,
        contentColor = AppTheme.colors.systemGrey,
        onClick = onClick,
    ) {
        EmbargoText(text)
    }
}

@Preview
@Composable
fun CancelButtonPreview() {
    CancelButton(
        text = "Cancel"
    )
}
