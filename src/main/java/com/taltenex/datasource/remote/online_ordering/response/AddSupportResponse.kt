/*
 * Holds a decoded id and type; if either field is absent from the input, its declared default is
 * used.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.Serializable

@Serializable
data class AddSupportResponse(
    val id: Int = 0,
    val type: String = "",
)
