/*
 * Turns user intents on the account-details form into ordered lists of effects for GetInfoReducer.
 * Each field handler copies the current userInfo with the new value and reruns whole-form
 * validation on that copy. It then emits the field change followed by an overall-validity effect,
 * and the password handlers add a passwords-match effect. Validation reads the state as it stands
 * when the intent is handled, so it combines the new field with the other fields already stored.
 * NextPressed emits only an effect, which the reducer turns into navigation.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info

import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.model.UserInfo
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.ui_common.extension.isValidEmail
import com.taltenex.ui_common.extension.isValidPassword
import com.taltenex.ui_login.R

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

@HiltViewModel
class GetInfoViewModel @Inject constructor() :
    BaseViewModel<GetInfoViewState, GetInfoIntent, GetInfoEffect, GetInfoSideEffect>(GetInfoReducer()) {

    /**
     * Each intent maps to one handler, and each handler returns Success results in list order.
     */
    override suspend fun handleIntent(intent: GetInfoIntent): Flow<Result<GetInfoEffect>> {
        return when (intent) {
            is GetInfoIntent.UpdateName ->
                handleUpdateName(intent)

            is GetInfoIntent.UpdateLastName ->
                handleUpdateLastName(intent)

            is GetInfoIntent.UpdateEmail ->
                handleUpdateEmail(intent)

            is GetInfoIntent.UpdatePassword ->
                handleUpdatePassword(intent)

            is GetInfoIntent.UpdateConfirmPassword->
                handleUpdateConfirmPassword(intent)

            is GetInfoIntent.NextPressed ->
                handleNextPressed()
        }
    }

    /**
     * Emits the name's own validity, which the reducer negates into hasNameError, before the
     * form-wide validity. The form-wide check uses a copy, so it already counts the new name.
     */
    private fun handleUpdateName(intent: GetInfoIntent.UpdateName): Flow<Result<GetInfoEffect>> {
        val isInputValid = state.userInfo.copy(name = intent.name).isValid()
        val nameChanged = GetInfoEffect.NameChanged(intent.name, intent.name.isValidName())
        val validationChanged = GetInfoEffect.CredentialsValidationChanged(isInputValid)
        val effects = listOf<Result<GetInfoEffect>>(
            Result.Success(nameChanged),
            Result.Success(validationChanged)
        )
        return effects.asFlow()
    }

    private fun handleUpdateLastName(intent: GetInfoIntent.UpdateLastName): Flow<Result<GetInfoEffect>> {
        val isInputValid = state.userInfo.copy(lastName = intent.lastName).isValid()
        val lastNameChanged = GetInfoEffect.LastNameChanged(intent.lastName, intent.lastName.isValidName())
        val validationChanged = GetInfoEffect.CredentialsValidationChanged(isInputValid)
        val effects= listOf<Result<GetInfoEffect>>(
            Result.Success(lastNameChanged),
            Result.Success(validationChanged)
        )
        return effects.asFlow()
    }

    /**
     * The email is trimmed before both checks, so validation and the stored value see the same
     * text.
     */
    private fun handleUpdateEmail(intent: GetInfoIntent.UpdateEmail): Flow<Result<GetInfoEffect>> {
        val email = intent.email.trim()
        val isInputValid = state.userInfo.copy(email = email).isValid()
        val emailChanged = GetInfoEffect.EmailChanged(
            email = email,
            hasEmailError = email.isValidEmail()
        )
        val validationChanged = GetInfoEffect.CredentialsValidationChanged(isInputValid)
        val effects= listOf<Result<GetInfoEffect>>(
            Result.Success(emailChanged),
            Result.Success(validationChanged)
        )
        return effects.asFlow()
    }

    /**
     * hasError is true only for a non-blank valid password, so after the reducer's negation an
     * empty field also shows the error. Example: password "" gives hasError false and
     * hasPasswordError true. The match is checked against the stored confirmPassword.
     */
    private fun handleUpdatePassword(intent: GetInfoIntent.UpdatePassword): Flow<Result<GetInfoEffect>> {
        val updatePasswordState = state.userInfo.copy(password = intent.password)
        val isInputValid = updatePasswordState.isValid()
        val passwordChanged = GetInfoEffect.PasswordChanged(
            password = intent.password,
            hasPasswordError = hasError(intent.password),
            passwordErrorMessage = R.string.create_account_error_message
        )
        val validationChanged = GetInfoEffect.CredentialsValidationChanged(isInputValid)
        val passwordsMatchChanges = GetInfoEffect.PasswordsMatchChanges(
            arePasswordsMatch = updatePasswordState.arePasswordsMatch()
        )
        val effects = listOf(
            Result.Success(passwordChanged),
            Result.Success(validationChanged),
            Result.Success(passwordsMatchChanges)
        )
        return effects.asFlow()
    }

    /**
     * Mirrors handleUpdatePassword but checks the new confirmation against the stored password, so
     * editing either field refreshes arePasswordsMatch.
     */
    private fun handleUpdateConfirmPassword(intent:GetInfoIntent.UpdateConfirmPassword): Flow<Result<GetInfoEffect>> {
        val preparedState = state.userInfo.copy(confirmPassword = intent.confirmPassword)
        val isInputValid = preparedState.isValid()
        val confirmPasswordChanged = GetInfoEffect.ConfirmPasswordChanged(
            confirmPassword = intent.confirmPassword,
            hasConfirmPasswordError = hasError(intent.confirmPassword),
            passwordErrorMessage = R.string.create_account_error_message
        )
        val validationChanged = GetInfoEffect.CredentialsValidationChanged(isInputValid)
        val passwordsMatchChanges = GetInfoEffect.PasswordsMatchChanges(
            arePasswordsMatch = preparedState.arePasswordsMatch()
        )
        val effects = listOf(
            Result.Success(confirmPasswordChanged),
            Result.Success(validationChanged),
            Result.Success(passwordsMatchChanges)
        )
        return effects.asFlow()
    }

    /**
     * Carries no data; the reducer reads userInfo from the state when it handles this effect.
     */
    private fun handleNextPressed(): Flow<Result<GetInfoEffect>> {
        val nextPressed = GetInfoEffect.NextPressed
        return Result.Success<GetInfoEffect>(nextPressed).asFlow()
    }

    override fun initialState() = GetInfoViewState()

    /**
     * True only when every field passes: both names non-empty, email and both passwords valid, and
     * the passwords matching.
     */
    private fun UserInfo.isValid(): Boolean  {
        val isNameValid = this.name.isValidName()
        val isLastNameValid = this.lastName.isValidName()
        val isEmailValid = this.email.isValidEmail()
        val isPasswordValid = this.password.isValidPassword()
        val isConfirmPasswordValid = this.confirmPassword.isValidPassword()
        val arePasswordsMatch = arePasswordsMatch()
        return isNameValid
                && isLastNameValid
                && isEmailValid
                && isPasswordValid
                && isConfirmPasswordValid
                && arePasswordsMatch

    }

    /**
     * A blank password never counts as matching. Example: "abc"/"abc" gives true, while ""/"" and
     * "  "/"  " give false.
     */
    private fun UserInfo.arePasswordsMatch() =
        password.isNotBlank() && password == confirmPassword

    private fun hasError(password: String) =
        password.isNotBlank() && password.isValidPassword()

    /**
     * With MIN_NAME_LENGTH at 1 this rejects only the empty string; " " has length 1 and passes.
     */
    private fun String.isValidName() = this.length >= MIN_NAME_LENGTH

    companion object {
        const val MIN_NAME_LENGTH = 1
    }
}
