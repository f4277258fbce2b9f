/*
 * Drives the profile edit screen by turning each ProfileIntent into a flow of Result-wrapped
 * ProfileEffects. Loading at construction and saving both end in setUserInfo, which maps a User to
 * one Init effect carrying every field and its error flag. A field edit stores the raw value in
 * profileInfo and emits two effects: the field with its own error flag, then whether the whole
 * form is valid. Saving reads its values from state, not from profileInfo, and on success sends
 * UserInfoUpdateEvent before reloading the form.
 */
package com.taltenex.settings.ui.profile

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.dataOrNull
import com.taltenex.domain.model.User
import com.taltenex.domain.params.user.UpdateUserParams
import com.taltenex.settings.domain.mapper.UserProfileMapper
import com.taltenex.settings.domain.usecase.GetProfileUseCase
import com.taltenex.settings.domain.usecase.UpdateProfileUseCase
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.ui_common.extension.isValidEmail
import com.taltenex.ui_common.extension.toBirthdayDateFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

@HiltViewModel
internal class ProfileViewModel @Inject constructor(
    private val getProfileUseCase: GetProfileUseCase,
    private val userProfileMapper: UserProfileMapper,
    private val updateProfileUseCase: UpdateProfileUseCase
) : BaseViewModel<ProfileViewState, ProfileIntent, ProfileEffect, ProfileSideEffect>(ProfileReducer()) {

    /**
     * Holds the raw values last entered by the user: the update intents write it and
     * BirthdayClicked reads its birthday, while saving reads from state instead.
     */
    var profileInfo = ProfileInfo()

    init {
        // Starts loading the profile as soon as the view model is created.
        dispatchIntent(ProfileIntent.Init)
    }

    override suspend fun handleIntent(intent: ProfileIntent): Flow<Result<ProfileEffect>> = when(intent) {
        is ProfileIntent.Init -> handleInit()
        is ProfileIntent.ProfilePictureSelected -> Result.Success(ProfileEffect.ProfilePictureSelected(intent.profilePicture.toString())).asFlow()
        is ProfileIntent.UpdateName -> {
            profileInfo.name = intent.name
            // The two effects come in this order, the field with its error flag and then form-wide
            // validity, and the other update branches follow the same pattern.
            flowOf(
                Result.Success(ProfileEffect.UpdateName(intent.name, !profileInfo.name.isValidName())),
                Result.Success(ProfileEffect.CredentialsValidationChanged(isEverythingValid(name = intent.name)))
            )
        }
        is ProfileIntent.UpdateEmail -> {
            profileInfo.email = intent.email
            flowOf(
                Result.Success(ProfileEffect.UpdateEmail(intent.email, !profileInfo.email.isValidEmail())),
                Result.Success(ProfileEffect.CredentialsValidationChanged(isEverythingValid(email = intent.email)))
            )
        }
        is ProfileIntent.BirthdayClicked -> {
            // -1 marks a birthday that has not been set yet
            val birthdayInMillis = profileInfo.birthday.takeIf { it != -1L } ?: System.currentTimeMillis()
            // For a birthday that is still unset, the picker opens at the current time.
            Result.Success(ProfileEffect.BirthdayClick(birthdayInMillis)).asFlow()
        }
        is ProfileIntent.UpdateBirthday -> {
            val birthdayInMillis = intent.birthdayTimestamp
            profileInfo.birthday = birthdayInMillis
            // Example: a timestamp of -1 gives "", so the birthday error flag is true and
            // isEverythingValid fails on the empty birthday.
            val birthdayInDate = birthdayInMillis.takeIf { it != -1L }?.toBirthdayDateFormat() ?: ""
            flowOf(
                Result.Success(ProfileEffect.UpdateBirthday(birthdayInDate, profileInfo.birthday == -1L)),
                Result.Success(ProfileEffect.CredentialsValidationChanged(isEverythingValid(birthday = birthdayInDate)))
            )
        }
        is ProfileIntent.UpdateGender -> {
            profileInfo.gender = intent.gender
            flowOf(
                Result.Success(ProfileEffect.UpdateGender(intent.gender, intent.gender.isBlank())),
                Result.Success(ProfileEffect.CredentialsValidationChanged(isEverythingValid(gender = intent.gender))),
            )
        }
        ProfileIntent.SaveClicked -> handleSaveClicked()
    }

    /**
     * A name needs at least five characters, the same bound that isEverythingValid applies with
     * length >= 5.
     */
    private fun String.isValidName() = this.length > 4

    /**
     * If the use case returns no data, nothing is emitted.
     */
    private suspend fun handleInit() = getProfileUseCase()
        .dataOrNull()
        ?.let { setUserInfo(user = it).asFlow() }
        ?: emptyFlow()

    private suspend fun handleSaveClicked() = updateProfileUseCase(params = UpdateUserParams(
                birthday = state.birthday,
                name = state.name,
                email = state.email,
                gender = state.gender,
                profilePicture = state.profilePicture
            )).let { result ->
                // On success other screens are notified first, then the form reloads from the
                // saved user; a failure is passed on, and on null nothing is emitted.
                result.dataOrNull()?.let { user ->
                    eventBus.send(UserInfoUpdateEvent(user = user))
                    setUserInfo(user = user).asFlow()
                } ?: (result as? Result.Fail)?.asFlow() ?: emptyFlow()
            }

    /**
     * Builds a complete Init effect from a User. The mapper supplies the display strings and each
     * error flag is recomputed from them, so a loaded or saved profile is checked by the same
     * rules as an edit.
     */
    private fun setUserInfo(user: User): Result<ProfileEffect> {
        val userProfileUiState = userProfileMapper.mapToUi(user)
        return Result.Success(ProfileEffect.Init(
            profilePicture = userProfileUiState.profilePicture,
            name = userProfileUiState.name,
            email = userProfileUiState.email,
            birthday = userProfileUiState.birthday,
            gender = userProfileUiState.gender,
            hasNameError = !userProfileUiState.name.isValidName(),
            hasEmailError = !userProfileUiState.email.isValidEmail(),
            hasBirthdayError = userProfileUiState.birthday.isBlank(),
            hasGenderError = userProfileUiState.gender.isBlank()
        ))
    }

    /**
     * Any field left out is taken from state. Each update therefore passes its new value
     * explicitly, so the check uses that value rather than what state holds at that moment.
     */
    private fun isEverythingValid(
        email: String = state.email,
        birthday: String = state.birthday,
        name: String = state.name,
        gender: String = state.gender
    ) = email.isValidEmail() && birthday.isNotEmpty() && name.length >= 5 && gender.isNotEmpty()


    override fun initialState() = ProfileViewState()

    /**
     * Sent on eventBus after a successful save, carrying the user that the update use case
     * returned.
     */
    class UserInfoUpdateEvent(val user: User)
}
