/*
 * Maps a saved online ordering address into the selected-location model. Pickup keeps only the
 * contact details, and delivery also gets a formatted address and driver instructions. A missing
 * address falls back to the current location with just the user name.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.organism.CurrentLocation
import com.taltenex.online_ordering.ui.component.organism.SelectedDeliveryLocation
import com.taltenex.online_ordering.ui.component.organism.SelectedLocation
import com.taltenex.online_ordering.ui.component.organism.SelectedPickupLocation

import javax.inject.Inject

class OnlineOrderingSelectedAddressMapper @Inject constructor() {

    /**
     * The defaults read email, telephone and the address note from the address itself, and become
     * empty strings when it is null. Arguments passed explicitly replace them in every branch.
     */
    fun mapToUi(
        type: OnlineOrderingAddress?,
        userName: String,
        orderType: OrderType,
        email: String = type?.email.orEmpty(),
        telephone: String = type?.telephone.orEmpty(),
        driverInstructions: String = type?.addressNote.orEmpty(),
    ): SelectedLocation {
        // Checked before the null test, so pickup ignores the address apart from any defaults
        // drawn from it.
        return if (orderType == OrderType.PickUp) {
            SelectedPickupLocation(
                userName,
                email,
                telephone,
            )
        } else if (type != null) {
            SelectedDeliveryLocation(
                userName,
                email,
                telephone,
                formatAddress(type),
                driverInstructions,
            )
        } else {
            // Only the user name is kept here. Any email, telephone or instructions passed in go
            // unused.
            CurrentLocation(userName)
        }
    }

    private fun formatAddress(address: OnlineOrderingAddress): String {
        return address.let {
            addAddressComponent(
                addAddressComponent(
                    addAddressComponent(
                        addAddressComponent("", it.addressLineOne),
                        it.addressLineTwo,
                    ),
                    it.city,
                ),
                it.postcode,
            )
        }
    }

    private fun addAddressComponent(address: String, component: String): String {
        var result = address
        // Empty parts are skipped and whitespace-only ones are kept. Parts are separated by a
        // comma and a newline, so "A", "", "C", "D" becomes "A,\nC,\nD".
        if (component.isNotEmpty()) {
            result = if (result.isEmpty()) {
                component
            } else {
                "$result,\n$component"
            }
        }
        return result
    }
}
