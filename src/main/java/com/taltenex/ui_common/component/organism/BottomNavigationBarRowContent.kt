package com.taltenex.ui_common.component.organism

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

/**
 * An item is highlighted only when it equals selectedMenuOption, so any other option leaves none
 * selected; enabled applies to all four items.
 */
@Composable
internal fun BottomNavigationBarRowContent(
    selectedMenuOption: MenuOption?,
    onClick: (MenuOption) -> Unit,
    spacingSize: Dp,
    enabled: Boolean,
    notificationCount: Int,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (startItems, centerSpace, endItems) = createRefs()

        // Gap in the middle of the bar; both item groups are anchored to its sides
        Spacer(
            modifier = Modifier
                .width(spacingSize)
                .constrainAs(ref = centerSpace) {
                    // Centering the spacer in the parent keeps the gap at the bar's midpoint
                    // whatever the widths of the two rows.
                    centerTo(parent)
                },
        )

        // The start pair fills the space between the bar's start and the gap. The items take equal
        // weights, so an unbounded row would span the whole bar and push them off screen.
        Row(
            Modifier
                .fillMaxHeight()
                .constrainAs(
                    ref = startItems,
                    constrainBlock = {
                        start.linkTo(parent.start)
                        end.linkTo(centerSpace.start)
                        width = Dimension.fillToConstraints
                    },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Home is the only item that shows notificationCount.
            BadgedMenuItem(
                menuItem = MenuOption.Home,
                selected = selectedMenuOption == MenuOption.Home,
                onClick = onClick,
                enabled = enabled,
                count = notificationCount,
            )

            MenuItem(
                menuItem = MenuOption.MyCards,
                selected = selectedMenuOption == MenuOption.MyCards,
                onClick = onClick,
                enabled = enabled,
            )
        }

        // The end pair fills the space between the gap and the bar's end.
        Row(
            Modifier
                .fillMaxHeight()
                .constrainAs(
                    ref = endItems,
                    constrainBlock = {
                        start.linkTo(centerSpace.end)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            MenuItem(
                menuItem = MenuOption.Browse,
                selected = selectedMenuOption == MenuOption.Browse,
                onClick = onClick,
                enabled = enabled,
            )

            MenuItem(
                menuItem = MenuOption.Order,
                selected = selectedMenuOption == MenuOption.Order,
                onClick = onClick,
                enabled = enabled,
            )
        }
    }
}
