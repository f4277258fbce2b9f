package com.taltenex.ui_common.component.molecule

/**
 * One message as NotificationCard shows it.
 */
data class NotificationItem(
    val loyaltyName: String?,
    val loyaltyLogo: String?,
    val notificationTitle: String = "",
    val notificationBody: String,
    val messageID: Int,
    val date: String,
    val isRead: Boolean,
)
