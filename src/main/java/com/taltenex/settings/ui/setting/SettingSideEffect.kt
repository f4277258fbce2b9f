/*
 * One-off navigation outputs produced by SettingReducer, one per Navigate effect. They carry no
 * data, so each is a singleton object.
 */
package com.taltenex.settings.ui.setting

import com.taltenex.base.pattern.SideEffect

sealed class SettingSideEffect : SideEffect {
    object NavigateToProfile : SettingSideEffect()

    object NavigateToResetPassword : SettingSideEffect()

    object NavigateToHistory : SettingSideEffect()

    object NavigateToOrders : SettingSideEffect()

    object NavigateToLanguage : SettingSideEffect()

    object NavigateToFeedback : SettingSideEffect()

    object NavigateToTermsAndConditions : SettingSideEffect()

    object NavigateToNotification : SettingSideEffect()

    /**
     * Paired with SettingEffect.NavigateLogin, the only name here without "To".
     */
    object NavigateLogin : SettingSideEffect()
}
