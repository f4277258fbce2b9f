/*
 * Renders a promo card as a Row with a promoShape background, split by dividerFraction into a
 * caller-supplied content column on the left and a fixed Lottie animation column on the right. The
 * caller's modifier is extended to report the card's laid-out height, converted from px to dp, to
 * onHeightChanged after each global positioning. The card is clickable only when onClick is given.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.taltenex.ui_common.component.atom.promo.promoShape
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_common.extension.pxToDp
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun EmbargoPromoCard(
    modifier: Modifier = Modifier,
    animationSize: Dp = AppTheme.dimensions.LARGE_SPACE,
    onClick: (() -> Unit)? = null,
    onHeightChanged: (Dp) -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    // One value drives both promoShape's fraction and the two column weights; with 0.6 the content
    // column gets 0.6 and the animation column 0.4 of the row width.
    val dividerFraction = 0.6f

    // Reports the measured card height in dp
    val heightModifier = modifier.onGloballyPositioned(
        remember(onHeightChanged) {
            { coordinates: LayoutCoordinates ->
                onHeightChanged(coordinates.size.height.pxToDp())
            }
        }
    )

    // The height reporter sits on the caller's modifier ahead of the shape and click modifiers; a
    // null onClick adds an empty Modifier, so the card takes no clicks.
    Row(
        modifier = heightModifier
            .promoShape(
                backgroundColor = AppTheme.colors.systemWhite,
                strokeColor = AppTheme.colors.systemGrey,
                strokeWidth = AppTheme.dimensions.SUPER_SMALL_SPACE,
                cornerRadius = AppTheme.dimensions.XXX_SMALL_SPACE to AppTheme.dimensions.XXX_SMALL_SPACE,
                size = 10,
                fraction = dividerFraction,
                puncturedCircleRadius = AppTheme.dimensions.X_SMALL_SPACE
            )
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weighted by dividerFraction and padded, then centred vertically in the Row; the Row's
        // Top alignment does not apply to it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(AppTheme.dimensions.XXX_SMALL_SPACE)
                .align(Alignment.CenterVertically)
                .weight(dividerFraction),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )

        // The complementary weight, 1 - 0.6 = 0.4, makes the two columns fill the row.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.CenterVertically)
                .weight(1 - dividerFraction),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Sized by animationSize, which defaults to the theme's LARGE_SPACE.
            EmbargoLottieAnimation(
                rawRes = com.taltenex.ui_common.R.raw.anim_discount,
                modifier = Modifier.size(animationSize)
            )
        }
    }
}

@Composable
@Preview
fun EmbargoPromoCardPreview() {
    EmbargoTheme {
        // Empty content, so the preview shows only the shape and animation.
        EmbargoPromoCard(modifier = Modifier) {
        }
    }
}
