package com.taltenex.settings.ui.profile

import androidx.compose.runtime.Composable

// Profile screen rendered with the default state and no-op callbacks
private val previewProfile: @Composable () -> Unit = {
    Profile(
        ProfileViewState(),
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
