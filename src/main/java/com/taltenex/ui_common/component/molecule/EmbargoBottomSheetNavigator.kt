/*
 * Builds a BottomSheetNavigator for accompanist's material navigation, backed by a modal sheet
 * state that starts hidden. The animation spec and the confirmStateChange check are passed
 * straight into the sheet state. The navigator is remembered per sheet state, so recomposition
 * reuses it.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi

/**
 * confirmStateChange is asked before each sheet value change. The default accepts every change,
 * while returning false keeps the sheet in its current value.
 */
@ExperimentalMaterialNavigationApi
@Composable
public fun rememberEmbargoBottomSheetNavigator(
    animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
    confirmStateChange: (ModalBottomSheetValue) -> Boolean = { true },
): BottomSheetNavigator {
    // Half-expanded state is always skipped
    val bottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        animationSpec,
        confirmValueChange = confirmStateChange,
        skipHalfExpanded = true
    )

    // Keying remember on the sheet state rebuilds the navigator only when a different state
    // instance is returned, so the same navigator survives recompositions.
    return remember(bottomSheetState) { BottomSheetNavigator(bottomSheetState) }
}
