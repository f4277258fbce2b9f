/*
 * Models messages as a closed set of record types that share nine base fields, with three variants
 * that add more popup strings and, in the last one, an image string. Because Message is sealed, a
 * when over its subclasses can cover every case without an else branch, and code that reads only
 * the base fields can treat all variants alike.
 */
package com.taltenex.domain.model

/**
 * Each subclass overrides all nine open vals and passes the same values to this constructor, so
 * the base and subclass views of a field always agree.
 */
sealed class Message(
    open val messageID: Int,
    open val schemeID: Int,
    open val venueID: Int,
    open val notificationID: Int,
    open val status: Int,
    open val trash: Int,
    open val body: String,
    open val title: String,
    open val timeStamp: String
) {
    /**
     * Carries only the base fields, so its generated equals, hashCode and copy cover exactly those
     * nine.
     */
    data class Notification(
        override val messageID: Int,
        override val schemeID: Int,
        override val venueID: Int,
        override val notificationID: Int,
        override val status: Int,
        override val trash: Int,
        override val body: String,
        override val title: String,
        override val timeStamp: String
    ) : Message(messageID, schemeID, venueID, notificationID, status, trash, body, title, timeStamp)

    data class OnlineOrderingVenueAnnouncement(
        override val messageID: Int,
        override val schemeID: Int,
        override val venueID: Int,
        override val notificationID: Int,
        override val status: Int,
        override val trash: Int,
        override val body: String,
        override val title: String,
        override val timeStamp: String,
        val popupTitle1: String,
        val popupTitle2: String,
        val popupTitle3: String
    ) : Message(messageID, schemeID, venueID, notificationID, status, trash, body, title, timeStamp)

    /**
     * Is not a subtype of OnlineOrderingVenueAnnouncement, so an is-check for that type will not
     * match this one.
     */
    data class OnlineOrderingVenueAnnouncementWithTutorial(
        override val messageID: Int,
        override val schemeID: Int,
        override val venueID: Int,
        override val notificationID: Int,
        override val status: Int,
        override val trash: Int,
        override val body: String,
        override val title: String,
        override val timeStamp: String,
        val popupTitle1: String,
        val popupTitle2: String,
        val popupTitle3: String,
        val popupTitle4: String,
        val popupTitle5: String
    ) : Message(messageID, schemeID, venueID, notificationID, status, trash, body, title, timeStamp)

    /**
     * Adds image as a plain String, and nothing here parses or checks it.
     */
    data class OnlineOrderingVenueAnnouncementWithTutorialAndImage(
        override val messageID: Int,
        override val schemeID: Int,
        override val venueID: Int,
        override val notificationID: Int,
        override val status: Int,
        override val trash: Int,
        override val body: String,
        override val title: String,
        override val timeStamp: String,
        val popupTitle1: String,
        val popupTitle2: String,
        val popupTitle3: String,
        val popupTitle4: String,
        val popupTitle5: String,
        val image: String
    ) : Message(messageID, schemeID, venueID, notificationID, status, trash, body, title, timeStamp)
}
