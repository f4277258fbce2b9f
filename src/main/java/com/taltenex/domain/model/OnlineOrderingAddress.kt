/*
 * Holds one online ordering address, with map coordinates, as an immutable value.
 */
package com.taltenex.domain.model

/**
 * All twelve properties are required and none has a default.
 */
data class OnlineOrderingAddress(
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
    val latitude: Double,
    val longitude: Double
)
