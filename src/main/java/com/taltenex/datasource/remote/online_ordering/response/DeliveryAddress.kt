/*
 * Models a delivery address that kotlinx.serialization decodes from online ordering responses.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.Serializable

/**
 * Each field defaults to empty, so an absent key decodes as "" instead of failing.
 */
@Serializable
data class DeliveryAddress(
    val line1: String = "",
    val line2: String = "",
    val city: String = "",
    val country: String = "",
    val postcode: String = "",
    val note: String = ""
)
