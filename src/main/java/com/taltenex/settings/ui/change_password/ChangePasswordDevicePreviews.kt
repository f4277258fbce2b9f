package com.taltenex.settings.ui.change_password

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Preview of the change-password screen. */
@Preview
annotation class ChangePasswordDevicePreviews

/** The same preview in night mode. */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ChangePasswordDevicePreviewsWithNightMode
