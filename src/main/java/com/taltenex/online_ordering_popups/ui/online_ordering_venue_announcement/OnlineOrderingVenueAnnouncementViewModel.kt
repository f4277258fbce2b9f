package com.taltenex.online_ordering_popups.ui.online_ordering_venue_announcement

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.use_cases.MarkMessageAsReadUseCase
import com.taltenex.online_ordering_popups.domain.usecase.GetOldestUnreadOnlineOrderingVenueAnnouncementUseCase
import com.taltenex.online_ordering_popups.mapper.OnlineOrderingVenueAnnouncementMapper
import com.taltenex.ui_common.extension.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

@HiltViewModel
class OnlineOrderingVenueAnnouncementViewModel @Inject constructor(private val getOldestUnreadOnlineOrderingVenueAnnouncementUseCase: GetOldestUnreadOnlineOrderingVenueAnnouncementUseCase, private val markMessageAsReadUseCase: MarkMessageAsReadUseCase, private val onlineOrderingVenueAnnouncementMapper: OnlineOrderingVenueAnnouncementMapper) : BaseViewModel<OnlineOrderingVenueAnnouncementViewState, OnlineOrderingVenueAnnouncementIntent, OnlineOrderingVenueAnnouncementEffect, OnlineOrderingVenueAnnouncementSideEffect>(OnlineOrderingVenueAnnouncementReducer()) {
    /**
     * Both ids stay -1 until handleInit stores the loaded message; the click handlers read them,
     * so they depend on Init having run first.
     */
    private var messageId: Int = -1
    private var loyaltySchemaId: Int = -1

    init {
        // Loading starts as soon as the view model is created, with no intent needed from the
        // view.
        dispatchIntent(OnlineOrderingVenueAnnouncementIntent.Init)
    }

    override suspend fun handleIntent(intent: OnlineOrderingVenueAnnouncementIntent): Flow<Result<OnlineOrderingVenueAnnouncementEffect>> = when (intent) {
        OnlineOrderingVenueAnnouncementIntent.Init -> handleInit()
        OnlineOrderingVenueAnnouncementIntent.OnLaterClicked -> handleOnLaterClicked().asFlow()
        OnlineOrderingVenueAnnouncementIntent.OnOrderNowClicked -> handleOnOrderNowClicked().asFlow()
    }

    private suspend fun handleInit(): Flow<Result<OnlineOrderingVenueAnnouncementEffect>> {
        // handleInit always emits Success; it builds no Failure path of its own.
        val response = getOldestUnreadOnlineOrderingVenueAnnouncementUseCase.invoke()
        messageId = response.message.messageID
        loyaltySchemaId = response.message.schemeID
        return Result.Success(OnlineOrderingVenueAnnouncementEffect.Init(onlineOrderingVenueAnnouncementMapper(response))).asFlow()
    }

    private suspend fun handleOnLaterClicked() : Result<OnlineOrderingVenueAnnouncementEffect> {
        // Both buttons mark the message read before their effect; the effect is derived from the
        // mark-as-read result via suspendMap.
        val result = markMessageAsRead()
        return result.suspendMap { OnlineOrderingVenueAnnouncementEffect.OnLaterClicked }
    }

    private suspend fun handleOnOrderNowClicked() : Result<OnlineOrderingVenueAnnouncementEffect> {
        val result = markMessageAsRead()
        // Carries the scheme id saved during Init.
        return result.suspendMap { OnlineOrderingVenueAnnouncementEffect.OnOrderNowClicked(loyaltySchemaId) }
    }

    private suspend fun markMessageAsRead() = markMessageAsReadUseCase(messageId)

    override fun initialState() = OnlineOrderingVenueAnnouncementViewState()
}
