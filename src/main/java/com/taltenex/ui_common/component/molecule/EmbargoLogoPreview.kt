/*
 * Previews EmbargoLogo with padding on all sides equal to the theme's NORMAL_SPACE dimension.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_theme.AppTheme

@Preview
@Composable
fun EmbargoLogoPreview() {
    EmbargoLogo(Modifier.padding(AppTheme.dimensions.NORMAL_SPACE))
}
