package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_theme.AppTheme

@Composable
@Preview
fun EmbargoHeaderUserPreview() {
    EmbargoHeader(
        Modifier,
        EmbargoHeaderState.Titled.User(
            title = "",
            titleColor = AppTheme.colors.systemWhite,
            isLayoutVisible = true,
            hasNotifications = true,
            24,
            "",
            null
        ),
        3,
        {},
        {},
        {},
        {},
        {}
    )
}
