/*
 * One-off event telling the screen to navigate back out.
 */
package com.taltenex.webview.ui.main

import com.taltenex.base.pattern.SideEffect

sealed class WebViewSideEffect : SideEffect {
    object OnNavigateBack : WebViewSideEffect()
}
