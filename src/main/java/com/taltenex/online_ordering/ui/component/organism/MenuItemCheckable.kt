/*
 * Shows a list of selectable menu modifiers as one shadowed, rounded card with a divider between
 * rows. MenuItemCheckable counts the selected items once for each composition, and each row's
 * click handler compares that count with maxSelection to pick which callback fires. Each row
 * delegates its layout to MenuItemModifierCheckBox, which shows the label, an optional surcharge,
 * the checkbox and an optional allergy note.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.component.molecule.EmbargoPriceText
import com.taltenex.ui_common.component.molecule.EmbargoSquareCheckBox
import com.taltenex.ui_theme.AppTheme

/**
 * Renders items as one card of checkable rows. It holds no selection state: the caller must flip
 * the item's selected flag and pass a new list, or the checkbox never changes. With the default
 * maxSelection every count stays below the limit, so tapping an unchecked row always calls
 * onCheckChangedListener.
 */
@Composable
fun MenuItemCheckable(
    modifier: Modifier = Modifier,
    items: List<MenuModifierItemCheckable>,
    onCheckChangedListener: (checked: MenuModifierItemCheckable) -> Unit = {},
    maxSelectionExceededCallback: () -> Unit = {},
    shape: Shape = AppTheme.shapes.roundedCorner5,
    maxSelection: Int = Int.MAX_VALUE
) {
    // Each row's click lambda captures this count, so it reflects the list passed in, not taps the
    // caller has not yet applied to a new list.
    val counter = items.count { it.selected }
    // The modifier order matters: clip comes before background, so the white fill is painted
    // inside the rounded shape and does not bleed past the corners.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .wrapContentSize()
            .shadow(AppTheme.dimensions.X_SMALL_SPACE, shape, clip = true)
            .clip(shape)
            .background(AppTheme.colors.systemWhite)
    ) {
        items.forEachIndexed { index, item ->
            val checked = item.selected
            // Because clickable comes before padding, the touch target includes the padded area
            // around the row content.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .clickable {
                        // An unchecked item can't be checked once the selection limit is reached
                        if (counter >= maxSelection && !checked) {
                            // For example, with maxSelection 2 and two items selected, counter is
                            // 2. Tapping an unchecked row lands here, while tapping a checked row
                            // goes to onCheckChangedListener so that it can still be unchecked.
                            maxSelectionExceededCallback()
                        } else
                            onCheckChangedListener(item)
                    }
                    .padding(AppTheme.dimensions.X_SMALL_SPACE)
            ) {
                MenuItemModifierCheckBox(
                    Modifier.padding(AppTheme.dimensions.XX_SMALL_SPACE),
                    item.label,
                    item.price,
                    item.currency,
                    item.allergy,
                    checked
                )
            }
            // Dividers go only between rows: with three items they follow indices 0 and 1 but not
            // 2. An empty list renders an empty card.
            if (items.lastIndex != index) {
                EmbargoDivider()
            }
        }
    }

}

/**
 * It takes no click callback, so in MenuItemCheckable taps are handled by the enclosing row's
 * clickable, and selected only sets the checkbox's look.
 */
@Composable
fun MenuItemModifierCheckBox(
    modifier: Modifier = Modifier,
    description: String,
    price: Double,
    currency: CurrencyType,
    allergy: String,
    selected: Boolean,
    textColor: Color = AppTheme.colors.systemDarkGrey,
    textStyle: TextStyle = AppTheme.typography.body2
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the description the width left over, which pushes the price and the
            // checkbox to the row's end.
            EmbargoText(
                description,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                color = textColor,
                style = textStyle
            )
            // This is an exact comparison, so only a price of exactly 0.0 hides the surcharge
            // text; any other value, negative included, shows it.
            if (price != 0.0) {
                EmbargoPriceText(
                    price = price,
                    currency = currency,
                    textResId = R.string.additional_cost,
                    style = textStyle,
                    color = textColor,
                    modifier = Modifier.padding(start = AppTheme.dimensions.XX_SMALL_SPACE)
                )
            }
            // The label is reused as the checkbox's accessibility description.
            EmbargoSquareCheckBox(
                isSelected = selected,
                contentDescription = description,
                modifier = Modifier.padding(start = AppTheme.dimensions.XX_SMALL_SPACE)
            )
        }
        // The allergy note goes under the row in red only if it has a non-whitespace character; an
        // empty or blank string hides it.
        if (allergy.isNotBlank()) {
            EmbargoText(
                allergy,
                modifier = Modifier,
                color = AppTheme.colors.embargoRed,
                style = textStyle
            )
        }
    }
}
