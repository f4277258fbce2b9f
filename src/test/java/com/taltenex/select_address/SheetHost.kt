package com.taltenex.select_address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.taltenex.ui_common.component.molecule.rememberEmbargoBottomSheetNavigator
import com.taltenex.ui_theme.EmbargoTheme

/**
 * What MainActivityContent gives a part's graph: the bottom-sheet navigator and its layout around
 * one NavHost, in the app's theme. An empty screen is the start; [open] is navigated to from it.
 */
@OptIn(ExperimentalMaterialNavigationApi::class)
@Composable
fun SheetHost(open: String, graph: NavGraphBuilder.(NavHostController) -> Unit) {
    val sheetNavigator = rememberEmbargoBottomSheetNavigator()
    val navController = rememberNavController(sheetNavigator)
    EmbargoTheme {
        ModalBottomSheetLayout(sheetNavigator) {
            NavHost(navController, startDestination = START) {
                composable(START) {}
                graph(navController)
            }
        }
    }
    LaunchedEffect(Unit) { navController.navigate(open) }
}

const val START = "test-start"

/** Waits (up to 30 seconds) for a node with this text; on timeout the failure shows the screen. */
fun ComposeContentTestRule.waitForText(text: String, substring: Boolean = false) {
    runCatching { waitUntil(30_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() } }
        .onFailure { throw AssertionError("No \"$text\" on screen:\n" + onAllNodes(isRoot()).printToString(Int.MAX_VALUE), it) }
}

/** Clicks the node with this text once it shows and is enabled (view models update the screen off the main thread). */
fun ComposeContentTestRule.clickWhenEnabled(text: String) {
    val enabled = hasText(text) and isEnabled()
    waitForText(text)
    waitUntil(30_000) { onAllNodes(enabled).fetchSemanticsNodes().isNotEmpty() }
    runCatching { onNode(enabled).performScrollTo() }
    onNode(enabled).performClick()
}

/** Waits (up to 30 seconds) for a condition outside the screen, letting the main thread run meanwhile. */
fun ComposeContentTestRule.idleUntil(condition: () -> Boolean) = waitUntil(30_000) { waitForIdle(); condition() }
