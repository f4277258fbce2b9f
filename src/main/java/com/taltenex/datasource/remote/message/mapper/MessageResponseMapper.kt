/*
 * Converts one network MessageResponse into the data layer's MessageEntity. Most fields are copied
 * as they are, and absent optional text is replaced with empty strings.
 */
package com.taltenex.datasource.remote.message.mapper

import com.taltenex.data.entity.MessageEntity
import com.taltenex.datasource.remote.message.response_body.MessageResponse
import javax.inject.Inject

class MessageResponseMapper @Inject constructor() {

    /**
     * Title and image fall back to an empty string when null. A missing popupData object gives
     * empty strings for all five popup titles, so a response without popup data has popupTitle1
     * through popupTitle5 all equal to an empty string. No other field is checked or changed.
     */
    operator fun invoke(messageResponse: MessageResponse) =
        MessageEntity(
            messageID = messageResponse.messageID,
            kind = messageResponse.kind,
            rTimeStamp = messageResponse.rTimeStamp,
            schemeID = messageResponse.schemeID,
            venueID = messageResponse.venueID,
            notificationID = messageResponse.notificationID,
            status = messageResponse.status,
            trash = messageResponse.trash,
            body = messageResponse.body,
            title = messageResponse.title ?: "",
            popupTitle1 = messageResponse.popupData?.title1 ?: "",
            popupTitle2 = messageResponse.popupData?.title2 ?: "",
            popupTitle3 = messageResponse.popupData?.title3 ?: "",
            popupTitle4 = messageResponse.popupData?.title4 ?: "",
            popupTitle5 = messageResponse.popupData?.title5 ?: "",
            expiryDate = messageResponse.expiryDate,
            uTimestamp = messageResponse.uTimeStamp,
            image = messageResponse.image ?: ""
        )
}
