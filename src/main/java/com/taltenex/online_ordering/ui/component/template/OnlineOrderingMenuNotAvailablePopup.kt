/*
 * Shows an info dialog saying the selected order type can't be used at this venue. The venue's
 * delivery and pickup availability decide the text. The selected type's own state picks the
 * description, and a hint about the other order type may be added. A per-type title goes with it,
 * and every way of closing the dialog calls onCloseClicked.
 */
package com.taltenex.online_ordering.ui.component.template

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.extension.calendarDayOfWeekToString
import com.taltenex.online_ordering.ui.component.molecule.Availability
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.molecule.InfoDialog

@Composable
fun OnlineOrderingMenuNotAvailablePopup(
    dialogState: DialogState,
    onlineOrderingVenue: OnlineOrderingVenue,
    selectedOrderType: OrderType,
    onCloseClicked: () -> Unit = {},
    ) {
    // The hint suggests the other order type only when that type is Available. For example,
    // Delivery selected with pickup Available gives the pickup hint; if neither branch matches,
    // the hint is empty.
    val fromAnotherMenuText = (if (selectedOrderType == OrderType.Delivery && onlineOrderingVenue.pickupAvailability is Availability.Available) {
        stringResource(R.string.dialog_order_type_not_available_try_pickup)
    } else if (selectedOrderType == OrderType.PickUp && onlineOrderingVenue.deliveryAvailability is Availability.Available) {
        stringResource(R.string.dialog_order_type_not_available_try_delivery)
    } else {
        ""
    }).let {
        // Only a non-empty hint gets the leading newline, so an empty hint adds nothing to the
        // formatted description.
        if (it.isNotEmpty()) "\n$it" else ""
    }
    val orderTypeAvailability = when (selectedOrderType) {
        OrderType.Delivery -> onlineOrderingVenue.deliveryAvailability
        OrderType.PickUp -> onlineOrderingVenue.pickupAvailability
    }
    // Available and Unavailable share one description per order type, and each takes the hint as a
    // format argument.
    val dialogDescription =
        if (orderTypeAvailability is Availability.Available || orderTypeAvailability is Availability.Unavailable) {
            when (selectedOrderType) {
                OrderType.Delivery -> stringResource(
                    R.string.dialog_order_type_not_available_delivery,
                    fromAnotherMenuText)
                OrderType.PickUp -> stringResource(
                    R.string.dialog_order_type_not_available_pickup,
                    fromAnotherMenuText)
            }
        } else if (orderTypeAvailability is Availability.Upcoming) {
            // Upcoming shows the day of week, converted to text, and the time when ordering opens.
            // No hint is added here.
            stringResource(
                R.string.dialog_order_type_not_available_time,
                orderTypeAvailability.dayOfWeek.calendarDayOfWeekToString(),
                orderTypeAvailability.time
            )
        } else if (orderTypeAvailability is Availability.TooFarAway) {
            // TooFarAway uses one text for both order types and still appends the hint.
            stringResource(R.string.dialog_order_type_not_available_too_far, fromAnotherMenuText)
        } else {
            // Any other Availability subtype throws here and fails composition, so each new
            // subtype needs its own branch above.
            throw NoWhenBranchMatchedException()
        }
    val dialogTitle = when (selectedOrderType) {
        OrderType.Delivery -> R.string.dialog_order_type_not_available_title_delivery
        OrderType.PickUp -> R.string.dialog_order_type_not_available_title_pickup
    }
    // Dismissing and pressing the positive button both call the same onCloseClicked callback.
    InfoDialog(
        dialogState = dialogState,
        title = stringResource(dialogTitle),
        description = dialogDescription,
        onDismissRequest = onCloseClicked,
        positiveAction = onCloseClicked
    )
}
