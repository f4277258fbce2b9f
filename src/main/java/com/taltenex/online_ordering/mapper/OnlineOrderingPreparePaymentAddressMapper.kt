/*
 * Picks which selected-location model the payment preparation step shows, based on the order type
 * and an optional address. A delivery address is flattened into one string, with each non-empty
 * part on its own line.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.online_ordering.PreparePaymentAddress
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.organism.CurrentLocation
import com.taltenex.online_ordering.ui.component.organism.SelectedDeliveryLocation
import com.taltenex.online_ordering.ui.component.organism.SelectedLocation
import com.taltenex.online_ordering.ui.component.organism.SelectedPickupLocation

import javax.inject.Inject

class OnlineOrderingPreparePaymentAddressMapper @Inject constructor() {

    fun mapToUi(
        type: PreparePaymentAddress?,
        userName: String,
        orderType: OrderType,
        email: String,
        telephone: String,
    ): SelectedLocation {
        // Pickup is tested first, so a non-null address is ignored for pickup orders and only the
        // contact details are kept.
        return if (orderType == OrderType.PickUp) {
            SelectedPickupLocation(userName, email, telephone)
        } else if (type != null) {
            SelectedDeliveryLocation(
                userName,
                email,
                telephone,
                formatAddress(type),
                type.note,
            )
        } else {
            // Reached for any non-pickup order type with a null address. Email and telephone are
            // dropped here.
            CurrentLocation(userName)
        }
    }

    /**
     * Example: line1 "1 High St", line2 "", city "Leeds" and postcode "LS1" give "1 High
     * St,\nLeeds,\nLS1".
     */
    private fun formatAddress(address: PreparePaymentAddress): String {
        return address.let {
            addAddressComponent(
                addAddressComponent(
                    addAddressComponent(
                        addAddressComponent("", it.line1),
                        it.line2,
                    ),
                    it.city,
                ),
                it.postcode,
            )
        }
    }

    private fun addAddressComponent(address: String, component: String): String {
        var result = address
        // Only empty strings are skipped, so a whitespace-only part is still joined. The separator
        // is added only when something already precedes the part.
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
