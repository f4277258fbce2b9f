package com.taltenex.webview.ui.component.organism

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Preview content for [EmbargoWebView].
 */
internal object ComposableSingletonsEmbargoWebView {
  /**
   * Held in an object so the preview reuses one lambda instance.
   */
  val lambda1: @Composable (BoxScope.() -> Unit) = @Composable {
    EmbargoWebView(url = "https://google.com")
  }
}
