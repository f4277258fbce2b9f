/*
 * Maps fetched message responses to notification list items, one per response and in the same
 * order. The display name and logo are taken from the venue, the scheme or the message itself.
 */
package com.taltenex.home.mapper

import com.taltenex.home.domain.usecase.GetMessagesUseCase
import com.taltenex.ui_common.component.molecule.NotificationItem
import com.taltenex.ui_common.extension.toBirthdayDateFormat
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class NotificationCardMapper @Inject constructor() : Mapper<List<GetMessagesUseCase.Response>, List<NotificationItem>> {

    override fun mapToUi(type: List<GetMessagesUseCase.Response>): List<NotificationItem> {
        return type.map {
            // The name falls back from venue name to scheme name to message title. The logo uses a
            // fixed fallback image when no scheme logo exists. Status 0 means unread and any other
            // value means read.
            NotificationItem(
                loyaltyName = it.venue?.name
                    ?: it.scheme?.name ?: it.message.title,
                loyaltyLogo = it.scheme?.logo
                    ?: "https://images.example/default_logo.jpg",
                notificationTitle = it.message.title,
                notificationBody = it.message.body,
                messageID = it.message.messageID,
                isRead = it.message.status != 0,
                date = it.message.timeStamp.toBirthdayDateFormat()
            )
        }
    }
}
