/*
 * Holds one fixed composable rendering NotificationCard from a hard-coded NotificationItem rather
 * than live notification data.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$NotificationCardKt` {
    /**
     * The sample item is marked viewed, with one new notification and an empty locationId.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        NotificationCard(
            notificationItemUI =
                NotificationItem(
                    locationName = "Loyalty Name",
                    locationId = "",
                    title = "Notification Title",
                    body = "NotificationBody",
                    newNotificationsCount = 1,
                    timestamp = "29 AUG 2022",
                    viewed = true
                )
        )
    }
}
