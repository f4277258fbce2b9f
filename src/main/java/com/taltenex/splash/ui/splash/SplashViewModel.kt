/*
 * Turns the splash use case's Boolean answer into a credential effect. The init block dispatches
 * Init, handleIntent routes it to handleInit, and handleInit runs splashUseCase and maps true to
 * ValidCredential and false to InvalidCredential. SplashReducer is handed to the base class to
 * apply the results.
 */
package com.taltenex.splash.ui.splash

import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.splash.domain.model.SplashParams
import com.taltenex.splash.domain.usecase.SplashUseCase
import com.taltenex.core.extension.suspendMap
import com.taltenex.ui_common.extension.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SplashViewModel @Inject constructor(
    val splashUseCase: SplashUseCase
) : BaseViewModel<SplashViewState, SplashIntent, SplashEffect, SplashSideEffect>(SplashReducer()) {
    init {
        // Dispatched from init so the check starts as soon as the view model is created, with no
        // call needed from the screen.
        dispatchIntent(SplashIntent.Init)
    }

    override fun initialState() = SplashViewState()

    override suspend fun handleIntent(intent: SplashIntent): Flow<Result<SplashEffect>> {
        return when (intent) {
            is SplashIntent.Init -> handleInit()
        }
    }

    private suspend fun handleInit(): Flow<Result<SplashEffect>> {
        // A fresh SplashParams() with its default values is built on every call, and suspendMap
        // transforms the use case's Boolean result.
        return splashUseCase(SplashParams()).suspendMap {
            if (it) {
                SplashEffect.ValidCredential
            } else {
                SplashEffect.InvalidCredential
            }
        }.asFlow()
    }
}
