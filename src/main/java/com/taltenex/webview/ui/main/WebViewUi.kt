/*
 * Compose entry points for the web view screen. The outer overload gets the view model from Hilt
 * and forwards its OnNavigateBack side effect to the caller's navigateBack callback. It then
 * delegates to the inner overload, which renders EmbargoWebView from the collected state. Pressing
 * the close button dispatches OnBackClicked, which the reducer turns into OnNavigateBack and so
 * ends in navigateBack.
 */
package com.taltenex.webview.ui.main

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.webview.R
import com.taltenex.webview.ui.component.organism.EmbargoWebView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun WebViewUi(
    isBottomSheet: Boolean,
    navigateBack: () -> Unit = {}
) {
    val webViewViewModel: WebViewViewModel = hiltViewModel()
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the view model so one collector starts per instance. It is launched in the
    // remembered scope, so it is cancelled when this composable leaves the composition.
    LaunchedEffect(webViewViewModel) {
        webViewViewModel.container.sideEffectFlow.onEach {
            if (it == WebViewSideEffect.OnNavigateBack) {
                navigateBack()
            }
        }.launchIn(coroutineScope)
    }

    WebViewUi(
        isBottomSheet = isBottomSheet,
        viewModel = webViewViewModel
    )
}

@Composable
fun WebViewUi(
    isBottomSheet: Boolean,
    viewModel: WebViewViewModel
) {
    val webViewViewState by viewModel.container.stateFlow.collectAsState()

    // As a bottom sheet the view takes 85% of the available height and shows the close button.
    // Otherwise it fills the available space.
    val modifier = if (isBottomSheet) {
        Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.85f)

    } else {
        Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    }

    EmbargoWebView(
        displayFabClose = isBottomSheet,
        modifier = modifier,
        onCloseClicked = { viewModel.dispatchIntent(WebViewIntent.OnBackClicked) },
        // "privacy" and "terms" are keys resolved to URLs from resources
        url = when (webViewViewState.url) {
            "privacy" -> stringResource(R.string.privacy_url)
            "terms" -> stringResource(R.string.terms_url)
            else -> webViewViewState.url
        }
    )
}

@Preview
@Composable
fun WebViewUiPreview() {
    embargoPreview {
        WebViewUi(
            isBottomSheet = true
        )
    }
}
