package com.taltenex.webview.ui

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph

/**
 * The web view, full screen (Main) or as a sheet (BottomSheet). Both take the page in the "url"
 * argument: a URL-encoded address, or TERMS_URL / PRIVACY_URL for the legal pages.
 */
object WebViewGraph : Graph {
    override val route = "web-view-graph"

    const val EMBARGO_TERMS_WEB_PAGE = "web-view/$TERMS_URL"
    const val EMBARGO_PRIVACY_WEB_PAGE = "web-view/$PRIVACY_URL"

    object Main : EmptyArgumentScreen(
        route = "web-view/{$URL_ARGUMENT}",
        graph = WebViewGraph,
        listOf(navArgument(URL_ARGUMENT) { type = NavType.StringType })
    )

    object BottomSheet : EmptyArgumentScreen(route = "web-view-sheet/{$URL_ARGUMENT}", graph = WebViewGraph)
}
