/*
 * Nav options that pop back to the splash route, leaving splash on the stack.
 */
package com.taltenex.embargo.navigation

import androidx.navigation.NavOptionsBuilder

import com.taltenex.splash.ui.SplashGraph

val PopUpToSplash: NavOptionsBuilder.() -> Unit = { popUpTo(SplashGraph.route, SetPopUpNotInclusive) }
