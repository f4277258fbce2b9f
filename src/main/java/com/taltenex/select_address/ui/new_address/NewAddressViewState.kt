/*
 * Holds the immutable address form state, together with a save flag derived from loading.
 */
package com.taltenex.select_address.ui.new_address

import com.taltenex.base.pattern.State
import com.taltenex.select_address.ui.component.organism.Address

data class NewAddressViewState(
    val addressId: Int = -1,
    val address: Address = Address(),
    val isLoading: Boolean = false,
    val errorMessages: List<String> = listOf(),
) : State {
    /**
     * Computed in the constructor, so every copy recomputes it from isLoading.
     */
    val isSaveEnabled: Boolean = !isLoading
}
