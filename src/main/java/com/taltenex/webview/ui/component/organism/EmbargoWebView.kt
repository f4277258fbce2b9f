/*
 * Embeds a web page in a Box and draws a close control over it, because later Box children are
 * drawn on top. The caller's modifier applies only to the WebView, never to the controls. A
 * preview renders a sample call through embargoPreview.
 */
package com.taltenex.webview.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.molecule.CloseButton
import com.taltenex.ui_common.component.molecule.EmbargoFab
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

/**
 * Shows [url] in a WebView with a close control: a floating button at the bottom end
 * when [displayFabClose] is set, otherwise a close button at the top end.
 */
@Composable
fun EmbargoWebView(
  displayFabClose: Boolean = false,
  modifier: Modifier = Modifier,
  onCloseClicked: () -> Unit = { },
  url: String
) {
  Box {
    // The state holds the page to load and is handed to the WebView below.
    val state = rememberWebViewState(url)
    WebView(
      state = state,
      modifier = modifier.background(AppTheme.colors.systemWhite),
      onCreated = { webView ->
        webView.settings.javaScriptEnabled = true
      }
    )

    if (displayFabClose) {
      // size is applied before both paddings, so the padding eats into the XX_LARGE_SPACE bounds
      // and shrinks the button's content instead of moving it away from the edges.
      EmbargoFab(
        modifier = Modifier
          .size(AppTheme.dimensions.XX_LARGE_SPACE)
          .padding(bottom = AppTheme.dimensions.NORMAL_SPACE)
          .padding(end = AppTheme.dimensions.NORMAL_SPACE)
          .align(Alignment.BottomEnd),
        shape = AppTheme.shapes.roundedCorner50,
        resourceId = R.drawable.ic_close,
        contentDescription = stringResource(id = R.string.close_button_content_description),
        onClick = onCloseClicked
      )
    } else {
      // Here align comes first and no size is set, so the padding insets the button from the top
      // and end edges.
      CloseButton(
        modifier = Modifier
          .align(Alignment.TopEnd)
          .padding(top = AppTheme.dimensions.NORMAL_SPACE)
          .padding(end = AppTheme.dimensions.NORMAL_SPACE),
        onClick = onCloseClicked,
      )
    }
  }
}

@Preview(showBackground = true)
@Composable
fun EmbargoWebViewPreview() {
  embargoPreview(ComposableSingletonsEmbargoWebView.lambda1)
}

/**
 * Preview content for [EmbargoWebView].
 */
internal object ComposableSingletonsEmbargoWebView {
  /**
   * The preview content lives in an object, so one lambda instance is shared by every preview that
   * uses it.
   */
  val lambda1: @Composable (BoxScope.() -> Unit) = @Composable {
    EmbargoWebView(url = "https://google.com")
  }
}
