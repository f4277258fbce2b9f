/*
 * Draws an order-status card in Compose. It is a shadowed, clipped white column holding the order
 * number, a divider, and a visual block with an image or animation, a progress-bar drawable and a
 * coloured status label. OrderStatus takes resource ids and resolves the text colour once. It
 * hands the rest to two private composables: OrderNumberHeader builds a single styled line, and
 * OrderStatusVisual stacks the visuals. The preview sends sample resources through the same path.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme

@Composable
fun OrderStatus(
    modifier: Modifier = Modifier, orderNumber: String,
    @StringRes statusText: Int,
    @RawRes statusAnimation: Int,
    @DrawableRes statusProgressBar: Int,
    @DrawableRes imageRes: Int?,
    @ColorRes statusTextColor: Int,
) {
    // Shadow and clip use the same card shape, so the shadow outline matches the edge of the
    // clipped content.
    Box(
        modifier = modifier
            .shadow(
                elevation = AppTheme.dimensions.LOYALTY_CARD_SHADOW,
                shape = AppTheme.shapes.loyaltyCard
            )
            .fillMaxWidth()
            .clip(AppTheme.shapes.loyaltyCard)
    ) {
        // The white background sits inside the clipped Box, so the fill follows the card shape
        // rather than a plain rectangle.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.systemWhite)
        ) {
            OrderNumberHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = AppTheme.dimensions.X_SMALL_SPACE
                    ),
                orderNumber = orderNumber
            )
            EmbargoDivider(
                modifier = Modifier
                    .padding(
                        horizontal = AppTheme.dimensions.X_SMALL_SPACE
                    )
            )
            // The colour id is turned into a Color here, so OrderStatusVisual works with a ready
            // colour instead of a resource id.
            OrderStatusVisual(
                modifier = Modifier.fillMaxWidth(),
                imageRes = imageRes,
                statusAnimation = statusAnimation,
                statusText = statusText,
                statusProgressBar = statusProgressBar,
                statusTextColor = colorResource(statusTextColor)
            )
        }
    }
}

@Composable
private fun OrderNumberHeader(
    modifier: Modifier = Modifier,
    orderNumber: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is built from two spans: the label in subtitle style and dark grey, then the
        // number in h2 style and black. The h2 style passed below is the base that these spans
        // override.
        EmbargoText(
            text = buildAnnotatedString {
                withStyle(
                    style = AppTheme.typography.subtitle.toSpanStyle()
                        .copy(color = AppTheme.colors.systemDarkGrey)
                ) {
                    append(stringResource(id = R.string.order_status_order_number))
                }
                withStyle(
                    style = AppTheme.typography.h2.toSpanStyle()
                        .copy(color = AppTheme.colors.systemBlack)
                ) {
                    // The leading space separates the label from the number. For example,
                    // orderNumber "10" appends " 10" right after the label text.
                    append(" $orderNumber")
                }
            },
            style = AppTheme.typography.h2
        )
    }
}

@Composable
private fun OrderStatusVisual(
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int?,
    @RawRes statusAnimation: Int,
    @StringRes statusText: Int,
    @DrawableRes statusProgressBar: Int,
    statusTextColor: Color
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image and the animation share this 45dp square, so switching between them does not
        // change the card's height.
        val imageSize = 45.dp
        val xxSmallSpace = AppTheme.dimensions.XX_SMALL_SPACE
        // The same XX_SMALL_SPACE gap sits above and below each of the three elements, so the
        // block is evenly spaced.
        Spacer(modifier = Modifier.height(xxSmallSpace))
        // A static image takes precedence over the status animation
        imageRes?.let {
            // The elvis branch runs only when imageRes is null. After the image is drawn, let
            // returns Unit, which is non-null, so the animation is skipped.
            EmbargoImage(
                imageRes = imageRes,
                modifier = Modifier.size(imageSize),
                contentScale = ContentScale.Crop
            )
        } ?: EmbargoLottieAnimation(
            rawRes = statusAnimation,
            modifier = Modifier.size(imageSize)
        )
        Spacer(modifier = Modifier.height(xxSmallSpace))
        // The progress bar is 13dp tall and half the column's width. The column's horizontal
        // alignment centres it.
        EmbargoImage(
            imageRes = statusProgressBar,
            modifier = Modifier
                .height(13.dp)
                .fillMaxWidth(0.5f)
        )
        Spacer(modifier = Modifier.height(xxSmallSpace))
        // statusText is looked up as a string resource here, while its colour was already resolved
        // by the caller.
        EmbargoText(
            text = stringResource(statusText),
            color = statusTextColor,
            style = AppTheme.typography.buttons
        )
        Spacer(modifier = Modifier.height(xxSmallSpace))
    }
}

@Preview
@Composable
fun OrderStatusPreview() {
    embargoPreview {
        // The preview passes both an image and an animation, so it only ever shows the static
        // image and never the animation.
        OrderStatus(
            orderNumber = "10",
            statusText = R.string.order_status_waiting,
            statusAnimation = R.raw.lio_order_waiting_anim,
            statusProgressBar = R.drawable.ic_order_status_processing_bar,
            statusTextColor = R.color.system_dark_grey,
            imageRes = R.drawable.ic_order_status_waiting_image
        )
    }
}
