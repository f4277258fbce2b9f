/*
 * Screen state with one field, the page URL, empty by default.
 */
package com.taltenex.webview.ui.main

import com.taltenex.base.pattern.State

data class WebViewViewState(
    val url: String = ""
): State
