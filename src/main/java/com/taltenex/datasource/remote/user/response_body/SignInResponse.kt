/*
 * Serializable sign-in reply; the defaults let absent JSON keys decode as 0 and an empty type.
 */
package com.taltenex.datasource.remote.user.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignInResponse(
    @SerialName("user_id")
    val userId : Int = 0,
    val type : String = ""
)
