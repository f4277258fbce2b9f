/*
 * Provides three composable dropdowns, each pairing a clickable anchor with a Material
 * DropdownMenu whose open state is remembered locally and is not exposed to the caller. The first
 * shows a string value with an icon and reports the picked index. The second takes slot lambdas
 * for the anchor and for each item, measures the anchor's width for an optional error underline,
 * and draws dividers between items. The third wraps the second and shows either the selected item
 * or a grey hint with an arrow. In every case, clicking the anchor sets the expanded flag, and
 * choosing an item or dismissing the menu clears it.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoDropDownIcon
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.pxToDp
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme

/**
 * The caller's modifier is applied to the menu, not to the anchor row, and always comes after the
 * white background. Each item is shown through string interpolation, so it uses the item's
 * toString, and a null item shows as the text null.
 */
@Composable
fun <T> EmbargoDropDown(
    modifier: Modifier = Modifier,
    value: String,
    list: List<T>,
    padding: Dp = AppTheme.dimensions.NORMAL_SPACE,
    dropDownPadding: Dp = AppTheme.dimensions.NORMAL_SPACE,
    textStyle: TextStyle = AppTheme.typography.subtitle,
    onItemSelectedListener: (index: Int) -> Unit = {}
) {
    // Because the state is remembered inside the function, callers can only react to selections;
    // they cannot open or close the menu.
    val openMenu: MutableState<Boolean> = remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { openMenu.value = true },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the text take all leftover width, which pushes the icon and the
        // trailing spacer to the row's end edge.
        EmbargoText(
            modifier = Modifier
                .padding(padding)
                .weight(1f)
                .wrapContentHeight(),
            text = value,
            style = textStyle
        )
        EmbargoDropDownIcon()
        Spacer(modifier = Modifier.width(padding))
    }
    // The menu is expanded only while openMenu is true, and its offset moves it sideways by
    // dropDownPadding with no vertical shift.
    DropdownMenu(
        expanded = openMenu.value,
        onDismissRequest = {
            openMenu.value = false
        },
        modifier = Modifier
            .background(color = AppTheme.colors.systemWhite)
            .then(modifier),
        offset = DpOffset(dropDownPadding, 0.dp)
    ) {
        // The listener receives the item's position in list, not the item itself.
        list.forEachIndexed { index, item ->
            DropdownMenuItem(
                onClick = {
                    onItemSelectedListener(index)
                    openMenu.value = false
                }
            ) {
                EmbargoText(
                    text = "$item",
                    color = AppTheme.colors.systemNavyBlue,
                    textAlign = TextAlign.Center,
                    style = textStyle,
                )
            }
        }
    }
}

/**
 * The modifier sizes the outer Column, contentModifier goes to the anchor row, and
 * dropDownModifier is added after the menu's background and horizontal padding.
 */
@Composable
fun <T> EmbargoDropDown(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    dropDownModifier: Modifier = Modifier,
    dropDownPadding: Dp = 0.dp,
    items: List<T>,
    isError: Boolean = false,
    onItemSelected: (T) -> Unit,
    content: @Composable RowScope.() -> Unit,
    itemContent: @Composable RowScope.(T) -> Unit,
    divider: @Composable () -> Unit = {}
) {
    val isExpanded = remember { mutableStateOf(false) }
    // This starts at 0.dp, so an error underline drawn before the first layout pass has zero width
    // until onPositioned runs.
    var contentWidth by remember { mutableStateOf(0.dp) }

    // remember with no keys keeps the same lambda across recompositions, and it closes over state
    // that is also remembered.
    val openMenu: () -> Unit = remember {
        { isExpanded.value = true }
    }
    // This fires after each placement of the anchor row and stores the row's pixel width,
    // converted to Dp, so that the underline matches the anchor.
    val onPositioned: (LayoutCoordinates) -> Unit = remember {
        { contentWidth = it.size.width.pxToDp() }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = contentModifier
                .rippleLessClickable { openMenu() }
                .onGloballyPositioned(onPositioned),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            content()
        }

        // The underline sits directly below the anchor row, is half of SUPER_SMALL_SPACE tall and
        // matches the anchor's measured width.
        if (isError) {
            Box(
                modifier = Modifier
                    .size(
                        width = contentWidth,
                        height = AppTheme.dimensions.SUPER_SMALL_SPACE / 2
                    )
                    .background(
                        color = AppTheme.colors.embargoRed
                    )
            )
        }
        DropdownMenu(
            expanded = isExpanded.value,
            onDismissRequest = {
                isExpanded.value = false
            },
            modifier = Modifier
                .background(
                    color = AppTheme.colors.systemWhite
                )
                .padding(
                    horizontal = AppTheme.dimensions.XX_SMALL_SPACE
                )
                .then(dropDownModifier),
            offset = DpOffset(dropDownPadding, 0.dp),
        ) {
            items.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier.rippleLessClickable {
                        // The menu's expanded flag is cleared before the callback runs, so the
                        // callback always sees the menu being closed.
                        isExpanded.value = false
                        onItemSelected(item)
                    },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    itemContent.invoke(this, item)
                }
                // A divider goes after every item except the last. With three items, dividers
                // follow indexes 0 and 1 only, and an empty list draws none.
                if (index != items.size - 1) {
                    divider()
                }
            }
        }
    }
}

/**
 * This overload forwards every argument to the slot-based overload and only replaces the anchor
 * content, basing it on selectedItem.
 */
@Composable
fun <T> EmbargoDropDown(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    dropDownModifier: Modifier = Modifier,
    dropDownPadding: Dp = 0.dp,
    hint: String,
    items: List<T>,
    selectedItem: T?,
    isError: Boolean = false,
    onItemSelected: (T) -> Unit,
    content: @Composable RowScope.(T) -> Unit,
    itemContent: @Composable RowScope.(T) -> Unit,
    divider: @Composable () -> Unit = {}
) {
    EmbargoDropDown(
        modifier = modifier,
        contentModifier = contentModifier,
        dropDownModifier = dropDownModifier,
        dropDownPadding = dropDownPadding,
        items = items,
        isError = isError,
        onItemSelected = onItemSelected,
        content = {
            if (selectedItem != null) {
                // The null check lets the content slot receive selectedItem as a non-null T.
                content(selectedItem)
            } else {
                // When nothing is selected, the hint is drawn in grey with the subtitle style,
                // ignoring the styling of the content slot.
                EmbargoText(
                    text = hint,
                    color = AppTheme.colors.systemGrey,
                    style = AppTheme.typography.subtitle
                )
                // The weighted spacer pushes the arrow to the end only when contentModifier gives
                // the anchor row a width larger than its children need.
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_down),
                    contentDescription = null,
                    tint = AppTheme.colors.systemGrey
                )
            }
        },
        itemContent = itemContent,
        divider = divider
    )
}
