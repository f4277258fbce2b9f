/*
 * Draws a loading placeholder for a venue card: a padded, full-width, fixed-height white card with
 * a shadow. ConstraintLayout splits it at a guideline 40% from the end. A column of shimmer bars
 * sits on the left and a single unclipped shimmer block fills the right.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.taltenex.ui_common.extension.embargoShimmer
import com.taltenex.ui_common.extension.embargoShimmerWithoutClip
import com.taltenex.ui_theme.AppTheme

/**
 * The caller's modifier comes first in the chain, so its settings apply outside the card's own
 * padding, size, shadow and background.
 */
@Composable
fun OnlineOrderingVenueShimmerCard(modifier: Modifier = Modifier) {
    ConstraintLayout(
        modifier
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
            .fillMaxWidth()
            .height(AppTheme.dimensions.ONLINE_ORDERING_VENUE_CARD)
            .shadow(
                elevation = AppTheme.dimensions.X_SMALL_SPACE,
                shape = AppTheme.shapes.roundedCorner10
            ).background(AppTheme.colors.systemWhite)
    ) {
        val (venueShimmer, venueListShimmer, imageShimmer) = createRefs()
        // Image placeholder takes the last 40% of the card width
        val anchor = createGuidelineFromEnd(0.4f)
        val dimensions = AppTheme.dimensions
        // One gap, equal to the difference of two spacing tokens, serves as both side margins of
        // the column and its vertical padding. For example, 8.dp and 2.dp would give 6.dp.
        val margin = dimensions.X_SMALL_SPACE - dimensions.SUPER_SMALL_SPACE
        Column(
            Modifier
                .fillMaxHeight()
                .constrainAs(venueListShimmer) {
                    start.linkTo(
                        parent.start,
                        margin = margin
                    )
                    // The column ends at the block's start, which is pinned to the guideline, so
                    // its width is the left 60% minus both margins.
                    end.linkTo(
                        venueShimmer.start,
                        margin = margin
                    )
                    top.linkTo(parent.top)
                    // The width comes from the links rather than the content, so each bar's width
                    // fraction is measured against this space.
                    width = Dimension.fillToConstraints
                }
                .padding(vertical = margin),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            VenueListShimmerItem(0.7f)
            // The weighted spacer takes all the free height, which leaves the first bar at the top
            // and the last two at the bottom.
            Spacer(Modifier.weight(1f))
            VenueListShimmerItem(0.6f)
            VenueListShimmerItem(0.6f)
        }
        // The block stretches from the guideline to the card's end, across the full height.
        Box(
            Modifier
                .embargoShimmerWithoutClip()
                .fillMaxHeight()
                .constrainAs(venueShimmer) {
                    end.linkTo(parent.end)
                    start.linkTo(anchor)
                    width = Dimension.fillToConstraints
                }
        )
    }
}

/**
 * The padding comes before the shimmer, so the shimmer is drawn inside it and each bar appears
 * inset within its slot.
 */
@Composable
private fun ColumnScope.VenueListShimmerItem(widthFraction: Float) {
    Box(
        Modifier
            .height(AppTheme.dimensions.NORMAL_SPACE)
            .fillMaxWidth(widthFraction)
            .align(Alignment.Start)
            .padding(AppTheme.dimensions.SUPER_SMALL_SPACE)
            .embargoShimmer()
    )
}
