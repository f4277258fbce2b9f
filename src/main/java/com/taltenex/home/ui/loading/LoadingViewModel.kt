/*
 * Drives the loading screen through intents handled by the base class. Creating the view model
 * dispatches Init, which runs the loading use case and turns its success into an Init effect. A
 * remote network error reaching onFailure dispatches ValidateData instead, which checks the stored
 * data. All other failures go to the base handling.
 */
package com.taltenex.home.ui.loading

import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.NetworkError
import com.taltenex.core.extension.suspendMap
import com.taltenex.home.domain.model.LoadingParams
import com.taltenex.home.domain.usecase.IsDataValidUseCase
import com.taltenex.home.domain.usecase.LoadingUseCase
import com.taltenex.ui_common.extension.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

@HiltViewModel
class LoadingViewModel @Inject constructor(
    val loadingUseCase: LoadingUseCase,
    private val isDataValidUseCase: IsDataValidUseCase
) : BaseViewModel<LoadingViewState, LoadingIntent, LoadingEffect, LoadingSideEffect>(LoadingReducer()) {

    init {
        dispatchIntent(LoadingIntent.Init)
    }

    override fun initialState() = LoadingViewState()

    override suspend fun handleIntent(intent: LoadingIntent): Flow<Result<LoadingEffect>> =
        when (intent) {
            is LoadingIntent.Init -> handleInit()
            is LoadingIntent.ValidateData -> handleValidateData()
        }

    /**
     * Left empty, so this view model adds no error reporting of its own.
     */
    override fun reporter(error: Throwable) {}

    override fun onFailure(failure: Throwable) {
        Timber.d("Loading ViewModel - Failed Loading - Failure: $failure")

        // Without network, fall back to checking whether the stored data is still usable
        if (failure is Failure.RemoteApiError && failure.remoteError is NetworkError) {
            dispatchIntent(LoadingIntent.ValidateData)
        } else {
            super.onFailure(failure)
        }
    }

    private suspend fun handleValidateData(): Flow<Result<LoadingEffect>> =
        isDataValidUseCase()
            .suspendMap {
                // True means the stored data can still be used, so the screen goes on as after a
                // successful load.
                if (it) LoadingEffect.Init else LoadingEffect.LastDataIsNotValid
            }
            .asFlow()

    private suspend fun handleInit(): Flow<Result<LoadingEffect.Init>> {
        Timber.d("Loading ViewModel - Start Loading")

        // Uses default LoadingParams; the loaded value is dropped, since only completion matters
        // here.
        return loadingUseCase(LoadingParams())
            .suspendMap {
                Timber.d("Loading ViewModel - Finish Loading")
                LoadingEffect.Init
            }
            .asFlow()
    }
}
