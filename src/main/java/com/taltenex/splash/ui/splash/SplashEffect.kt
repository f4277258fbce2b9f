/*
 * Credential check outcomes that the splash reducer turns into navigation side effects.
 */
package com.taltenex.splash.ui.splash

import com.taltenex.base.pattern.Effect

sealed class SplashEffect : Effect {
    object InvalidCredential : SplashEffect()
    object ValidCredential : SplashEffect()
}
