/*
 * Holds one past order's summary and draws it as a fixed-width, tappable card. The card shows a
 * two-line description, an order date, a divider and an action row. The isQuickOrder flag picks
 * the action row's icon, label and label colour together. A tap always reports only the order id
 * to onClick, whatever the flag is. The composable keeps no state and reads everything from the
 * passed item.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.toHeightSize
import com.taltenex.ui_theme.AppTheme

/**
 * Every field has a default, so a no-argument instance still gives a filled-in card. The default
 * id is -3 and the default item count is 0.
 */
data class MenuOrderHistoryItem(
    val id: Int = -3,
    val isQuickOrder: Boolean = true,
    val description : String = "Chicken Taco & 4 more items",
    val itemAmount: Int = 0,
    val date : String = "Ordered: 2 SEP 2022",
)

@Composable
fun MenuOrderHistoryItemCard(
    modifier: Modifier = Modifier,
    menuOrderHistoryItem: MenuOrderHistoryItem,
    onClick: (id: Int) -> Unit,
) {
    /**
     * The outer padding comes before the shadow and leaves room for it around the card. Clickable
     * follows clip, so the touch ripple keeps the rounded corners. Width comes last, after the
     * inner padding, so 176.dp is the content width and the whole card is wider by the horizontal
     * padding on both sides.
     */
    Column(
        modifier = modifier
            .padding(AppTheme.dimensions.XX_SMALL_SPACE)
            .shadow(
                elevation = AppTheme.dimensions.XXX_SMALL_SPACE,
                shape = AppTheme.shapes.roundedCorner10,
            )
            .clip(AppTheme.shapes.roundedCorner10)
            .background(AppTheme.colors.systemWhite)
            .clickable { onClick(menuOrderHistoryItem.id) }
            .padding(
                horizontal = AppTheme.dimensions.XX_SMALL_SPACE,
                vertical = AppTheme.dimensions.X_SMALL_SPACE,
            )
            .width(176.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // itemAmount selects the plural form and is also passed as the second format argument
        // after description. The fixed height of two body lines keeps a card with one line of text
        // as tall as one with two.
        EmbargoText(
            text = pluralStringResource(
                id = R.plurals.reorder_description_multiple_items_text,
                count = menuOrderHistoryItem.itemAmount,
                menuOrderHistoryItem.description,
                menuOrderHistoryItem.itemAmount,
            ),
            modifier = Modifier
                .height(height = AppTheme.typography.body1.lineHeight.toHeightSize(multiplier = 2)),
            color = AppTheme.colors.systemNavyBlue,
            maxLines = 2,
            style = AppTheme.typography.body1,
        )
        // The date string is placed into a template resource rather than shown as it is. The
        // line's height is fixed at one overline line height.
        EmbargoText(
            text = stringResource(
                id = R.string.menu_order_history_item_date,
                menuOrderHistoryItem.date,
            ),
            modifier = Modifier
                .height(height = AppTheme.typography.overLine.lineHeight.toHeightSize(multiplier = 1)),
            color = AppTheme.colors.systemGrey,
            style = AppTheme.typography.overLine,
        )
        EmbargoDivider()
        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
        Row(
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            EmbargoImage(
                imageRes = if (menuOrderHistoryItem.isQuickOrder) {
                    R.drawable.ic_quick_order
                } else {
                    R.drawable.ic_reorder
                },
                modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
            )
            // Quick orders get a red label and reorders a navy one. The same flag also picks the
            // icon above.
            val (textRes, textColor) = if (menuOrderHistoryItem.isQuickOrder) {
                R.string.menu_order_history_item_quick_order_button_text to AppTheme.colors.embargoRed
            } else {
                R.string.menu_order_history_item_reorder_button_text to AppTheme.colors.systemNavyBlue
            }

            Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            EmbargoText(
                text = stringResource(id = textRes),
                color = textColor,
                style = AppTheme.typography.subtitle,
            )
        }
    }
}
