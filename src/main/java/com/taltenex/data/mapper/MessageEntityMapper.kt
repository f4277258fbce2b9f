/*
 * Turns a stored message entity into one of the Message subtypes, choosing the subtype from the
 * entity's kind number. Kinds 2, 3 and 4 give online ordering venue announcements that carry popup
 * titles, and any other kind gives a plain Notification. Every branch copies the same messageID,
 * schemeID, venueID, notificationID, status, trash, body and title fields, and takes timeStamp
 * from rTimeStamp. The mapping runs one way only, so nothing here builds an entity from a Message.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.MessageEntity
import com.taltenex.domain.model.Message

import javax.inject.Inject

class MessageEntityMapper @Inject constructor(): Mapper<MessageEntity, Message> {

    override fun invoke(type: MessageEntity): Message {
        // The else branch makes the when exhaustive, so an unknown kind such as 0, 1 or 7 is not
        // rejected. It is shown as a Notification and loses any popup titles or image the entity
        // carries.
        return when(type.kind){
            // Kind 2 reads only popupTitle1 to popupTitle3; any popupTitle4, popupTitle5 or image
            // on the entity is dropped.
            2 -> {
                Message.OnlineOrderingVenueAnnouncement(
                    messageID = type.messageID,
                    schemeID = type.schemeID,
                    venueID = type.venueID,
                    notificationID = type.notificationID,
                    status = type.status,
                    trash = type.trash,
                    body = type.body,
                    title = type.title,
                    timeStamp = type.rTimeStamp,
                    popupTitle1 = type.popupTitle1,
                    popupTitle2 = type.popupTitle2,
                    popupTitle3 = type.popupTitle3,
                )
            }
            // Kind 3 adds popupTitle4 and popupTitle5 but leaves the entity's image behind.
            3 -> {
                Message.OnlineOrderingVenueAnnouncementWithTutorial(
                    messageID = type.messageID,
                    schemeID = type.schemeID,
                    venueID = type.venueID,
                    notificationID = type.notificationID,
                    status = type.status,
                    trash = type.trash,
                    body = type.body,
                    title = type.title,
                    timeStamp = type.rTimeStamp,
                    popupTitle1 = type.popupTitle1,
                    popupTitle2 = type.popupTitle2,
                    popupTitle3 = type.popupTitle3,
                    popupTitle4 = type.popupTitle4,
                    popupTitle5 = type.popupTitle5
                )
            }
            // Kind 4 takes the kind 3 fields and also passes the entity's image on as image.
            4 -> {
                Message.OnlineOrderingVenueAnnouncementWithTutorialAndImage(
                    messageID = type.messageID,
                    schemeID = type.schemeID,
                    venueID = type.venueID,
                    notificationID = type.notificationID,
                    status = type.status,
                    trash = type.trash,
                    body = type.body,
                    title = type.title,
                    timeStamp = type.rTimeStamp,
                    popupTitle1 = type.popupTitle1,
                    popupTitle2 = type.popupTitle2,
                    popupTitle3 = type.popupTitle3,
                    popupTitle4 = type.popupTitle4,
                    popupTitle5 = type.popupTitle5,
                    image = type.image
                )
            }
            else -> {
                // The fallback keeps only the common fields and leaves out every popup title and
                // the image; a kind 1 entity with popupTitle1 set, for example, yields a
                // Notification without it.
                Message.Notification(
                    messageID = type.messageID,
                    schemeID = type.schemeID,
                    venueID = type.venueID,
                    notificationID = type.notificationID,
                    status = type.status,
                    trash = type.trash,
                    body = type.body,
                    title = type.title,
                    timeStamp = type.rTimeStamp,
                )
            }
        }
    }
}
