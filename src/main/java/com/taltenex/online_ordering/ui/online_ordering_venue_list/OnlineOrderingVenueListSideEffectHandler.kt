/*
 * Turns each venue-list side effect into either a navigation callback call or writes to Compose
 * state that the caller owns and reads. Navigation cases forward at most one id, a venue id or an
 * order id. The order-type case fills in the venue and order type and then raises the dialog flag.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.compose.runtime.MutableState
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingVenue
import com.taltenex.ui_common.component.atom.DialogState

internal class OnlineOrderingVenueListSideEffectHandler(
    private val onNavigateToAddresses: () -> Unit,
    private val onNavigateToVenueMenu: (venueId: Int) -> Unit,
    private val onNavigateToReceipt: (orderId: Int) -> Unit,
    private val onNavigateToChangeTime: () -> Unit,
    private val onNavigateBack: () -> Unit,
    private val onNavigateToProfilePage: () -> Unit,
    private val venueModelState: MutableState<OnlineOrderingVenue?>,
    private val selectedOrderTypeState: MutableState<OrderType?>,
    private val showOrderTypeNotAvailableDialogState: MutableState<DialogState>
) {

    suspend operator fun invoke(
        sideEffect: OnlineOrderingVenueListSideEffect
    ) {
        // Object cases are matched by equality. Data-carrying cases use an is-check, so their
        // fields can be read after the smart cast.
        when (sideEffect) {
            OnlineOrderingVenueListSideEffect.OnClosePressed -> onNavigateBack.invoke()
            OnlineOrderingVenueListSideEffect.OnNavigateToAddresses -> onNavigateToAddresses.invoke()
            OnlineOrderingVenueListSideEffect.OnNavigateToSelectTime -> onNavigateToChangeTime.invoke()
            OnlineOrderingVenueListSideEffect.OnProfileIconPressed -> onNavigateToProfilePage.invoke()
            is OnlineOrderingVenueListSideEffect.OnNavigateToVenueMenu -> onNavigateToVenueMenu.invoke(
                sideEffect.id
            )

            is OnlineOrderingVenueListSideEffect.OnNavigateToVenueDetail -> TODO()

            is OnlineOrderingVenueListSideEffect.OnNavigateToReceipt -> onNavigateToReceipt.invoke(
                sideEffect.orderId
            )

            is OnlineOrderingVenueListSideEffect.DisplayOrderTypeNotAvailable -> {
                // The venue and the rejected order type are kept in the caller's states next to
                // the dialog flag, so whatever renders the dialog can read which venue and type
                // the message is about.
                venueModelState.value = sideEffect.venueModel
                selectedOrderTypeState.value = sideEffect.selectedOrderType
                showOrderTypeNotAvailableDialogState.value = DialogState(true)
            }
        }
    }

}
