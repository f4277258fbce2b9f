/*
 * Navigation targets that SplashUi forwards to its callbacks.
 */
package com.taltenex.splash.ui.splash

import com.taltenex.base.pattern.SideEffect

sealed class SplashSideEffect : SideEffect {
    object NavigateToHome : SplashSideEffect()
    object NavigateToOnboarding: SplashSideEffect()
}
