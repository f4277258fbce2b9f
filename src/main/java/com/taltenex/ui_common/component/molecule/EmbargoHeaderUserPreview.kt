/*
 * Previews EmbargoHeader in its User titled state for a guest, with a help icon, a remaining trial
 * period of 24, and an empty title and profile picture.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_theme.AppTheme

@Composable
@Preview
fun EmbargoHeaderUserPreview() {
    // The callback arguments are all empty lambdas, so taps in the preview are no-ops.
    EmbargoHeader(
        Modifier,
        EmbargoHeaderState.Titled.User(
            title = "",
            backgroundColor = null,
            hasHelpIcon = true,
            isGuest = true,
            remainingTrialPeriod = 24,
            profilePicture = ""
        ),
        3,
        {},
        {},
        {},
        {},
        {}
    )
}
