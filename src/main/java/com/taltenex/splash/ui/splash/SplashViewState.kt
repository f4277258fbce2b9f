/*
 * Holds no fields, so the splash screen keeps no state beyond its type.
 */
package com.taltenex.splash.ui.splash

import com.taltenex.base.pattern.State

class SplashViewState : State
