/*
 * Turns the "url" saved-state argument into an Init effect as soon as the ViewModel is created.
 * handleIntent maps each intent to a flow holding one successful effect. The Init effect carries
 * the URL after URL-decoding, and a back click is passed on unchanged.
 */
package com.taltenex.webview.ui.main

import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.ui_common.extension.asFlow
import kotlinx.coroutines.flow.Flow
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WebViewViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<
        WebViewViewState,
        WebViewIntent,
        WebViewEffect,
        WebViewSideEffect>(
    reducer = WebViewReducer()
) {
    init {
        // requireNotNull throws IllegalArgumentException when "url" is absent, so the ViewModel
        // cannot be built without that argument.
        dispatchIntent(WebViewIntent.Init(url = requireNotNull(savedStateHandle.get<String>("url"))))
    }

    override suspend fun handleIntent(intent: WebViewIntent): Flow<Result<WebViewEffect>> {
        return when (intent) {
            WebViewIntent.OnBackClicked -> {
                Result.Success(WebViewEffect.OnBackClicked).asFlow()
            }
            is WebViewIntent.Init -> {
                handleInit(intent.url).asFlow()
            }
        }
    }

    private fun handleInit(url: String): Result.Success<WebViewEffect.Init> {
        return Result.Success(
            WebViewEffect.Init(
                url = URLDecoder.decode(url, StandardCharsets.UTF_8.toString())
            )
        )
    }

    override fun initialState(): WebViewViewState = WebViewViewState()
}
