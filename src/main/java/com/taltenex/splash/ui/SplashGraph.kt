/*
 * Declares the splash navigation graph route and its one argument-free screen, which is attached
 * to this graph.
 */
package com.taltenex.splash.ui

import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph

object SplashGraph : Graph {

    override val route = "splash-graph"

    object SplashScreen : EmptyArgumentScreen("splash", SplashGraph)
}
