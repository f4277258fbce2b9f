package com.taltenex.ui_common.extension

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.taltenex.base.presentation.Screen

/**
 * Adds route as a composable destination under its route and with its navigation arguments.
 */
fun NavGraphBuilder.composable(
    route: Screen,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable(route = route.route, arguments = route.navArguments, content = content)
