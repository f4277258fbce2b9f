/*
 * Draws one tappable row of an order history list, with a loyalty logo at the top left, the venue
 * name beside it, and the price and delivery time stacked below the name. A delivery icon sits in
 * the logo's column next to the time. Each child is placed through a ConstraintLayout reference
 * relative to the logo or to the element above it, so moving one element shifts everything chained
 * to it.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoPriceText
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun OrderHistoryItem(
    model: OrderItemModel,
    onItemPressed: (orderId: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // Because clickable comes before padding in the modifier chain, the tap area
                // includes the padding. Only the order id is handed back to the caller.
                onItemPressed(model.orderId)
            }
            .padding(AppTheme.dimensions.NORMAL_SPACE)
    ) {
        // Each of these five references must be bound by exactly one constrainAs call below.
        val (
            loyaltyLogoRef,
            nameRef,
            amountRef,
            iconRef,
            deliveryTimeRef,
        ) = createRefs()

        // Read once here and used as the horizontal gap between the logo and the name.
        val smallSpace = AppTheme.dimensions.XX_SMALL_SPACE

        EmbargoImage(
            image = model.loyaltyLogo,
            modifier = Modifier
                .clip(AppTheme.shapes.roundedButton)
                .size(AppTheme.dimensions.LARGE_SPACE)
                .constrainAs(loyaltyLogoRef) {
                    // The logo is the only element tied to the parent, and every other element is
                    // positioned from it, directly or through a chain.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            placeholder = R.drawable.ic_loyalty_card_placeholder,
            contentScale = ContentScale.Crop,
            placeholderContentScale = ContentScale.Crop
        )

        EmbargoText(
            text = model.name,
            modifier = Modifier.constrainAs(nameRef) {
                start.linkTo(
                    anchor = loyaltyLogoRef.end,
                    margin = smallSpace
                )
                // Linking both top and bottom to the logo centres the name vertically on the logo.
                top.linkTo(loyaltyLogoRef.top)
                bottom.linkTo(loyaltyLogoRef.bottom)
            },
            style = AppTheme.typography.subtitle
        )

        EmbargoPriceText(
            modifier = Modifier.constrainAs(amountRef) {
                start.linkTo(nameRef.start)
                // The price starts under the logo rather than under the name, but it shares the
                // name's start edge, so the text column stays aligned.
                top.linkTo(loyaltyLogoRef.bottom)
            },
            price = model.price,
            currency = model.currencySymbol,
            style = AppTheme.typography.body1
        )

        EmbargoText(
            text = model.deliveryTime.toString(),
            modifier = Modifier.constrainAs(deliveryTimeRef) {
                // The time sits directly under the price, in the same text column.
                start.linkTo(amountRef.start)
                top.linkTo(amountRef.bottom)
            },
            color = AppTheme.colors.systemDarkGrey,
            style = AppTheme.typography.body1
        )

        Image(
            painter = painterResource(id = R.drawable.ic_delivery),
            contentDescription = null,
            modifier = Modifier.constrainAs(iconRef) {
                // fillToConstraints makes the icon as wide as the logo and as tall as the
                // delivery-time text. If the logo is LARGE_SPACE wide and the time line is shorter
                // than that, the icon fits that smaller box and stays in line with the text.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
                start.linkTo(loyaltyLogoRef.start)
                end.linkTo(loyaltyLogoRef.end)
                top.linkTo(deliveryTimeRef.top)
                bottom.linkTo(deliveryTimeRef.bottom)
            }
        )
    }
}

/**
 * Renders a sample order inside EmbargoTheme so the AppTheme values resolve.
 */
@Preview(showBackground = true)
@Composable
fun OrderHistoryItemPreview() {
    EmbargoTheme {
        // The click handler does nothing, so tapping the preview has no effect.
        OrderHistoryItem(
            model = OrderItemModel(1, CurrencyType.POUNDS, "", "Venue name", 12.5, "12 May 2023"),
            onItemPressed = {},
        )
    }
}
