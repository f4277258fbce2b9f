package com.taltenex.settings.ui.component.molecule

import com.taltenex.settings.enums.NotificationOwner

data class NotificationChannel(
    val id: Int,
    val name: String,
    val logo: String,
    val unReadMessages: Int,
    val owner: NotificationOwner,
)
