/*
 * Draws a full-width bottom bar in the theme's bottom-sheet shape, with a white fill, a light grey
 * border and a small shadow, and lays out caller-supplied content in a centered, padded row inside
 * it. The preview shows the bar empty inside the app theme.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun BottomActionsMenu(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier comes first, so the fixed width, shape and colors are applied after
    // it. Because navigationBarsPadding is last, the white background extends behind the
    // navigation bar while the row sits above it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.bottomSheetShape)
            .background(AppTheme.colors.systemWhite)
            .border(
                width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
                color = AppTheme.colors.systemExtraLightGrey,
                shape = AppTheme.shapes.bottomSheetShape
            )
            .shadow(
                elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                shape = AppTheme.shapes.bottomSheetShape
            )
            .background(AppTheme.colors.systemWhite)
            .clickable(enabled = false) {}
            .navigationBarsPadding(),
        contentAlignment = Alignment.Center
    ) {
        // The caller's modifier applies only to the outer Box; this row always uses normal padding
        // and centers its children.
        Row(
            modifier = Modifier
                .padding(AppTheme.dimensions.NORMAL_SPACE),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Content runs in RowScope, so children can use row-only modifiers such as weight.
            content()
        }
    }
}

@Preview
@Composable
fun BottomActionsMenuPreviews() {
    EmbargoTheme {
        // The empty content shows only the bar's frame and padding.
        BottomActionsMenu {}
    }
}
