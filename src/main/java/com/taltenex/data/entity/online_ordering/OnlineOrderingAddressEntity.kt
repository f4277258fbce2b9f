/*
 * Holds one contact address with its coordinates as an immutable value. Only archive has a
 * default, false, so callers may omit it. Every other field must be given, since none is nullable.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingAddressEntity(
    val id: Int,
    val name: String,
    val email: String,
    val telephone: String,
    val addressLineOne: String,
    val addressLineTwo: String,
    val city: String,
    val country: String,
    val postcode: String,
    val addressNote: String,
    val archive: Boolean = false,
    val latitude: Double,
    val longitude: Double,
)
