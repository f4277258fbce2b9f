package com.taltenex.embargo.activity.viewmodels

import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.map
import com.taltenex.core.extension.toFlow
import com.taltenex.domain.use_cases.GetLanguageUseCase
import com.taltenex.domain.use_cases.GetUnreadMessagesCountUseCase
import com.taltenex.domain.use_cases.UpdateLocalDataUseCase
import com.taltenex.embargo.activity.intents.MainEffect
import com.taltenex.embargo.activity.intents.MainIntent
import com.taltenex.embargo.activity.intents.MainReducer
import com.taltenex.embargo.activity.intents.MainSideEffect
import com.taltenex.embargo.activity.intents.MainViewState
import com.taltenex.online_ordering.domain.usecase.GetVenueCurrencyCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformWhile

/**
 * The activity's own state: forced update (shake-hand), the selected venue's currency for the
 * payment sheet, the unread notifications count, and a stored language that differs from the one
 * the activity started with.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val updateLocalDataUseCase: UpdateLocalDataUseCase,
    private val getLanguageUseCase: GetLanguageUseCase,
    private val getVenueCurrencyCodeUseCase: GetVenueCurrencyCodeUseCase,
    private val getUnreadMessagesCountUseCase: GetUnreadMessagesCountUseCase,
) : BaseViewModel<MainViewState, MainIntent, MainEffect, MainSideEffect>(MainReducer()) {

    init {
        dispatchIntent(MainIntent.HandShake)
        dispatchIntent(MainIntent.GetCurrencyCode)
        dispatchIntent(MainIntent.GetNotificationCount)
    }

    override fun initialState(): MainViewState = MainViewState()

    override suspend fun handleIntent(intent: MainIntent): Flow<Result<MainEffect>> = when (intent) {
        is MainIntent.Init -> handleInit(intent.locale)
        MainIntent.HandShake -> updateLocalDataUseCase()
            .map { updateRequired -> if (updateRequired) MainEffect.UpdateRequired else MainEffect.Nothing }
            .toFlow()
        MainIntent.GetCurrencyCode -> getVenueCurrencyCodeUseCase()
            .map { Result.Success(MainEffect.CurrencyCodeChanged(it)) }
        MainIntent.GetNotificationCount -> getUnreadMessagesCountUseCase(Unit)
            .map { Result.Success(MainEffect.UpdateNotificationsCount(it)) }
    }

    /**
     * The activity was started in [locale]; once the stored language differs the activity must be
     * recreated (which dispatches Init again), so this collection ends there.
     */
    private suspend fun handleInit(locale: String): Flow<Result<MainEffect>> =
        getLanguageUseCase(Unit)
            .map { (it.dataOrNull() ?: locale) != locale }
            .distinctUntilChanged()
            .transformWhile { changed ->
                emit(Result.Success(MainEffect.LanguageChanged(changed)))
                !changed
            }
}
