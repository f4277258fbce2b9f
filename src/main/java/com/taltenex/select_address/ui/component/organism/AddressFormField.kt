package com.taltenex.select_address.ui.component.organism

import androidx.annotation.StringRes

/**
 * The hint is required. errorMessage stays null until an error string resource is set.
 */
data class AddressFormField(
    val text: String = "",
    @StringRes val hint: Int,
    @StringRes val errorMessage: Int? = null,
)
