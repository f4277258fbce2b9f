/*
 * One-shot outputs the reducer returns alongside a state, for navigation, the too-far notice and
 * the delete dialog. Only the edit navigation carries data, the address id.
 */
package com.taltenex.select_address.ui.select_location

import com.taltenex.base.pattern.SideEffect

sealed class SelectLocationSideEffect : SideEffect {
    object OnNavigateUp : SelectLocationSideEffect()
    object OnNavigateToNewAddress : SelectLocationSideEffect()
    object TooFarAway : SelectLocationSideEffect()
    object OnShowDeleteAddressDialog : SelectLocationSideEffect()
    data class OnNavigateToEditAddress(val addressId: Int) : SelectLocationSideEffect()
}
