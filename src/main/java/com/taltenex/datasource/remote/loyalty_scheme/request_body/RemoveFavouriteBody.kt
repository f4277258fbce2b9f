/*
 * Serializes to an object with a single scheme_id integer, the same shape as AddFavouriteBody.
 */
package com.taltenex.datasource.remote.loyalty_scheme.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoveFavouriteBody(
    @SerialName("scheme_id")
    val schemeID: Int
)
