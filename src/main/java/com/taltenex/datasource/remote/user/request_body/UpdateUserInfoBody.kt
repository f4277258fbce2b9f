/*
 * Serializable body with three required strings: name, birthday and gender.
 */
package com.taltenex.datasource.remote.user.request_body

import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserInfoBody(
    val name : String,
    val birthday : String,
    val gender : String
)
