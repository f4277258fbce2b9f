/*
 * Draws a tappable card holding a Lottie animation, with a one-line caption centred below it. The
 * two flags drive the look: isSelected adds a red outline in the card's shape, and isDisabled
 * greys and fades the animation area and stops onClick from running. The caption turns navy only
 * when the button is both selected and enabled.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.component.atom.EmbargoSurface
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.values.Colors

@Composable
public fun EmbargoLabelledAnimatedButton(
    modifier: Modifier = Modifier,
    label: String,
    @RawRes animationResource: Int,
    shape: Shape = AppTheme.shapes.roundedIconButton,
    isDisabled: Boolean = false,
    isSelected: Boolean = false,
    onClick: () -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        val starRatingChipElevation = AppTheme.dimensions.XXX_SMALL_SPACE

        // The same shape is passed to the border, the shadow and the Card, so the outline, shadow
        // and card edge line up. The clickable still takes taps while disabled, but its lambda
        // only calls onClick when isDisabled is false.
        Card(
            modifier = Modifier
                .padding(AppTheme.dimensions.XXX_SMALL_SPACE)
                .background(AppTheme.colors.systemWhite)
                .composed {
                    // composed reads isSelected on each composition. When it is false, an empty
                    // Modifier is returned, so no border is drawn.
                    if (isSelected) Modifier.border(width = 1.dp, color = AppTheme.colors.embargoRed, shape = shape)
                    else Modifier
                }
                .shadow(elevation = AppTheme.dimensions.ROUNDED_ICON_SHADOW_ELEVATION,
                    shape = shape,
                ).clickable { if (!isDisabled) onClick() },
            shape = shape,
            backgroundColor = AppTheme.colors.systemWhite,
            elevation = starRatingChipElevation
        ) {
            // Order matters here: the grey background is drawn before alpha, so it stays fully
            // opaque and only the animation after it is faded to 20%.
            EmbargoSurface(modifier = if (isDisabled) {
                Modifier
                    .background(color = AppTheme.colors.systemLightGrey)
                    .alpha(alpha = 0.2f)
            } else {
                Modifier
            }
            ) {
                // Padding comes before size, so the animation is an X_LARGE square with XX_SMALL
                // padding around it.
                EmbargoLottieAnimation(
                    rawRes = animationResource,
                    modifier = Modifier
                        .padding(AppTheme.dimensions.XX_SMALL_SPACE)
                        .size(AppTheme.dimensions.X_LARGE_SPACE)
                )
            }
        }
        // Only selected and enabled gives navy. Selected but disabled, or not selected, gives
        // grey.
        EmbargoText(
            text = label,
            color = if (isSelected && !isDisabled) Colors.SystemNavyBlue else Colors.SystemGrey,
            maxLines = 1,
            style = AppTheme.typography.caption
        )
    }
}
