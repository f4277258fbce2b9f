/*
 * Location choices carrying an Int: -1 for none, 0 for current location, otherwise the address id.
 */
package com.taltenex.select_address.ui.select_location

sealed class SelectedLocation(val value: Int) {
    object None: SelectedLocation(-1)
    object CurrentLocation: SelectedLocation(0)
    data class Address(val addressId: Int): SelectedLocation(addressId)
}
