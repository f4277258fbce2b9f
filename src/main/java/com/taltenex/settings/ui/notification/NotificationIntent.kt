/*
 * Lists notification screen intents: load channels, load messages, click a channel (with its index
 * and the channel), or mark a notification read by id.
 */
package com.taltenex.settings.ui.notification

import com.taltenex.base.pattern.Intent
import com.taltenex.settings.ui.component.molecule.NotificationChannel

sealed class NotificationIntent : Intent {
    object GetNotificationChannels : NotificationIntent()
    object GetNotificationMessages : NotificationIntent()
    data class OnNotificationChannelClicked(val index: Int, val notificationChannel: NotificationChannel) : NotificationIntent()
    data class OnReadNotification(val id: Int) : NotificationIntent()
}
