/*
 * Actions the address instruction screen can send. Each carries the data its handling needs, such
 * as the typed driver note, a map position or save error texts.
 */
package com.taltenex.select_address.ui.address_instruction

import com.taltenex.base.pattern.Intent
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.google.android.gms.maps.model.LatLng

sealed class AddressInstructionIntent : Intent {

    /**
     * Init is the only intent for which the reducer's onLoading sets isMapLoading.
     */
    data class Init(
        val contactDetails: ContactDetails,
    ) : AddressInstructionIntent()

    object GetUserLocation : AddressInstructionIntent()

    data class OnDriverInstructionChanged(
        val driverInstruction: String,
    ) : AddressInstructionIntent()

    data class OnSelectedLocationChanged(
        val selectedLocation: LatLng,
    ) : AddressInstructionIntent()

    object OnSaveClicked : AddressInstructionIntent()

    data class OnSaveAddressFailed(
        val errors: List<String>,
    ) : AddressInstructionIntent()
}
