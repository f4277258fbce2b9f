/*
 * A callable that sends the given NavHostController to the embargo terms web page, leaving the
 * back stack untouched.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.webview.ui.WebViewGraph

class NavigateToEmbargoTerms(private val navController: NavHostController): () -> Unit {

    override fun invoke() {
        navController.navigate(WebViewGraph.EMBARGO_TERMS_WEB_PAGE)
    }
}
