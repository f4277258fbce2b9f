/*
 * Maps each additional-info effect to a new view state and an optional one-shot side effect.
 * Effects that carry data (Init, UpdateBirthDate, UpdateReferralCode,
 * CredentialsValidationChanged) only copy their fields into the state. Click effects leave the
 * state as it is and emit navigation or date picker side effects.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

class GetAdditionalInfoReducer : Reducer<
        GetAdditionalInfoViewState,
        GetAdditionalInfoEffect,
        GetAdditionalInfoSideEffect>() {

    /**
     * The when is used as an expression over a sealed class, so it must stay exhaustive: adding a
     * GetAdditionalInfoEffect subclass fails to compile until a branch is added here. For example,
     * Init("", "") resets both text fields, and isSignUpEnable keeps its previous value.
     */
    override suspend fun reduce(
        state: GetAdditionalInfoViewState,
        effect: GetAdditionalInfoEffect
    ): ReduceResult<GetAdditionalInfoViewState, GetAdditionalInfoSideEffect> =
        when (effect) {

            is GetAdditionalInfoEffect.Init ->
                ReduceResult(
                    state = state.copy(
                        birthDate = effect.birthDate,
                        referralCode = effect.referralCode
                    )
                )
            is GetAdditionalInfoEffect.BirthDateClick ->
                ReduceResult(
                    state = state,
                    sideEffect = GetAdditionalInfoSideEffect.OpenDatePicker(effect.birthDate)
                )
            is GetAdditionalInfoEffect.UpdateBirthDate ->
                ReduceResult(
                    state = state.copy(birthDate = effect.birthDate)
                )
            is GetAdditionalInfoEffect.UpdateReferralCode ->
                ReduceResult(
                    state = state.copy(referralCode = effect.referralCode)
                )
            is GetAdditionalInfoEffect.CredentialsValidationChanged ->
                ReduceResult(
                    state = state.copy(isSignUpEnable = effect.isSignUpEnable)
                )
            is GetAdditionalInfoEffect.SignUpPressed ->
                ReduceResult(
                    state = state,
                    sideEffect = GetAdditionalInfoSideEffect.NavigateToConfirmEmail(effect.userInfo)
                )
            // Matched by equality rather than by is, since OnPrivacyPressed is a singleton object;
            // the state is passed on unchanged.
            GetAdditionalInfoEffect.OnPrivacyPressed -> {
                ReduceResult(
                    state = state,
                    sideEffect = GetAdditionalInfoSideEffect.OnPrivacyPressed
                )
            }
            GetAdditionalInfoEffect.OnTermsPressed -> {
                ReduceResult(
                    state = state,
                    sideEffect = GetAdditionalInfoSideEffect.OnTermsPressed
                )
            }
        }
}
