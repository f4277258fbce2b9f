/*
 * Lays out one order row with ConstraintLayout, using the fields of an OrderItemModel. A rounded
 * logo sits at the top start, and the name is centred vertically beside it. Price and delivery
 * time stack under the name. A delivery icon sits in the logo's column, level with the
 * delivery-time line. A preview renders the row inside EmbargoTheme with sample values.
 */
package com.taltenex.settings.ui.component.molecule

import androidx.compose.foundation.Image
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
import com.taltenex.settings.R
import com.taltenex.settings.ui.orders.OrderItemModel
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun OrderItem(
    model: OrderItemModel,
    modifier: Modifier = Modifier,
) {
    // The context is read during composition so getString can format the price and delivery time,
    // with the model's values as format arguments.
    val context = LocalContext.current

    ConstraintLayout(
        modifier
            .fillMaxWidth()
            .padding(AppTheme.dimensions.NORMAL_SPACE)
    ) {
        // Each reference is used only in this layout, and constrainAs binds it to one child below.
        val (loyaltyLogo, name, price, deliveryIcon, deliveryTime) = createRefs()
        // The gap is applied only between the logo's end and the name's start. The other children
        // inherit it by aligning to the name's start.
        val constraintSpace = AppTheme.dimensions.XX_SMALL_SPACE

        EmbargoImage(
            modifier = Modifier
                .clip(shape = AppTheme.shapes.roundedButton)
                .size(AppTheme.dimensions.LARGE_SPACE)
                .constrainAs(loyaltyLogo) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            image = model.loyaltyLogo,
            placeholder = R.drawable.ic_loyalty_card_placeholder,
            contentScale = ContentScale.Crop,
            placeholderContentScale = ContentScale.Crop,
        )

        EmbargoText(
            text = model.name,
            style = AppTheme.typography.subtitle,
            modifier = Modifier.constrainAs(name) {
                // Linking both top and bottom to the logo centres the name against the logo's
                // height. Price is tied to the name, not the logo, so it begins right under the
                // name and may overlap the logo's lower part.
                top.linkTo(loyaltyLogo.top)
                bottom.linkTo(loyaltyLogo.bottom)
                start.linkTo(loyaltyLogo.end, margin = constraintSpace)
            })
        EmbargoText(
            text = context.getString(R.string.order_item_price, model.price),
            style = AppTheme.typography.body1,
            modifier = Modifier.constrainAs(price) {
                // Sharing the name's start edge keeps price, and then delivery time, in one
                // left-aligned column.
                top.linkTo(name.bottom)
                start.linkTo(name.start)
            })
        EmbargoText(
            text = context.getString(
                R.string.order_item_delivered_time,
                model.deliveryTime
            ),
            style = AppTheme.typography.body1,
            color = AppTheme.colors.systemDarkGrey,
            modifier = Modifier.constrainAs(deliveryTime) {
                top.linkTo(price.bottom)
                start.linkTo(price.start)
            })

        Image(
            painter = painterResource(R.drawable.ic_delivery),
            contentDescription = null,
            modifier = Modifier.constrainAs(deliveryIcon) {
                // The top and bottom links centre the icon on the delivery-time text. The start
                // and end links centre it across the logo's width.
                top.linkTo(deliveryTime.top)
                bottom.linkTo(deliveryTime.bottom)
                start.linkTo(loyaltyLogo.start)
                end.linkTo(loyaltyLogo.end)
            }
        )
    }
}

@Preview
@Composable
fun OrderItemPreview() {
    EmbargoTheme {
        OrderItem(
            model = OrderItemModel(
                name = "Vegetable Ramen Shop",
                price = "$12.65",
                deliveryTime = "38 min",
                loyaltyLogo = "https://lh5.googleusercontent.com/p/AF1QipMTqzxKBKBMksrO1_KFHOgMeVIyg8HUzogc1TEV=w408-h306-k-no"
            )
        )
    }
}
