/*
 * Decodes a stored preferred-address integer into a SelectedLocation choice.
 */
package com.taltenex.select_address.mapper

import com.taltenex.select_address.ui.select_location.SelectedLocation
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class OnlineOrderingPreferredAddressMapper @Inject constructor() : Mapper<Int, SelectedLocation> {

    /**
     * Only exactly -1 means None and 0 the current location; any other value, including -2, is
     * wrapped as Address(value).
     */
    override fun mapToUi(type: Int): SelectedLocation = when (type) {
        -1 -> SelectedLocation.None
        0 -> SelectedLocation.CurrentLocation
        else -> SelectedLocation.Address(type)
    }
}
