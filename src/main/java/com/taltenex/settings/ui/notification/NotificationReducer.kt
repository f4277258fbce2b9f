/*
 * Folds notification screen effects into the view state. Each effect sets exactly one field of
 * NotificationViewState through copy, so every other field carries over unchanged.
 */
package com.taltenex.settings.ui.notification

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer
import com.taltenex.settings.ui.notification.NotificationEffect.OnChangeSelectedChannel
import com.taltenex.settings.ui.notification.NotificationEffect.OnUpdateNotificationChannels
import com.taltenex.settings.ui.notification.NotificationEffect.OnUpdateNotificationMessages

class NotificationReducer : Reducer<NotificationViewState, NotificationEffect, NotificationSideEffect>() {
    /**
     * The when expression has no else branch, so each new NotificationEffect subtype needs a
     * branch here. For example, OnChangeSelectedChannel(2) keeps both lists and sets
     * selectedNotificationChannelIndex to 2.
     */
    override suspend fun reduce(
        state: NotificationViewState,
        effect: NotificationEffect
    ): ReduceResult<NotificationViewState, NotificationSideEffect> =
        when (effect) {
            is OnUpdateNotificationChannels -> ReduceResult(state.copy(notificationChannels = effect.notificationChannels))
            is OnUpdateNotificationMessages -> ReduceResult(state.copy(notificationItems = effect.messages))
            is OnChangeSelectedChannel -> ReduceResult(state.copy(selectedNotificationChannelIndex = effect.index))

        }
}
