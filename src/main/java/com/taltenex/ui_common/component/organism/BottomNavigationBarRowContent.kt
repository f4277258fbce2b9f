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

        // Only this row's end is linked, so the start pair grows leftward from the gap.
        Row(
            Modifier
                .fillMaxHeight()
                .constrainAs(
                    ref = startItems,
                    constrainBlock = {
                        end.linkTo(centerSpace.start)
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

        // Only this row's start is linked, so the end pair grows rightward from the gap.
        Row(
            Modifier
                .fillMaxHeight()
                .constrainAs(
                    ref = endItems,
                    constrainBlock = {
                        start.linkTo(centerSpace.end)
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
