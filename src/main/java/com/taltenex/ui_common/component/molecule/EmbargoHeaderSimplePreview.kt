/*
 * Shows EmbargoHeader in a design-time preview, using a Simple titled state with a white title
 * from the theme and a null background color.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_theme.AppTheme

@Composable
@Preview
fun EmbargoHeaderSimplePreview() {
    // All five trailing lambdas are empty, so any interaction in the preview does nothing.
    EmbargoHeader(
        Modifier,
        EmbargoHeaderState.Titled.Simple(
            title = "title",
            titleColor = AppTheme.colors.systemWhite,
            backgroundColor = null
        ),
        3,
        {},
        {},
        {},
        {},
        {}
    )
}
