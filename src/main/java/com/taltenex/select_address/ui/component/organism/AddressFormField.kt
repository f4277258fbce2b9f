package com.taltenex.select_address.ui.component.organism

import androidx.annotation.StringRes

/**
 * The hint is required. errorMessageId stays null until an error string resource is set.
 */
data class AddressFormField(
    val text: String = "",
    @StringRes val hint: Int,
    @StringRes val errorMessageId: Int? = null,
)
