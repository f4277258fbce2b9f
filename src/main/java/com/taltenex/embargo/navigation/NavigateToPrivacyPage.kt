/*
 * Pushes the privacy web-page destination on top of the current back stack without popping
 * anything.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.webview.ui.WebViewGraph

internal class NavigateToPrivacyPage(
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        navController.navigate(WebViewGraph.EMBARGO_PRIVACY_WEB_PAGE)
    }
}
