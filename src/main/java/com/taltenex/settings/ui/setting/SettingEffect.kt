/*
 * Effects consumed by SettingReducer. Init and UpdateUserInfo carry values copied into the view
 * state, while each Navigate object matches one SettingSideEffect of the same name.
 */
package com.taltenex.settings.ui.setting

import com.taltenex.base.pattern.Effect

sealed class SettingEffect : Effect {
    class Init(
        val profileImage: String,
        val email: String,
        val version: String,
        val showResetPassword: Boolean,
    ) : SettingEffect()

    /**
     * Carries only image and email, so version and showResetPassword keep whatever Init set.
     */
    class UpdateUserInfo(
        val profileImage: String,
        val email: String,
    ) : SettingEffect()

    object NavigateToProfile : SettingEffect()

    object NavigateToResetPassword : SettingEffect()

    object NavigateToHistory : SettingEffect()

    object NavigateToOrders : SettingEffect()

    object NavigateToLanguage : SettingEffect()

    object NavigateToFeedback : SettingEffect()

    object NavigateToTermsAndConditions : SettingEffect()

    object NavigateToNotification : SettingEffect()

    object NavigateLogin : SettingEffect()
}
