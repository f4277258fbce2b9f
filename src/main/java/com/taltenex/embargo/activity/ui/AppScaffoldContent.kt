/*
 * Builds the main activity's Material scaffold: a header on top, a bottom navigation bar with a
 * centre action button docked into it, and the navigation content in the body. Data flows down
 * from the shared and main view states and from MutableState holders owned by the caller. The
 * content writes back into those holders through callbacks, so what a screen reports changes, on
 * the next recomposition, whether the bar and button appear. The bar and button check the same
 * condition and get the same shape, so the button sits in the bar's cutout.
 */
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
import com.taltenex.embargo.navigation.NavigateFeedback
import com.taltenex.embargo.navigation.NavigateSettings
import com.taltenex.embargo.navigation.NavigateUp
import com.taltenex.home.ui.HomeGraph
import com.taltenex.my_cards.ui.MyCardsGraph
import com.taltenex.online_ordering.OnlineOrderingGraph
import com.taltenex.settings.ui.SettingGraph
import com.taltenex.ui_common.component.molecule.EmbargoHeader
import com.taltenex.ui_common.component.organism.MenuOption
import com.taltenex.venue.ui.VenueGraph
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
    // Of the holders passed in, isKeyboardUp is only read here. The other four are written by
    // callbacks, and the bar state is also read.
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
                // This uses the same check as AppScaffoldBottomBar, so the button never shows
                // without the bar. A tap only sets isShowingCollectStamp to true, and nothing here
                // sets it back.
                BottomNavigationFAB(
                    shape = fabShape,
                    onClick = { isShowingCollectStamp.value = true },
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
        // Each callback writes straight into a caller's holder. For example, a screen that reports
        // displayBottomNavigationBar as false hides both the bar and the button. The permission
        // callback only ever sets the flag to true; ResetRequestLocationAlreadyAsked clears it.
        AppContents(
            modifier = Modifier,
            navController = navController,
            navigationBarStateChange = {
                bottomNavigationBarState.value = it
            },
            requestLocationPermission = {
                requestLocationAlreadyAsked.value = true
            },
            bottomSheetCancellableStateChange = {
                bottomSheetCancellableState.value = it
            },
        )
    }
}

/**
 * The header the current screen asked for through ActivitySharedViewModel.
 */
@Composable
internal fun AppScaffoldTopBar(
    sharedState: State<ActivitySharedViewState>,
    state: State<MainViewState>,
    navController: NavHostController,
) {
    // The header and the bottom bar read the same notificationsCount, so their badges agree. The
    // notifications tap navigates by route directly, while the other taps use the navigation
    // action objects.
    EmbargoHeader(
        state = sharedState.value.embargoHeaderState,
        notificationCount = state.value.notificationsCount,
        onBackClicked = NavigateUp(navController),
        onNotificationsClicked = { navController.navigate(SettingGraph.Notification.route) },
        onAvatarClicked = NavigateSettings(navController),
        onGuestActionClicked = CreateGuestAccountAction(navController),
        onHelpClicked = NavigateFeedback(navController),
    )
}

/**
 * The bottom bar, while the current screen shows it and the keyboard is down.
 */
@Composable
internal fun MainActivity.AppScaffoldBottomBar(
    fabShape: Shape,
    isKeyboardUp: MutableState<Boolean>,
    bottomNavigationBarState: MutableState<BottomNavigationBarState>,
    state: State<MainViewState>,
    navController: NavHostController,
) {
    // The selected option and the enabled flag come from the state that screens report through
    // navigationBarStateChange. A fresh click handler is built on each recomposition.
    if (!isKeyboardUp.value && bottomNavigationBarState.value.displayBottomNavigationBar) {
        BottomNavigationBar(
            menuOptionSelected = bottomNavigationBarState.value.menuOptionSelected,
            cutoutShape = fabShape,
            enabled = bottomNavigationBarState.value.enabled,
            notificationCount = state.value.notificationsCount,
            onClick = navigateToIndex(navController),
        )
    }
}

/**
 * A bottom bar option opens its screen above My cards, the root once signed in, and taps on the
 * option already shown don't stack it again.
 */
internal fun navigateToIndex(navController: NavHostController): (MenuOption) -> Unit = { menuOption ->
    val route = when (menuOption) {
        // Because the when is used as a value with no else branch, it must cover every MenuOption.
        // A new option will not compile until it is mapped here.
        MenuOption.Home -> HomeGraph.Home.route
        MenuOption.MyCards -> MyCardsGraph.MyCards.route
        MenuOption.Browse -> VenueGraph.VenueList.route
        MenuOption.Order -> OnlineOrderingGraph.OnlineOrderingVenueList.route
    }
    navController.navigate(route) {
        // The pop is not inclusive, so My cards stays on the stack. For example, with My cards,
        // then venue list, then a detail screen, tapping Home leaves My cards then Home. Tapping
        // My cards pops back to it, and launchSingleTop keeps a second copy from being added.
        popUpTo(MyCardsGraph.MyCards.route)
        launchSingleTop = true
    }
}
