/*
 * Pushes the terms web-page destination on top of the current back stack without popping anything.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.webview.ui.WebViewGraph

internal class NavigateToTermsPage(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigate(WebViewGraph.EMBARGO_TERMS_WEB_PAGE)
    }
}
