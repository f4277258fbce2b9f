/*
 * Defines the effects the notification screen can emit: a replaced channel list, a replaced
 * message list, or a newly selected channel given by index.
 */
package com.taltenex.settings.ui.notification

import com.taltenex.base.pattern.Effect
import com.taltenex.settings.ui.component.molecule.NotificationChannel
import com.taltenex.ui_common.component.molecule.NotificationItem

sealed class NotificationEffect : Effect {
    data class OnUpdateNotificationChannels(val notificationChannels: List<NotificationChannel>) : NotificationEffect()
    data class OnUpdateNotificationMessages(val messages: List<NotificationItem>) : NotificationEffect()
    data class OnChangeSelectedChannel(val index: Int) : NotificationEffect()
}
