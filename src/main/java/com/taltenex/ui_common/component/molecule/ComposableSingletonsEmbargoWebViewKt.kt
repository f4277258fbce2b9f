package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

/**
 * The preview loads a fixed external address, so it needs network access.
 */
object `ComposableSingletons$EmbargoWebViewKt` {
  // Preview content: a web view showing a public page
  internal val lambda_1: @Composable BoxScope.() -> Unit = {
    EmbargoWebView(url = "https://google.com")
  }
}
