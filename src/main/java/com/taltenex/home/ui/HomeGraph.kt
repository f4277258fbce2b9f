/*
 * Declares the home navigation graph route and its two argument-free screens, loading and home,
 * both bound to this graph.
 */
package com.taltenex.home.ui

import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph

object HomeGraph : Graph {
    override val route = "home-graph"

    object Loading : EmptyArgumentScreen(route = "loading", graph = HomeGraph)
    object Home : EmptyArgumentScreen(route = "home", graph = HomeGraph)
}
