/*
 * Draws a shadowed, clipped card with one checkbox row per CheckableItem and dividers between
 * rows. The caller owns the selection state: a click only reports the item, so the checkbox
 * changes only when a new list comes back in. Selecting is refused once maxSelection items are
 * already checked, and the exceeded callback runs instead of the listener.
 */
package com.taltenex.ui_common.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.molecule.EmbargoCheckBox
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * Metoda do wyświetlania listy EmbargoCheckBoxów.
 *
 * @param items - CheckableItems do wyświetlenia
 * @param onCheckChangedListener - lambda odpalana przy kliknięciu w check
 * @param maxSelectionExceededCallback - lambda odpalana gdy chcemy dodać za dużo checkboxów
 * @param shape - kształt cienia i tła listy
 * @param maxSelection - liczba maksymalnie zaznaczonych
 */
@Composable
fun EmbargoCheckList(
    modifier: Modifier = Modifier,
    items: List<CheckableItem>,
    onCheckChangedListener: (CheckableItem) -> Unit = {},
    maxSelectionExceededCallback: () -> Unit = {},
    shape: Shape = AppTheme.shapes.roundedCorner5,
    maxSelection: Int = Int.MAX_VALUE
) {
    // Counted once per composition, and every row's click lambda reads this value, so the limit
    // check uses the list as last passed in.
    val countSelected = items.count { it.selected }
    Column(
        modifier = modifier
            .wrapContentSize()
            .shadow(
                elevation = AppTheme.dimensions.X_SMALL_SPACE,
                shape = shape,
                clip = true
            )
            .clip(shape)
            .background(AppTheme.colors.systemWhite)
    ) {
        items.forEachIndexed { index, item ->
            val isSelected = item.selected
            Column(
                modifier = Modifier
                    .clickable {
                        // Unchecking is always allowed. Example: with maxSelection 2 and two items
                        // selected, a click on an unselected row calls
                        // maxSelectionExceededCallback, while a click on a selected row still goes
                        // to onCheckChangedListener.
                        if (countSelected >= maxSelection && !isSelected) {
                            maxSelectionExceededCallback()
                        } else {
                            onCheckChangedListener(item)
                        }
                    }
                    .padding(AppTheme.dimensions.X_SMALL_SPACE)
            ) {
                EmbargoCheckBox(
                    Modifier.padding(AppTheme.dimensions.XX_SMALL_SPACE),
                    item.label,
                    isSelected
                )
            }

            // Dividers go only between rows, so a single item has none and an empty list draws an
            // empty card.
            if (index != items.lastIndex) {
                EmbargoDivider()
            }
        }
    }
}

@Preview
@Composable
fun EmbargoCheckListPreview() {
    EmbargoTheme()
    {
        val list = listOf(
            CheckableItem("Lato", true, 1),
            CheckableItem("Zima", true, 2),
            CheckableItem("Jesień", true, 3),
            CheckableItem("Wiosna", true, 4)
        )
        // With the default maxSelection of Int.MAX_VALUE, the limit never triggers here, even with
        // all four items preselected.
        EmbargoCheckList(items = list)
    }
}
