/*
 * Drives the notification settings screen by turning each intent from handleIntent into a flow of
 * Result-wrapped effects that NotificationReducer folds into state. Channels come from
 * getNotificationChannelsUseCase, and messages come from getMessagesUseCase.flow. A channel click
 * calls getMessagesUseCase for that channel and reports the selected index. Construction seeds the
 * screen with three intents.
 */
package com.taltenex.settings.ui.notification

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.domain.use_cases.MarkMessageAsReadUseCase
import com.taltenex.settings.domain.usecase.GetMessagesUseCase
import com.taltenex.settings.domain.usecase.GetNotificationChannelsUseCase
import com.taltenex.settings.enums.NotificationOwner
import com.taltenex.settings.mapper.NotificationCardMapper
import com.taltenex.settings.mapper.NotificationChannelMapper
import com.taltenex.settings.ui.component.molecule.NotificationChannel
import com.taltenex.settings.ui.notification.NotificationEffect.OnChangeSelectedChannel
import com.taltenex.settings.ui.notification.NotificationEffect.OnUpdateNotificationChannels
import com.taltenex.settings.ui.notification.NotificationEffect.OnUpdateNotificationMessages
import com.taltenex.settings.ui.notification.NotificationIntent.GetNotificationChannels
import com.taltenex.settings.ui.notification.NotificationIntent.GetNotificationMessages
import com.taltenex.settings.ui.notification.NotificationIntent.OnNotificationChannelClicked
import com.taltenex.settings.ui.notification.NotificationIntent.OnReadNotification
import com.taltenex.ui_common.extension.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationChannelMapper: NotificationChannelMapper,
    private val notificationCardMapper: NotificationCardMapper,
    private val getNotificationChannelsUseCase: GetNotificationChannelsUseCase,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val markMessageAsReadUseCase: MarkMessageAsReadUseCase
) : BaseViewModel<NotificationViewState, NotificationIntent, NotificationEffect, NotificationSideEffect>(NotificationReducer()) {
    /**
     * Dispatches in this order: load channels, map message emissions, then click index 0 with a
     * channel of id 0 and owner EMBARGO.
     */
    init {
        dispatchIntent(GetNotificationChannels)
        dispatchIntent(GetNotificationMessages)
        dispatchIntent(
            OnNotificationChannelClicked(
                0,
                NotificationChannel(
                    0,
                    "Embargo",
                    "https://images.example/profile/channel_400x400.jpg",
                    0,
                    NotificationOwner.EMBARGO
                )
            )
        )
    }

    override fun initialState(): NotificationViewState {
        return NotificationViewState()
    }

    /**
     * The when has no else branch, so each NotificationIntent subtype needs a branch here.
     */
    override suspend fun handleIntent(intent: NotificationIntent): Flow<Result<NotificationEffect>> =
        when (intent) {
            GetNotificationChannels -> handleGetNotificationChannels()
            GetNotificationMessages -> handleGetNotificationMessages()
            is OnNotificationChannelClicked -> handleOnNotificationChannelClicked(intent.index, intent.notificationChannel)
            is OnReadNotification -> handleOnReadNotification(intent.id)
        }

    /**
     * Converts each emitted channel list element by element. Every emission is wrapped as a
     * Success, and no failure is produced here.
     */
    private suspend fun handleGetNotificationChannels(): Flow<Result<NotificationEffect>> =
        getNotificationChannelsUseCase(Unit)
            .mapList { notificationChannelMapper.mapToUi(it) }
            .map { Result.Success(OnUpdateNotificationChannels(it)) }

    /**
     * Does not call the use case itself. It only maps values emitted by getMessagesUseCase.flow
     * through notificationCardMapper.
     */
    private fun handleGetNotificationMessages(): Flow<Result<NotificationEffect>> =
        getMessagesUseCase.flow
            .map { Result.Success(OnUpdateNotificationMessages(notificationCardMapper.mapToUi(it))) }

    /**
     * Suspends until markMessageAsReadUseCase returns, then yields no effect, so the reducer's
     * state stays unchanged.
     */
    private suspend fun handleOnReadNotification(id: Int): Flow<Result<NotificationEffect>> {
        markMessageAsReadUseCase(id)
        return emptyFlow()
    }

    private fun handleOnNotificationChannelClicked(
        index: Int,
        notificationChannel: NotificationChannel
    ): Flow<Result<NotificationEffect>> {
        // The return value is ignored. In this class, messages reach the state only through the
        // flow mapped in handleGetNotificationMessages.
        getMessagesUseCase(notificationChannel.id to notificationChannel.owner)
        // For example, index 2 becomes OnChangeSelectedChannel(2), which the reducer stores as the
        // selected index.
        return Result.Success(OnChangeSelectedChannel(index)).asFlow()
    }


}
