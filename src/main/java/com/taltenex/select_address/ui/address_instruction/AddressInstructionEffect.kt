/*
 * Lists, as a sealed hierarchy, every Effect the address instruction screen handles, so a when
 * over it can be exhaustive. Cases with data are data classes, and OnAddressSaved is a singleton.
 */
package com.taltenex.select_address.ui.address_instruction

import android.location.Location
import com.taltenex.base.pattern.Effect
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.google.android.gms.maps.model.LatLng

sealed class AddressInstructionEffect : Effect {

    /**
     * selectedLocation is nullable here, unlike in OnSelectedLocationChanged.
     */
    data class Init(
        val contactDetails: ContactDetails,
        val selectedLocation: LatLng?
    ) : AddressInstructionEffect()

    data class OnUserLocationChanged(
        val userLocation: Location
    ) : AddressInstructionEffect()

    data class OnSelectedLocationChanged(
        val selectedLocation: LatLng
    ) : AddressInstructionEffect()

    data class OnDriverInstructionChanged(
        val driverInstruction: String
    ) : AddressInstructionEffect()

    object OnAddressSaved : AddressInstructionEffect()

    /**
     * messages can hold several failure texts.
     */
    data class OnSaveAddressFailed(
        val messages: List<String>
    ) : AddressInstructionEffect()
}
