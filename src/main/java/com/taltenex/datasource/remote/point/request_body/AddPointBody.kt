/*
 * JSON body for the point upload; SerialName fixes each property's key on the wire, so Kotlin
 * property names can change without altering the payload.
 */
package com.taltenex.datasource.remote.point.request_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddPointBody(
    @SerialName("beacon")
    val beacon : String,
    @SerialName("latitude")
    val latitude : Double,
    @SerialName("longitude")
    val longitude : Double,
    @SerialName("collection_type")
    val collectionType : String,
    @SerialName("point_uuid")
    val pointUuid : String,
    @SerialName("dtimestamp")
    val time : String
)
