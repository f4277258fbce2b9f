/*
 * Converts each domain message response into a notification card item, one-for-one and in the same
 * order. All fields are copied as they are except the date, which is reformatted with the birthday
 * date format. An empty input list gives an empty result list.
 */
package com.taltenex.settings.mapper

import com.taltenex.settings.domain.usecase.GetMessagesUseCase
import com.taltenex.ui_common.component.molecule.NotificationItem
import com.taltenex.ui_common.extension.toBirthdayDateFormat
import javax.inject.Inject

/**
 * Maps messages from the domain layer into notification items that are needed by the UI
 */
class NotificationCardMapper @Inject constructor() :
    Mapper<List<GetMessagesUseCase.Response>, List<NotificationItem>> {

    override fun mapToUi(type: List<GetMessagesUseCase.Response>): List<NotificationItem> {
        // map builds a new list and leaves the input list unchanged.
        return type.map {
            NotificationItem(
                loyaltyName = it.loyaltyName,
                loyaltyLogo = it.loyaltyLogo,
                notificationTitle = it.notificationTitle,
                notificationBody = it.notificationBody,
                messageID = it.messageID,
                date = it.date.toBirthdayDateFormat(),
                isRead = it.isRead,
            )
        }
    }
}
