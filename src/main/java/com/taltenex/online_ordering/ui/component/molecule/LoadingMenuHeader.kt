/*
 * Draws a placeholder bar for a menu header while content loads.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.ui_common.extension.embargoShimmer
import com.taltenex.ui_theme.AppTheme

@Composable
fun LoadingMenuHeader(modifier: Modifier = Modifier) {
    // The bar takes its height from the theme's LARGE_SPACE and 60% of the available width.
    // embargoShimmer is applied after both size modifiers.
    Box(
        modifier = modifier
            .height(AppTheme.dimensions.LARGE_SPACE)
            .fillMaxWidth(0.6f)
            .embargoShimmer()
    )
}
