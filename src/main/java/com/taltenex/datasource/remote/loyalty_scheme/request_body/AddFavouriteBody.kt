/*
 * Holds one Int that kotlinx serialization writes as the scheme_id field.
 */
package com.taltenex.datasource.remote.loyalty_scheme.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddFavouriteBody(
    @SerialName("scheme_id")
    val schemeID: Int
)
