/*
 * Effects the web view reducer handles: store a URL, or go back.
 */
package com.taltenex.webview.ui.main

import com.taltenex.base.pattern.Effect

sealed class WebViewEffect : Effect {
    data class Init(val url: String) : WebViewEffect()
    object OnBackClicked : WebViewEffect()
}
