/*
 * Holds the immutable state of the address instruction screen, with defaults used until effects
 * replace them.
 */
package com.taltenex.select_address.ui.address_instruction

import android.location.Location
import com.taltenex.base.pattern.State
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.google.android.gms.maps.model.LatLng

data class AddressInstructionViewState(
    val contactDetails: ContactDetails = ContactDetails(),
    val selectedLocation: LatLng = LondonCentral,
    val userLocation: Location? = null,
    val isMapLoading: Boolean = true,
    val errorMessages: List<String> = emptyList()
) : State {

    /**
     * This is computed in the constructor, so each copy recomputes it. It is not a constructor
     * parameter, so it is left out of equals and copy arguments.
     */
    val isSaveEnabled: Boolean = !isMapLoading

    companion object {
        /**
         * This is the default selectedLocation until an effect supplies another.
         */
        val LondonCentral: LatLng = LatLng(51.5117, -0.1240)
    }
}
