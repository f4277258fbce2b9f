/*
 * Drives the history screen by dispatching Init on creation. Its handler loads the history through
 * the use case, maps it to UI group models and emits a single successful Init effect for the
 * reducer passed to the base class. Item clicks only yield a Nothing effect.
 */
package com.taltenex.settings.ui.history

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.settings.domain.usecase.GetHistoryUseCase
import com.taltenex.settings.mapper.HistoryModelMapper
import com.taltenex.ui_common.extension.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val getHistoryUseCase: GetHistoryUseCase,
    private val historyModelMapper: HistoryModelMapper,
) :
    BaseViewModel<HistoryViewState, HistoryIntent, HistoryEffect, HistorySideEffect>(
        HistoryReducer()
    ) {

    init {
        dispatchIntent(HistoryIntent.Init)
    }

    override suspend fun handleIntent(intent: HistoryIntent): Flow<Result<HistoryEffect>> =
        when (intent) {
            is HistoryIntent.Init -> handleInit()
            is HistoryIntent.HistoryItemClicked -> Result.Success(HistoryEffect.Nothing).asFlow()
        }


    private suspend fun handleInit(): Flow<Result<HistoryEffect>> {
        // Both calls finish inside this suspend handler before any flow is returned, so the
        // emitted effect already holds the mapped groups.
        val historyGroups = getHistoryUseCase().let { historyModelMapper.mapToUi(it) }
        return Result.Success(
                HistoryEffect.Init(
                    historyGroups = historyGroups
                )
            ).asFlow()
    }

    override fun initialState(): HistoryViewState = HistoryViewState()


}
