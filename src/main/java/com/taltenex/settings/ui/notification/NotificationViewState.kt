/*
 * Holds the notification screen's state: the notification items, the channel list and the index of
 * the selected channel, marked as a State for the base pattern.
 */
package com.taltenex.settings.ui.notification

import com.taltenex.base.pattern.State
import com.taltenex.settings.enums.NotificationOwner
import com.taltenex.settings.ui.component.molecule.NotificationChannel
import com.taltenex.ui_common.component.molecule.NotificationItem

/**
 * Defaults give no items and a single channel at index 0, so a selectedNotificationChannelIndex of
 * 0 points at that channel.
 */
data class NotificationViewState(
    val notificationItems: List<NotificationItem> = listOf(),
    val notificationChannels: List<NotificationChannel> = listOf(
        NotificationChannel(
            id = 0,
            name = "Embargo",
            logo = "https://images.example/profile_images/channel_400x400.jpg",
            unReadMessages = 0,
            owner = NotificationOwner.EMBARGO
        )
    ),
    val selectedNotificationChannelIndex: Int = 0
) : State
