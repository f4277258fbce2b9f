/*
 * Maps each SettingEffect to a ReduceResult. The two data effects build a new state with copy,
 * while every navigation effect keeps the state and adds the matching SettingSideEffect. Because
 * the when covers a sealed class with no else branch, adding an effect subclass makes this fail to
 * compile until a branch is added.
 */
package com.taltenex.settings.ui.setting

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

/**
 * The type arguments bind this reducer to the settings view state, effect and side-effect types.
 */
class SettingReducer : Reducer<SettingViewState, SettingEffect, SettingSideEffect>() {
    override suspend fun reduce(
        state: SettingViewState,
        effect: SettingEffect,
    ): ReduceResult<SettingViewState, SettingSideEffect> = when (effect) {
        is SettingEffect.Init -> ReduceResult(
            state.copy(
                profileImage = effect.profileImage,
                email = effect.email,
                version = effect.version,
                showResetPassword = effect.showResetPassword,
            ),
        )
        is SettingEffect.UpdateUserInfo -> ReduceResult(
            state.copy(
                profileImage = effect.profileImage,
                email = effect.email,
            ),
        )
        is SettingEffect.NavigateToProfile -> ReduceResult(
            state,
            SettingSideEffect.NavigateToProfile,
        )
        is SettingEffect.NavigateToResetPassword -> ReduceResult(
            state,
            SettingSideEffect.NavigateToResetPassword,
        )
        is SettingEffect.NavigateToHistory -> ReduceResult(
            state,
            SettingSideEffect.NavigateToHistory,
        )
        is SettingEffect.NavigateToOrders -> ReduceResult(
            state,
            SettingSideEffect.NavigateToOrders,
        )
        is SettingEffect.NavigateToLanguage -> ReduceResult(
            state,
            SettingSideEffect.NavigateToLanguage,
        )
        is SettingEffect.NavigateToFeedback -> ReduceResult(
            state,
            SettingSideEffect.NavigateToFeedback,
        )
        is SettingEffect.NavigateToTermsAndConditions -> ReduceResult(
            state,
            SettingSideEffect.NavigateToTermsAndConditions,
        )
        is SettingEffect.NavigateToNotification -> ReduceResult(
            state,
            SettingSideEffect.NavigateToNotification,
        )
        is SettingEffect.NavigateLogin -> ReduceResult(
            state,
            SettingSideEffect.NavigateLogin,
        )
    }
}
