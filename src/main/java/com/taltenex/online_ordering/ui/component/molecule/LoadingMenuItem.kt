/*
 * Draws a static placeholder card shaped like a menu item. LoadingMenuItem stacks a fixed-height
 * row of text bars beside a square image box, a dashed separator, and a price and quantity row
 * inside a shadowed white card. Every block uses embargoShimmer, and most bars come from
 * MenuItemShimmer, which draws one shimmering bar at a given width fraction. No state is held.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.component.atom.DashedLineShape
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_common.extension.aspectRatioWidth
import com.taltenex.ui_common.extension.dashedBorder
import com.taltenex.ui_common.extension.embargoShimmer
import com.taltenex.ui_common.extension.toHeightSize
import com.taltenex.ui_theme.AppTheme

@Composable
fun LoadingMenuItem(modifier: Modifier = Modifier) {
    // Shadow precedes background so it follows the rounded shape, and padding follows background
    // so the white fill covers the inset.
    Column(modifier = modifier
        .fillMaxWidth()
        .shadow(
            elevation = AppTheme.dimensions.X_SMALL_SPACE,
            shape = AppTheme.shapes.roundedCorner10
        )
        .background(AppTheme.colors.systemWhite)
        .padding(
            top = AppTheme.dimensions.X_SMALL_SPACE,
            bottom = AppTheme.dimensions.X_SMALL_SPACE
        )
        .padding(horizontal = AppTheme.dimensions.X_SMALL_SPACE),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start) {
        // Row height is summed from button and overline font sizes via toHeightSize, so it scales
        // with typography.
        val heightSize = AppTheme.typography.buttons.fontSize.toHeightSize(1) +
                AppTheme.typography.overLine.fontSize.toHeightSize(3) +
                AppTheme.typography.overLine.fontSize.toHeightSize(1)
        
        // shimmer for name/description
        Row(modifier = Modifier.height(heightSize)) {
            Column(
                modifier = Modifier.fillMaxWidth(0.7f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each bar fills 40% of this column, and the column takes 70% of the row, so a bar
                // spans 28% of the row width.
                MenuItemShimmer(0.4f)
                MenuItemShimmer(0.4f)
                // The weighted spacer pushes the third bar to the bottom of the fixed-height row.
                Spacer(Modifier.weight(1f))
                MenuItemShimmer(0.4f)
            }
            
            // shimmer for image
            Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
            // Clip runs before border and shimmer, so both the outline and the shimmer follow the
            // rounded corners.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .aspectRatioHeight(1.0f)
                    .aspectRatioWidth(1.0f)
                    .clip(shape = AppTheme.shapes.roundedCorner20)
                    .border(
                        width = AppTheme.dimensions.LOYALTY_CARD_LOGO_BORDER_WIDTH,
                        color = AppTheme.colors.systemExtraLightGrey,
                        shape = AppTheme.shapes.roundedCorner20
                    )
                    .embargoShimmer()
            )
        }
        
        //shimmer for line separator
        Spacer(Modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimensions.X_SMALL_SPACE)
            .dashedBorder(
                color = AppTheme.colors.systemNavyBlue,
                width = AppTheme.dimensions.SUPER_SMALL_SPACE,
                dashedIntervals = Pair(5.dp, 5.dp),
                shape = DashedLineShape()
            )
            .embargoShimmer()
        )
        
        // shimmer for price/quantity
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Unweighted row children are measured in turn against the width still free, so the
            // three 0.4 bars get about 40%, 24% and 14.4% of the row.
            MenuItemShimmer(0.4f)
            Spacer(Modifier.weight(1f))
            MenuItemShimmer(0.4f)
            MenuItemShimmer(0.4f)
        }
    }
}

@Composable
private fun MenuItemShimmer(widthFraction: Float) {
    // Padding comes after height and width, so the shimmer is inset inside a NORMAL_SPACE-tall
    // bar, leaving gaps between stacked bars.
    Box(
        modifier = Modifier
            .height(AppTheme.dimensions.NORMAL_SPACE)
            .fillMaxWidth(widthFraction)
            .padding(AppTheme.dimensions.SUPER_SMALL_SPACE)
            .embargoShimmer()
    )
}
