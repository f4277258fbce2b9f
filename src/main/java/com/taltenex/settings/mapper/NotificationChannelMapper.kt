package com.taltenex.settings.mapper

import com.taltenex.settings.domain.usecase.GetNotificationChannelsUseCase
import com.taltenex.settings.ui.component.molecule.NotificationChannel
import javax.inject.Inject

/**
 * Maps notification channels from domain model to notification channel to be used in the UI
 */
class NotificationChannelMapper @Inject constructor() :
    Mapper<GetNotificationChannelsUseCase.Response, NotificationChannel> {

    /**
     * Maps a single channel rather than a list. Each field passes through without conversion,
     * owner included.
     */
    override fun mapToUi(type: GetNotificationChannelsUseCase.Response): NotificationChannel {
        return NotificationChannel(
            id = type.id,
            name = type.name,
            logo = type.logo,
            unReadMessages = type.unReadMessages,
            owner = type.owner
        )
    }
}
