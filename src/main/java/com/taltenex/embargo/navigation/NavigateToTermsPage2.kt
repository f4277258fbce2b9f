/*
 * Pushes the terms web-page destination with the same plain navigate call, also without popping
 * anything.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.webview.ui.WebViewGraph

internal class NavigateToTermsPage2(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigate(WebViewGraph.EMBARGO_TERMS_WEB_PAGE)
    }
}
