/*
 * Draws one rounded category chip for a menu header row, plus a shimmering placeholder with the
 * same padding and shape for use while loading. The chip keeps no selection state of its own. A
 * tap only passes the category id to the callback, and the caller passes the selected id back in.
 * Selection is decided by comparing ids in two places, the text color and an underline drawn
 * behind the text, so the two always agree.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.taltenex.ui_common.component.atom.EmbargoSurface
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.embargoShimmer
import com.taltenex.ui_theme.AppTheme

@Composable
fun MenuStickHeaderItem(
    menuCategory: MenuCategory,
    onUserSelectMenuGroup: (Int) -> Unit,
    selectedMenuGroupId: Int,
) {
    // Read during composition so the drawBehind lambda, which runs at draw time outside any
    // composable context, can capture the color.
    val underLinedColor = AppTheme.colors.embargoRed

    // The chip looks selected only after the caller updates selectedMenuGroupId to this category's
    // id.
    EmbargoSurface(
        modifier = Modifier.padding(AppTheme.dimensions.XX_SMALL_SPACE),
        shape = AppTheme.shapes.roundedCorner50,
        color = AppTheme.colors.systemOffWhite,
        onClick = {
            onUserSelectMenuGroup(menuCategory.id)
        },
    ) {
        EmbargoText(
            modifier = Modifier
                .padding(AppTheme.dimensions.XX_SMALL_SPACE)
                .align(Alignment.Center)
                .drawBehind {
                    // Underline the selected category just above the bottom edge
                    if (menuCategory.id == selectedMenuGroupId) {
                        // One dp converted to pixels, so the underline keeps the same physical
                        // thickness on every screen density.
                        val strokeWidth = 1.dp.toPx()
                        // For example, a 40px tall text box where 3sp equals 6px places the line
                        // at y = 34.
                        val y = size.height - 3.sp.toPx()

                        drawLine(
                            color = underLinedColor,
                            start = Offset(0f, y),
                            end = Offset(size.width, y),
                            strokeWidth = strokeWidth,
                        )
                    }
                },
            text = menuCategory.name,
            style = AppTheme.typography.body1,
            color = if (menuCategory.id == selectedMenuGroupId) {
                // Navy when selected and grey otherwise, matching the underline condition.
                AppTheme.colors.systemNavyBlue
            } else {
                AppTheme.colors.systemGrey
            },
        )
    }
}

/**
 * The text is empty, so the fixed width of twice XX_LARGE_SPACE is what gives the shimmer a
 * visible area.
 */
@Composable
fun MenuHeaderItemShimmer() {
    Box(
        modifier = Modifier
            .padding(AppTheme.dimensions.XX_SMALL_SPACE)
            .embargoShimmer()
            .clip(AppTheme.shapes.roundedCorner50),
        contentAlignment = Alignment.TopStart,
    ) {
        EmbargoText(
            modifier = Modifier
                .align(Alignment.Center)
                .width(AppTheme.dimensions.XX_LARGE_SPACE * 2)
                .padding(AppTheme.dimensions.XX_SMALL_SPACE)
                .embargoShimmer(),
            style = AppTheme.typography.body1,
            text = "",
        )
    }
}
