/*
 * A callable that reopens the splash graph, popping entries above the existing splash route but
 * keeping it.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavHostController

import com.taltenex.splash.ui.SplashGraph

class NavigateToSplash(private val navController: NavHostController): () -> Unit {

    override fun invoke() = navController.navigate(SplashGraph.route, PopUpToSplash)
}
