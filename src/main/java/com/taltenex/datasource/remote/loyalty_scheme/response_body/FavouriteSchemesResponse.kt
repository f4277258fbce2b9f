/*
 * Kotlinx serialization model mapping a favourite-scheme entry's "scheme_id" and "rtimestamp" JSON
 * keys onto Kotlin properties, keeping the timestamp as text.
 */
package com.taltenex.datasource.remote.loyalty_scheme.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FavouriteSchemesResponse(
  @SerialName("scheme_id")
  val schemeID: Int,
  @SerialName("rtimestamp")
  val rTimestamp: String,
)
