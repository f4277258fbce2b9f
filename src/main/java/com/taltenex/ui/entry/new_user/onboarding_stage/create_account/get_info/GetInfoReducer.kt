/*
 * Applies each GetInfoEffect to the account-details form state and returns the next
 * GetInfoViewState. On NextPressed it also returns a navigation side effect that carries the
 * collected user info. Each field effect copies the new value into userInfo. It then sets the
 * matching error flag to the negation of the flag the effect carries, so the sender passes a
 * validity result and the state stores an error result. Changing branches build a copy of the
 * state rather than altering it.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

/**
 * Holds no fields, so one instance can serve every effect.
 */
class GetInfoReducer : Reducer<GetInfoViewState, GetInfoEffect, GetInfoSideEffect>() {

    /**
     * Example: if EmailChanged carries hasEmailError true, the state's hasEmailError becomes
     * false, and the reverse also holds. Password and confirm-password edits are trimmed again
     * here, and both overwrite the shared passwordErrorMessage.
     */
    override suspend fun reduce(
        state: GetInfoViewState,
        effect: GetInfoEffect,
    ): ReduceResult<GetInfoViewState, GetInfoSideEffect> {
        // The when has no else, so it compiles only while every effect type has a branch.
        // NextPressed is the only branch with a side effect. It leaves the state unchanged and
        // forwards whatever userInfo the earlier branches stored, including the trimmed email and
        // passwords.
        return when (effect) {
            is GetInfoEffect.NameChanged ->
                ReduceResult(
                    state.copy(
                        userInfo = state.userInfo.copy(name = effect.name),
                        hasNameError = effect.hasNameError.not(),
                    )
                )
            is GetInfoEffect.LastNameChanged ->
                ReduceResult(
                    state.copy(
                        userInfo = state.userInfo.copy(lastName = effect.lastName),
                        hasLastNameError = effect.hasLastNameError.not(),
                    )
                )
            is GetInfoEffect.EmailChanged ->
                ReduceResult(
                    state.copy(
                        userInfo = state.userInfo.copy(email = effect.email.trim()),
                        hasEmailError = effect.hasEmailError.not(),
                    )
                )
            is GetInfoEffect.PasswordChanged ->
                ReduceResult(
                    state.copy(
                        userInfo = state.userInfo.copy(password = effect.password.trim()),
                        hasPasswordError = effect.hasPasswordError.not(),
                        passwordErrorMessage = effect.passwordErrorMessage
                    ),
                )
            is GetInfoEffect.ConfirmPasswordChanged ->
                ReduceResult(
                    state.copy(
                        userInfo = state.userInfo.copy(confirmPassword = effect.confirmPassword.trim()),
                        hasConfirmPasswordError = effect.hasConfirmPasswordError.not(),
                        passwordErrorMessage = effect.passwordErrorMessage
                    )
                )

            is GetInfoEffect.PasswordsMatchChanges ->
                ReduceResult(
                    state.copy(
                        arePasswordsMatch = effect.arePasswordsMatch
                    )
                )
            is GetInfoEffect.CredentialsValidationChanged ->
                ReduceResult(
                    state.copy(
                        bottomText = effect.bottomText,
                        isNextEnable = effect.isNextEnable,
                    )
                )
            is GetInfoEffect.NextPressed ->
                ReduceResult(
                    state,
                    sideEffect = GetInfoSideEffect.NavigateToGetAdditionalInfo(
                        userInfo = state.userInfo
                    )
                )
        }
    }

}
