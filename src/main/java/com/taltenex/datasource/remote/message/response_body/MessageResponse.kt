/*
 * Holds the decoded form of a message received from the remote source, including optional popup
 * details.
 */
package com.taltenex.datasource.remote.message.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case JSON keys map to camelCase properties through SerialName; timestamps and expiry stay
 * raw strings. Only title, image and popupData have defaults, so missing keys decode as null,
 * while any other missing key fails decoding.
 */
@Serializable
data class MessageResponse (
    @SerialName("message_id")
    val messageID: Int,
    val kind: Int,
    @SerialName("scheme_id")
    val schemeID: Int,
    @SerialName("venue_id")
    val venueID: Int,
    @SerialName("notification_id")
    val notificationID: Int,
    val status: Int,
    val trash: Int,
    @SerialName("rtimestamp")
    val rTimeStamp: String,
    @SerialName("utimestamp")
    val uTimeStamp: String,
    @SerialName("expiry_date")
    val expiryDate: String,

    val body: String,
    val title: String? = null,
    val image: String? = null,

    @SerialName("popup_data")
    val popupData: PopupMessageResponse? = null
)
