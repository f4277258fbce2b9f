/*
 * Converts messages between MessageEntity and CachedMessage. On the way into the cache it also
 * parses expiryDate with EMBARGO_DATE_FORMAT into a numeric time stored beside the original
 * string. On the way back only the string is kept, so the parsed time is recomputed on every cache
 * write.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.database.entity.CachedMessage
import com.taltenex.core.extension.EMBARGO_DATE_FORMAT
import com.taltenex.data.entity.MessageEntity

import javax.inject.Inject

class CachedMessageBiMapper @Inject constructor() :
    BiMapper<MessageEntity, CachedMessage> {

    /**
     * If parsing throws, runCatching yields null and the elvis supplies the fixed fallback, so a
     * malformed date never stops the mapping.
     */
    override fun mapFromEntity(type: MessageEntity): CachedMessage =
        CachedMessage(
            type.messageID,
            type.kind,
            type.schemeID,
            type.venueID,
            type.notificationID,
            type.status,
            type.rTimeStamp,
            type.uTimestamp,
            type.trash,
            type.body,
            type.title,
            type.expiryDate,
            // Unparseable expiry dates fall back to a far-future time
            runCatching { EMBARGO_DATE_FORMAT.parse(type.expiryDate).time }
                .getOrNull() ?: 2524611661000L,
            type.popupTitle1,
            type.popupTitle2,
            type.popupTitle3,
            type.popupTitle4,
            type.popupTitle5,
            type.image
        )

    /**
     * Here expiryDate comes right after uTimestamp, whereas CachedMessage takes it after title;
     * keep both positions aligned when editing.
     */
    override fun mapToEntity(type: CachedMessage): MessageEntity =
        MessageEntity(
            type.messageID,
            type.kind,
            type.schemeID,
            type.venueID,
            type.notificationID,
            type.status,
            type.rTimeStamp,
            type.uTimestamp,
            type.expiryDate,
            type.trash,
            type.body,
            type.title,
            type.popupTitle1,
            type.popupTitle2,
            type.popupTitle3,
            type.popupTitle4,
            type.popupTitle5,
            type.image
        )
}
