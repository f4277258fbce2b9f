/*
 * Effects are the results fed to SelectLocationReducer.reduce, one branch each. The data classes
 * carry the location, address list or address id that the reducer copies into state or into a side
 * effect.
 */
package com.taltenex.select_address.ui.select_location

import com.taltenex.base.pattern.Effect
import com.taltenex.select_address.ui.component.molecule.ContactDetails

sealed class SelectLocationEffect : Effect {

    object OnPreferredAddressSaved : SelectLocationEffect()

    data class OnSelectedLocationChanged(
        val selectedLocation: SelectedLocation
    ) : SelectLocationEffect()

    data class UpdateAddresses(
        val addresses: List<ContactDetails>
    ) : SelectLocationEffect()

    object NewAddressClicked : SelectLocationEffect()

    object TooFarAway : SelectLocationEffect()

    object OnAddressDeleted : SelectLocationEffect()

    /**
     * The reducer stores this id as addressToDeleteId before asking for the confirmation dialog.
     */
    data class OnDeleteAddressClicked(
        val addressId: Int
    ) : SelectLocationEffect()

    data class OnEditAddressClicked(
        val addressId: Int
    ) : SelectLocationEffect()

}
