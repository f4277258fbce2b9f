package com.taltenex.ui_common.component.molecule

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Previews in light and dark mode. */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class UiModePreviews

/** Previews in the light and the dark theme. */
@Preview(name = "Light theme", showBackground = true)
@Preview(name = "Dark theme", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class ThemePreviews

/** One preview on the app's background. */
@Preview(showBackground = true)
annotation class EmbargoPreview

/** One preview in the light scheme. */
@Preview(name = "Light", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
annotation class SchemeLightPreview
