/*
 * Inputs dispatched to the web view: open a URL, or go back.
 */
package com.taltenex.webview.ui.main

import com.taltenex.base.pattern.Intent

sealed class WebViewIntent : Intent {
    data class Init(val url: String) : WebViewIntent()
    object OnBackClicked : WebViewIntent()
}
