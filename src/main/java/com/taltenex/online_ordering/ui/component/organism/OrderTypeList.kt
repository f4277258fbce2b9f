/*
 * Shows every order type as a tab button in a horizontal row, marking the chosen one and disabling
 * those not enabled; a click reports the tapped type to the caller.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.enums.imageRes
import com.taltenex.online_ordering.enums.label
import com.taltenex.online_ordering.ui.component.molecule.TabButton
import com.taltenex.ui_common.component.atom.EmbargoTabRow

/**
 * selectedOrderType may be null, and enabledOrderTypes only decides which buttons are disabled,
 * not which appear.
 */
@Composable
fun OrderTypeList(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    selectedOrderType: OrderType?,
    enabledOrderTypes: List<OrderType>,
    onItemClicked: (OrderType) -> Unit = {}
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    // The tab index is the enum ordinal; when nothing is selected, index 0 is passed, so the first
    // tab gets the indicator.
    EmbargoTabRow(selectedOrderType?.ordinal ?: 0) {
        // Buttons are emitted in values() order and none are skipped, so each button's position
        // always equals its type's ordinal.
        OrderType.values().forEach { orderType ->
            TabButton(
                contentModifier.weight(1F),
                selected = selectedOrderType == orderType,
                disabled = !enabledOrderTypes.contains(orderType),
                title = stringResource(orderType.label),
                imageRes = orderType.imageRes,
                onClick = remember(onItemClicked, orderType) {
                    { onItemClicked(orderType) }
                }
            )
        }
    }
}
