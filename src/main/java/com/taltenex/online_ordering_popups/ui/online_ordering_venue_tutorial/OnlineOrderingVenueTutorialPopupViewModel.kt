/*
 * Drives a multi-page tutorial popup for an unread onboarding message. On creation it loads the
 * oldest unread onboarding message, stores its message and loyalty scheme ids, and emits an Init
 * effect with the mapped view state. Each user intent becomes a flow of effects, which the reducer
 * passed to BaseViewModel applies to the state. Page steps read state.pageType to pick the next
 * TutorialPage, moving through indexes 0, 1 and 2 before closing. The dismiss, later, order-now
 * and show-me-how paths mark the stored message as read, so they rely on Init having set messageId
 * first.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.map
import com.taltenex.core.extension.toFlow
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.domain.use_cases.MarkMessageAsReadUseCase
import com.taltenex.online_ordering_message_popups.R
import com.taltenex.online_ordering_popups.domain.usecase.GetOldestUnreadOnboardingMessageUseCase
import com.taltenex.online_ordering_popups.mapper.GetOldestUnreadOnboardingMessageMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OnlineOrderingVenueTutorialPopupViewModel @Inject constructor(
    private val getOldestUnreadOnboardingMessageUseCase: GetOldestUnreadOnboardingMessageUseCase,
    private val getOldestUnreadOnboardingMessageMapper: GetOldestUnreadOnboardingMessageMapper,
    private val markMessageAsReadUseCase: MarkMessageAsReadUseCase
) : BaseViewModel<
    OnlineOrderingVenueTutorialPopupViewState,
    OnlineOrderingVenueTutorialPopupIntent,
    OnlineOrderingVenueTutorialPopupEffect,
    OnlineOrderingVenueTutorialPopupSideEffect
>(
    reducer = OnlineOrderingVenueTutorialPopupReducer()
) {
    // Stays -1 unless the use case returns a message, in which case markAsRead passes -1 to the
    // use case.
    var messageId: Int = -1
    // Passed to NavigateToOrderNowPage and likewise stays -1 if Init found no message.
    var loyaltySchemeId: Int = -1

    // Dispatching Init here starts loading the message as soon as the view model is created.
    init {
        dispatchIntent(OnlineOrderingVenueTutorialPopupIntent.Init)
    }

    override suspend fun handleIntent(
        intent: OnlineOrderingVenueTutorialPopupIntent
    ): Flow<Result<OnlineOrderingVenueTutorialPopupEffect>> = when (intent) {
        is OnlineOrderingVenueTutorialPopupIntent.Init -> handleInitIntent()
        // Dismiss and do-it-later share one path. The message is marked read in onEach, so marking
        // happens only when the resulting flow is collected.
        OnlineOrderingVenueTutorialPopupIntent.DismissPressed,
        OnlineOrderingVenueTutorialPopupIntent.DoItLaterPressed -> {
            OnlineOrderingVenueTutorialPopupEffect.DoItLaterPressed
                .toFlowableResult()
                .onEach {
                    markAsRead()
                }
        }

        OnlineOrderingVenueTutorialPopupIntent.OrderNowPressed -> {
            OnlineOrderingVenueTutorialPopupEffect.NavigateToOrderNowPage(loyaltySchemeId)
                .toFlowableResult()
                .onEach {
                    markAsRead()
                }
        }

        // Skip jumps straight to the last page (index 2) and, unlike the other buttons, does not
        // mark the message as read.
        OnlineOrderingVenueTutorialPopupIntent.OnSkipPressed -> createTutorialPage(
            index = 2,
            description = R.string.tutorial_page_3_text,
            image = R.drawable.ic_popup_page_tutorial_3
        )

        // Each effect emitted here passes through onEach, so every page step also marks the
        // message read.
        OnlineOrderingVenueTutorialPopupIntent.ShowMeHowPressed -> handleShowMeHowPressed()
            .onEach {
                markAsRead()
            }
    }

    private suspend fun markAsRead() {
        markMessageAsReadUseCase(messageId)
    }

    // From VenueTutorial or VenueTutorialWithImage, the next page is index 0. From TutorialPage,
    // index 0 goes to 1 and index 1 goes to 2. Index 2, or any other index, marks the message read
    // and emits ClosePopup.
    private suspend fun handleShowMeHowPressed(): Flow<Result<OnlineOrderingVenueTutorialPopupEffect>> = when (state.pageType) {
        is TutorialPageViewState.VenueTutorial -> {
            createTutorialPage(
                index = 0,
                description = R.string.tutorial_page_1_text,
                image = R.drawable.ic_popup_page_tutorial_1
            )
        }

        is TutorialPageViewState.VenueTutorialWithImage -> {
            createTutorialPage(
                index = 0,
                description = R.string.tutorial_page_1_text,
                image = R.drawable.ic_popup_page_tutorial_1
            )
        }

        is TutorialPageViewState.TutorialPage -> {
            // state.pageType is read again here, so the compiler cannot smart-cast it and the
            // explicit cast is needed.
            when ((state.pageType as TutorialPageViewState.TutorialPage).index) {
                0 -> {
                    createTutorialPage(
                        index = 1,
                        description = R.string.tutorial_page_2_text,
                        image = R.drawable.ic_popup_page_tutorial_2
                    )
                }

                1 -> {
                    createTutorialPage(
                        index = 2,
                        description = R.string.tutorial_page_3_text,
                        image = R.drawable.ic_popup_page_tutorial_3
                    )
                }

                else -> {
                    // The use case result is mapped to ClosePopup and wrapped as a flow.
                    markMessageAsReadUseCase(messageId)
                        .map { OnlineOrderingVenueTutorialPopupEffect.ClosePopup }
                        .toFlow()
                }
            }
        }
    }

    // Wraps the index, text and image in a TutorialPage and emits it as an UpdatePageType effect
    // for the reducer to apply.
    private fun createTutorialPage(
        index: Int,
        @StringRes description: Int,
        @DrawableRes image: Int
    ): Flow<Result<OnlineOrderingVenueTutorialPopupEffect>> = TutorialPageViewState
        .TutorialPage(
            index = index,
            description = description,
            image = image
        )
        .let { pageInfo ->
            OnlineOrderingVenueTutorialPopupEffect.UpdatePageType(pageViewType = pageInfo)
                .toFlowableResult()
        }

    // If no unread message is found, the flow is empty and no Init effect is emitted. If only the
    // mapper returns null, the ids are still stored but nothing is emitted.
    private suspend fun handleInitIntent(): Flow<Result<OnlineOrderingVenueTutorialPopupEffect>> {
        return getOldestUnreadOnboardingMessageUseCase()
            ?.let { response ->
                messageId = response.message.messageID
                loyaltySchemeId = response.loyaltyScheme.id
                getOldestUnreadOnboardingMessageMapper(response)
                    ?.let { viewState ->
                        OnlineOrderingVenueTutorialPopupEffect
                            .Init(viewState)
                            .toFlowableResult()
                    }
                    ?: emptyFlow()
            }
            ?: emptyFlow()
    }

    override fun initialState(): OnlineOrderingVenueTutorialPopupViewState =
        OnlineOrderingVenueTutorialPopupViewState()
}
