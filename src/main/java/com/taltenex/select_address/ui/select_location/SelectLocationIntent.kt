/*
 * Intents are the screen's requests. In SelectLocationReducer.onLoading only
 * OnDeleteAddressConfirmed changes state, by turning isLoading on, and every other intent leaves
 * the state unchanged.
 */
package com.taltenex.select_address.ui.select_location

import com.taltenex.base.pattern.Intent

sealed class SelectLocationIntent : Intent {

    object InitPreferredAddress : SelectLocationIntent()

    object InitAddresses : SelectLocationIntent()

    data class SelectLocation(
        val selectedLocation: SelectedLocation
    ) : SelectLocationIntent()

    object OnConfirmClicked : SelectLocationIntent()

    data class OnDeleteAddressClicked(
        val addressId: Int
    ) : SelectLocationIntent()

    /**
     * Carries no id, because the address to delete is the addressToDeleteId already kept in state.
     */
    object OnDeleteAddressConfirmed: SelectLocationIntent()

    data class OnEditAddressClicked(
        val addressId: Int
    ) : SelectLocationIntent()

    object NewAddressClicked : SelectLocationIntent()

}
