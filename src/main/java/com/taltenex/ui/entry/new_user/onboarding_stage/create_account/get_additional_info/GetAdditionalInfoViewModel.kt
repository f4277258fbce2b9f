/*
 * Runs the additional-info step of account creation, where the user sets a birth date and a
 * referral code and then signs up. The view model keeps one mutable UserInfo restored from saved
 * state. Each intent changes that object and returns a flow of effects for the reducer. Edits
 * always emit the updated field first, then a fresh validity flag. Init must run before any
 * handler that reads userInfo. Sign-up sends the collected fields to CreateAccountUseCase.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info

import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.model.UserInfo
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.ui_common.extension.toBirthdayDateFormat
import com.taltenex.ui_common.extension.toEmbargoDate
import com.taltenex.usecase.CreateAccountUseCase
import com.taltenex.core.extension.suspendMap
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

@HiltViewModel
class GetAdditionalInfoViewModel @Inject constructor(
    private val createAccountUseCase: CreateAccountUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<GetAdditionalInfoViewState, GetAdditionalInfoIntent, GetAdditionalInfoEffect, GetAdditionalInfoSideEffect>(
        reducer = GetAdditionalInfoReducer()
) {
    /**
     * Every handler except the privacy and terms ones reads this lateinit. Until Init has run,
     * those reads throw UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfo

    init {
        // If saved state has no "userInfo" entry, Init is never dispatched and userInfo stays
        // unset.
        savedStateHandle.get<UserInfo>("userInfo")?.let {
            dispatchIntent(GetAdditionalInfoIntent.Init(userInfo = it))
        }
    }

    /**
     * The privacy and terms branches emit one success effect and never touch userInfo, so they
     * work even before Init.
     */
    override suspend fun handleIntent(intent: GetAdditionalInfoIntent): Flow<Result<GetAdditionalInfoEffect>> =
            when (intent) {
                is GetAdditionalInfoIntent.Init -> handleInit(intent)
                is GetAdditionalInfoIntent.BirthDateClick -> handleBirthDateClick()
                is GetAdditionalInfoIntent.UpdateBirthDate -> handleUpdateBirthDate(intent)
                is GetAdditionalInfoIntent.UpdateReferralCode -> handleUpdateReferralCode(intent)
                is GetAdditionalInfoIntent.SignUpPressed -> handleSignUpPressed()
                GetAdditionalInfoIntent.OnPrivacyPressed -> Result.Success(GetAdditionalInfoEffect.OnPrivacyPressed).asFlow()
                GetAdditionalInfoIntent.OnTermsPressed -> Result.Success(GetAdditionalInfoEffect.OnTermsPressed).asFlow()
            }


    private fun handleInit(intent: GetAdditionalInfoIntent.Init): Flow<Result<GetAdditionalInfoEffect>> {

        userInfo = intent.userInfo

        // -1 marks a birth date that has not been set yet
        val birthDate =
            userInfo.birthDate.takeIf { birthDate -> birthDate != -1L }
                ?.toBirthdayDateFormat() ?: ""

        // A stored birth date of -1 becomes "" here, so the screen shows an empty field rather
        // than a formatted date.
        val init = GetAdditionalInfoEffect.Init(
                birthDate = birthDate,
                referralCode = userInfo.referralCode
        )
        // The validity effect is emitted after Init, so the field values are in place before the
        // enable state changes. For example, a birth date of -1 gives isValid false.
        val credentialsValidationChanged = GetAdditionalInfoEffect.CredentialsValidationChanged(isValid(userInfo))
        return listOf(Result.Success(init), Result.Success(credentialsValidationChanged)).asFlow()
    }


    private fun handleBirthDateClick(): Flow<Result<GetAdditionalInfoEffect>> {

        // The picker opens on the stored birth date, or on the current time when none has been
        // chosen yet.
        val currentTimeStamp = userInfo.birthDate.takeIf { birthDate -> birthDate != -1L }
            ?: System.currentTimeMillis()

        val birthDateClick = GetAdditionalInfoEffect.BirthDateClick(currentTimeStamp)

        return listOf(Result.Success(birthDateClick)).asFlow()
    }

    private fun handleUpdateBirthDate(intent: GetAdditionalInfoIntent.UpdateBirthDate): Flow<Result<GetAdditionalInfoEffect>> {

        // This changes the shared userInfo, so later validity checks and the sign-up request see
        // the new date.
        userInfo.birthDate = intent.birthDate

        val updateBirthDate = GetAdditionalInfoEffect.UpdateBirthDate(
                birthDate = intent.birthDate.toBirthdayDateFormat()
        )
        val credentialsValidationChanged = GetAdditionalInfoEffect.CredentialsValidationChanged(isValid(userInfo))
        return listOf(
            Result.Success(updateBirthDate),
            Result.Success(credentialsValidationChanged)
        ).asFlow()
    }

    private fun handleUpdateReferralCode(intent: GetAdditionalInfoIntent.UpdateReferralCode): Flow<Result<GetAdditionalInfoEffect>> {

        // The referral code is stored on userInfo but does not affect isValid, so this validity
        // effect only repeats the birth-date state.
        userInfo.referralCode = intent.referralCode

        val updateReferralCode = GetAdditionalInfoEffect.UpdateReferralCode(intent.referralCode)
        val credentialsValidationChanged = GetAdditionalInfoEffect.CredentialsValidationChanged(isValid(userInfo))
        return listOf(
            Result.Success(updateReferralCode),
            Result.Success(credentialsValidationChanged)
        ).asFlow()
    }

    /**
     * The use case result goes through suspendMap, which turns it into SignUpPressed carrying the
     * current userInfo. That is then wrapped as a flow for the reducer.
     */
    private suspend fun handleSignUpPressed(): Flow<Result<GetAdditionalInfoEffect>> =
        createAccountUseCase(mapUserInfoToCreateAccountParams())
            .suspendMap { GetAdditionalInfoEffect.SignUpPressed(userInfo = userInfo) }
            .asFlow()

    /**
     * The request takes email, password, name and last name from userInfo unchanged. Only the
     * birth date is converted, through toEmbargoDate.
     */
    private fun mapUserInfoToCreateAccountParams(): CreateAccountUseCase.Request = CreateAccountUseCase.Request(
            email = userInfo.email,
            password = userInfo.password,
            name = userInfo.name,
            lastname = userInfo.lastName,
            birthday = userInfo.birthDate.toEmbargoDate()
    )


    /**
     * Validity depends only on a birth date having been chosen, with -1 meaning unset.
     */
    private fun isValid(it: UserInfo) = it.birthDate != -1L


    override fun initialState(): GetAdditionalInfoViewState = GetAdditionalInfoViewState()

}
