/*
 * Draws the app's bottom bar: a Material BottomAppBar whose row content is built elsewhere from
 * the caller's selection, enabled flag, spacing and notification count. Each item variant wraps
 * BottomNavigationItem but fixes its own selected flag to false, so the selected look comes only
 * from the isSelected argument: it picks which icon resource Coil loads and which colour the icon
 * tint and caption use. BadgedMenuItem adds a count badge on the icon. LabeledMenuItem draws a
 * border around icon and caption and puts a red tag under them. Two small colour helpers give the
 * selected and unselected colours for the plain and labeled looks.
 */
package com.taltenex.ui_common.component.organism

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomAppBar
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * Builds the bar shell and passes the selection, click handler, spacing, enabled flag and count
 * straight to the row content unchanged. The transparent modifier background draws nothing
 * visible, and the white backgroundColor fills the bar. cutoutShape is used only by BottomAppBar,
 * so the row content never sees it.
 */
@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    cutoutShape: Shape,
    spacingSize: Dp,
    notificationCount: Int,
    selectedMenuOption: MenuOption? = null,
    onClick: (MenuOption) -> Unit
) {
    // The four items and the gap are laid out inside this bar, so its cutoutShape is cut around
    // the gap between them.
    BottomAppBar(
        modifier = modifier
            .background(Color.Transparent)
            .fillMaxWidth(),
        backgroundColor = AppTheme.colors.systemWhite,
        contentColor = AppTheme.colors.systemWhite,
        cutoutShape = cutoutShape
    ) {
        // This bar keeps modifier and cutoutShape for itself; every other parameter goes to the
        // row content under the same name.
        BottomNavigationBarRowContent(
            selectedMenuOption = selectedMenuOption,
            onClick = onClick,
            spacingSize = spacingSize,
            enabled = enabled,
            notificationCount = notificationCount,
        )
    }

}

/**
 * Plain item with icon and caption. BottomNavigationItem's selection handling is bypassed, so
 * changing selected here changes only which icon is loaded and which colour getItemColor returns.
 * The item is aligned to the top of the row with a small top padding.
 */
@Composable
internal fun RowScope.MenuItem(
    modifier: Modifier = Modifier,
    menuItem: MenuOption,
    selected: Boolean,
    enabled: Boolean,
    onClick: (MenuOption) -> Unit,
) {
    // Local aliases for the parameters; the lambdas and branches below read these names.
    val menuOption = menuItem
    val isSelected = selected
    // selected stays false whatever is chosen, so any highlight must come from the icon and
    // colours below.
    BottomNavigationItem(
        selected = false,
        onClick = { onClick(menuOption) },
        icon = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The painter's model switches between the two icon ids. When isSelected flips,
                // Coil gets a new model and loads the other icon. ColorFilter.tint then recolours
                // the loaded image, whatever colours the asset has.
                Image(
                    painter = rememberAsyncImagePainter(
                        if (isSelected) {
                            menuOption.selectedIconID
                        } else {
                            menuOption.unselectedIconID
                        }
                    ),
                    contentDescription = stringResource(menuOption.menuLabel),
                    modifier = Modifier.size(AppTheme.dimensions.BOTTOM_NAVIGATION_ICON_SIZE),
                    contentScale = ContentScale.Fit,
                    colorFilter = ColorFilter.tint(getItemColor(isSelected))
                )
                // The caption uses the same label resource as the image's contentDescription and
                // the same colour as the tint, so icon and text change colour together.
                EmbargoText(
                    text = stringResource(menuOption.menuLabel),
                    modifier = Modifier,
                    color = getItemColor(isSelected),
                    style = AppTheme.typography.caption
                )
            }
        },
        modifier = modifier
            .align(Alignment.Top)
            .padding(top = AppTheme.dimensions.XXX_SMALL_SPACE),
        enabled = enabled
    )
}

/**
 * Same layout, alignment and colouring as MenuItem, with a Material badge that shows count as
 * text. Nothing here hides the badge, so a count of 0 shows "0" and a count of 12 shows "12".
 */
@Composable
internal fun RowScope.BadgedMenuItem(
    modifier: Modifier = Modifier,
    menuItem: MenuOption,
    selected: Boolean,
    enabled: Boolean,
    onClick: (MenuOption) -> Unit,
    count: Int
) {
    // Aliases as in MenuItem; badgeCount is read inside the badge lambda.
    val menuOption = menuItem
    val isSelected = selected
    val badgeCount = count
    // As in MenuItem, the item's own selected flag is fixed to false.
    BottomNavigationItem(
        selected = false,
        onClick = { onClick(menuOption) },
        icon = {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only the image sits inside BadgedBox, so the badge anchors to the icon and the
                // caption stays below it.
                BadgedBox(badge = { Badge { Text(text = badgeCount.toString()) } }) {
                    Image(
                        painter = rememberAsyncImagePainter(
                            if (isSelected) {
                                menuOption.selectedIconID
                            } else {
                                menuOption.unselectedIconID
                            }
                        ),
                        contentDescription = stringResource(menuOption.menuLabel),
                        modifier = Modifier.size(AppTheme.dimensions.BOTTOM_NAVIGATION_ICON_SIZE),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(getItemColor(isSelected))
                    )
                }
                EmbargoText(
                    text = stringResource(menuOption.menuLabel),
                    modifier = Modifier,
                    color = getItemColor(isSelected),
                    style = AppTheme.typography.caption
                )
            }
        },
        modifier = modifier
            .align(Alignment.Top)
            .padding(top = AppTheme.dimensions.XXX_SMALL_SPACE),
        enabled = enabled
    )
}

// label is a string resource shown in a tag below the bordered icon
@Composable
private fun RowScope.LabeledMenuItem(
    modifier: Modifier = Modifier,
    menuOption: MenuOption,
    isSelected: Boolean,
    enabled: Boolean,
    onClick: (MenuOption) -> Unit,
    label: Int,
) {
    // fillMaxHeight on both the item and the inner Box gives the Box the full row height, so the
    // tag can be pinned to its bottom.
    BottomNavigationItem(
        selected = false,
        onClick = { onClick(menuOption) },
        icon = {
            Box(modifier = Modifier
                .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // The border comes before the padding, so the XX_SMALL_SPACE padding sits inside
                // the rounded border, between the border and the icon.
                Column(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .border(
                            AppTheme.dimensions.XXX_SMALL_SPACE,
                            AppTheme.colors.newLabelBorder,
                            AppTheme.shapes.roundedCorner40
                        )
                        .padding(
                            horizontal = AppTheme.dimensions.XX_SMALL_SPACE,
                            vertical = AppTheme.dimensions.XX_SMALL_SPACE
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Tinted by getLabeledItemColor, so when unselected this icon is red and
                    // matches the tag, not grey.
                    Image(
                        painter = rememberAsyncImagePainter(
                            if (isSelected) {
                                menuOption.selectedIconID
                            } else {
                                menuOption.unselectedIconID
                            }
                        ),
                        contentDescription = stringResource(menuOption.menuLabel),
                        modifier = Modifier.size(AppTheme.dimensions.BOTTOM_NAVIGATION_ICON_SIZE),
                        contentScale = ContentScale.Fit,
                        colorFilter = ColorFilter.tint(getLabeledItemColor(isSelected))
                    )
                    EmbargoText(
                        text = stringResource(menuOption.menuLabel),
                        modifier = Modifier,
                        color = getLabeledItemColor(isSelected),
                        style = AppTheme.typography.caption
                    )
                }
                // Pinned to the bottom centre of the full-height Box, under the bordered column.
                // The background is applied before the padding, so the red pill also covers the
                // horizontal padding around the white text.
                EmbargoText(
                    text = stringResource(label),
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .background(
                            color = AppTheme.colors.embargoRed,
                            shape = AppTheme.shapes.roundedCorner50
                        )
                        .padding(horizontal = AppTheme.dimensions.XXX_SMALL_SPACE),
                    color = AppTheme.colors.systemWhite,
                    style = AppTheme.typography.caption,
                )
            }
        },
        modifier = modifier
            .align(Alignment.Top)
            .fillMaxHeight()
            .padding(top = AppTheme.dimensions.XXX_SMALL_SPACE),
        enabled = enabled
    )
}

@Composable
private fun getItemColor(isSelected: Boolean) = if (isSelected) {
    AppTheme.colors.systemNavyBlue
} else {
    AppTheme.colors.systemGrey
}

/**
 * The selected colour matches getItemColor, but unselected items use embargoRed.
 */
@Composable
private fun getLabeledItemColor(isSelected: Boolean) = if (isSelected) {
    AppTheme.colors.systemNavyBlue
} else {
    AppTheme.colors.embargoRed
}

/**
 * Preview with selectedMenuOption left at its null default and a no-op click.
 * RoundedCornerShape(50) rounds each corner by half the shape's size, giving a fully round cutout.
 * A count of 1 feeds whatever badge the row content draws.
 */
@Preview
@Composable
fun MenuItemPreview() {
    BottomNavigationBar(
        enabled = true,
        cutoutShape = RoundedCornerShape(50),
        spacingSize = 20.dp,
        notificationCount = 1,
        onClick = {}
    )
}
