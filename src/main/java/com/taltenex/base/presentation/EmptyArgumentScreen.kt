/*
 * Base screen that holds a route and graph, with navigation arguments defaulting to empty.
 */
package com.taltenex.base.presentation

import androidx.navigation.NamedNavArgument

abstract class EmptyArgumentScreen(
    override val route: String,
    override val graph: Graph,
    override var navArguments: List<NamedNavArgument> = emptyList()
) : Screen, WithLabel
