/*
 * Builds a nested navigation graph in which two destinations show the same web view screen: a
 * full-screen start destination and a bottom-sheet variant. addWebViewGraph places both under
 * WebViewGraph.route, and each one's back action calls navigateUp on the shared controller.
 */
package com.taltenex.webview.ui

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.extension.composable
import com.taltenex.webview.ui.main.WebViewUi
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet

const val PRIVACY_URL = "privacy"
const val TERMS_URL = "terms"
internal const val URL_ARGUMENT = "url"

fun NavGraphBuilder.addWebViewGraph(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    // Main is the start destination, so navigating to WebViewGraph.route opens the full screen,
    // and the sheet opens only through its own route.
    navigation(
        startDestination = WebViewGraph.Main.route,
        route = WebViewGraph.route
    ) {
        addMainScreen(navController, bottomNavigationBarState)
        addBottomSheet(navController)
    }
}

private fun NavGraphBuilder.addMainScreen(
    navController: NavController,
    bottomNavigationBarState: (BottomNavigationBarState) -> Unit
) {
    composable(
        route = WebViewGraph.Main
    ) {
        // This call sits in the composable body, so it runs on every recomposition and not just
        // once. Each time, it hides the bottom bar and clears the selected menu option.
        bottomNavigationBarState(
            BottomNavigationBarState(
                menuOptionSelected = null,
                displayBottomNavigationBar = false
            )
        )

        WebViewUi(
            isBottomSheet = false,
            navigateBack = {
                navController.navigateUp()
            }
        )
    }
}

@OptIn(ExperimentalMaterialNavigationApi::class)
private fun NavGraphBuilder.addBottomSheet(
    navController: NavController
) {
    // The sheet reuses Main's navArguments, so both destinations declare the same argument list.
    bottomSheet(
        route = WebViewGraph.BottomSheet.route,
        arguments = WebViewGraph.Main.navArguments
    ) {
        // Same content as the main screen, with isBottomSheet set for the sheet layout.
        WebViewUi(
            isBottomSheet = true,
            navigateBack = {
                navController.navigateUp()
            }
        )
    }
}
