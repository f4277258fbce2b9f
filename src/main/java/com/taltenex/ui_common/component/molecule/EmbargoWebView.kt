/*
 * Shows a web page that fills its container, with a close button over its top-end corner. The Box
 * stacks its children in order, so the CloseButton, placed after the WebView, is drawn above the
 * page. A tap on it goes straight to the caller's onCloseClicked, which by default does nothing.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

@Composable
fun EmbargoWebView(
    modifier: Modifier = Modifier,
    url: String,
    onCloseClicked: () -> Unit = {},
) {
    // Navigation bar padding keeps both the page and the button clear of the system navigation
    // bar.
    Box(
        modifier = modifier.navigationBarsPadding(),
    ) {
        // JavaScript is switched on in onCreated, on the platform WebView built for this
        // composable.
        WebView(
            state = rememberWebViewState(url),
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.systemWhite),
            onCreated = { webView ->
                webView.settings.javaScriptEnabled = true
            },
        )

        CloseButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = AppTheme.dimensions.NORMAL_SPACE)
                .padding(end = AppTheme.dimensions.NORMAL_SPACE),
            onClick = onCloseClicked,
        )
    }
}

/**
 * Renders the component with a sample address inside the preview wrapper.
 */
@Preview
@Composable
fun EmbargoWebViewPreview() = embargoPreview {
    EmbargoWebView(
        url = "https://google.com",
    )
}
