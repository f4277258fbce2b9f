/*
 * Draws a labelled group of checkable menu modifier items: a header row with the label and, while
 * too few items are selected, a bracketed hint. Below that it draws a shadowed white card that
 * holds the checkbox list. The public composable counts selections from the list it is given. It
 * passes the list, the maximum selection count and the change callback to the private card
 * composable, which hands them on to MenuItemCheckable. The hint is worked out again from the
 * items' selected flags on each recomposition.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource

import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun CheckboxListWithLabel(
    label: String,
    maxSelection: Int,
    minSelection: Int,
    list: List<MenuModifierItemCheckable>,
    isRequired: Boolean = false,
    onCheckedChangedListener: ((MenuModifierItemCheckable) -> Unit) = {}
) {

    // Counts the items whose selected flag is set, for example 1 when one of three items is
    // checked.
    val selectedCount = list.filter { it.selected }.size

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        EmbargoText(
            text = label,
            Modifier
                .padding(vertical = AppTheme.dimensions.SMALL_SPACE)
                .padding(start = AppTheme.dimensions.SMALL_SPACE)
                .padding(
                    start = AppTheme.dimensions.SMALL_SPACE
                ),
            style = AppTheme.typography.buttons
        )

        // The hint is null once the count reaches minSelection, so a minSelection of 0 never shows
        // one; with minSelection 2 and one item selected, the required or optional text appears.
        val suffixString =
            if (selectedCount >= minSelection) {
                null
            } else if (isRequired) {
                "(" + stringResource(R.string.select_to_continue) + ")"
            } else {
                "(" + stringResource(R.string.optional) + ")"
            }

        suffixString?.let {
            EmbargoText(
                text = suffixString,
                modifier = Modifier.padding(start = AppTheme.dimensions.SUPER_SMALL_SPACE),
                color = if (isRequired) {
                    AppTheme.colors.embargoRed
                } else {
                    AppTheme.colors.systemNavyBlue
                },
                style = AppTheme.typography.body2
            )
        }
    }

    // Emitted as a sibling after the Row, so where it sits relative to the header depends on the
    // caller's layout.
    CardCheckList(list, maxSelection, onCheckedChangedListener)
}

@Composable
private fun CardCheckList(
    list: List<MenuModifierItemCheckable>,
    maxSelection: Int,
    onCheckedChangedListener: ((MenuModifierItemCheckable) -> Unit) = {}
) {

    // Card elevation uses XXX_SMALL_SPACE, while the modifier's own clipped shadow uses
    // XX_SMALL_SPACE.
    val elevation = AppTheme.dimensions.XXX_SMALL_SPACE

    val modifier = Modifier
        .padding(horizontal = AppTheme.dimensions.SMALL_SPACE)
        .padding(vertical = AppTheme.dimensions.XXX_SMALL_SPACE)
        .fillMaxWidth()
        .shadow(
            elevation = AppTheme.dimensions.XX_SMALL_SPACE,
            shape = AppTheme.shapes.roundedCorner5,
            clip = true
        )
        .background(color = AppTheme.colors.systemWhite)

    val backgroundColor = AppTheme.colors.systemWhite

    Card(
        modifier = modifier,
        backgroundColor = backgroundColor,
        elevation = elevation,
        shape = AppTheme.shapes.roundedIconButton
    ) {
        // maxSelection is only passed on here; it is not checked in this file.
        MenuItemCheckable(
            items = list,
            onCheckChangedListener = onCheckedChangedListener,
            maxSelection = maxSelection
        )
    }
}
