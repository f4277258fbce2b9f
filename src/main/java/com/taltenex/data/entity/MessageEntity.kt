/*
 * Holds one message record as eighteen plain values, with equality, copy and toString generated
 * from every field.
 */
package com.taltenex.data.entity

/**
 * The timestamps and expiry date are stored as strings, so any parsing or ordering happens
 * elsewhere.
 */
data class MessageEntity(
    val messageID: Int,
    val kind: Int,
    val schemeID: Int,
    val venueID: Int,
    val notificationID: Int,
    val status: Int,
    val rTimeStamp: String,
    val uTimestamp: String,
    val expiryDate: String,
    val trash: Int,
    val body: String,
    val title: String,
    val popupTitle1: String,
    val popupTitle2: String,
    val popupTitle3: String,
    val popupTitle4: String,
    val popupTitle5: String,
    val image: String,
)
