package com.taltenex.embargo.activity.ui

import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavHostController

import com.taltenex.embargo.activity.intents.MainViewState
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewState
import com.taltenex.ui_theme.AppTheme

@Composable
internal fun MainActivity.AppScaffoldContent(
    sharedState: State<ActivitySharedViewState>,
    state: State<MainViewState>,
    navController: NavHostController,
    fabShape: Shape,
    isKeyboardUp: MutableState<Boolean>,
    bottomNavigationBarState: MutableState<BottomNavigationBarState>,
    isShowingCollectStamp: MutableState<Boolean>,
    requestLocationAlreadyAsked: MutableState<Boolean>,
    bottomSheetCancellableState: MutableState<Boolean>
) {
    // The same fabShape goes to both the bottom bar and the centered, docked FAB, so the two agree
    // on its outline.
    Scaffold(
        topBar = {
            AppScaffoldTopBar(
                sharedState = sharedState,
                state = state,
                navController = navController,
            )
        },
        bottomBar = {
            AppScaffoldBottomBar(
                fabShape = fabShape,
                isKeyboardUp = isKeyboardUp,
                bottomNavigationBarState = bottomNavigationBarState,
                state = state,
                navController = navController,
            )
        },
        floatingActionButton = {
            if (!isKeyboardUp.value && bottomNavigationBarState.value.displayBottomNavigationBar) {
                // Shown only while the keyboard is down and the bottom bar is displayed. A click
                // only sets isShowingCollectStamp to true and never clears it.
                BottomNavigationFAB(
                    fabShape = fabShape,
                    onFABClick = { isShowingCollectStamp.value = true },
                )
            }
        },
        floatingActionButtonPosition = FabPosition.Center,
        isFloatingActionButtonDocked = true,
        backgroundColor = AppTheme.colors.systemWhite,
        contentColor = AppTheme.colors.systemNavyBlue,
    ) {
        // Read but not used; the content ignores the scaffold padding.
        AppTheme.colors.systemOffWhite
        // Callbacks write into states that the caller owns. markRequestLocationAlreadyAsked only
        // ever sets true, and ResetRequestLocationAlreadyAsked sets it back to false.
        AppContents(
            modifier = Modifier,
            navController = navController,
            onBottomNavigationBarStateChange = {
                bottomNavigationBarState.value = it
            },
            markRequestLocationAlreadyAsked = {
                requestLocationAlreadyAsked.value = true
            },
            setCancellable = {
                bottomSheetCancellableState.value = it
            },
        )
    }
}
