/*
 * Splash intents; the single Init case carries no data.
 */
package com.taltenex.splash.ui.splash

import com.taltenex.base.pattern.Intent

sealed class SplashIntent : Intent {

    object Init: SplashIntent()
}
