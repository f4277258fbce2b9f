/*
 * Serializable guest sign-up request body that carries only a type string.
 */
package com.taltenex.datasource.remote.user.request_body

import kotlinx.serialization.Serializable

@Serializable
data class SignUpAsGuestBody(val type: String)
