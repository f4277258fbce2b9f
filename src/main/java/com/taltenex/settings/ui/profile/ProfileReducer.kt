/*
 * Maps each profile effect to a new view state by copying the state with the fields that effect
 * carries. Validation error flags arrive already computed inside the effects, so the reducer only
 * stores them. Save availability is reset to false on init and forced true on a picture pick.
 * Otherwise only a validation-changed effect sets it, and field edits leave it alone. The birthday
 * click is the one case that keeps the state as it is and emits a side effect instead.
 */
package com.taltenex.settings.ui.profile

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

/**
 * Handles logic which changes the state of the view
 */
internal class ProfileReducer : Reducer<ProfileViewState, ProfileEffect, ProfileSideEffect>() {

    /**
     * The when has no else branch and is used as an expression, so adding an effect subtype stops
     * this from compiling until a branch handles it.
     */
    override suspend fun reduce(state: ProfileViewState, effect: ProfileEffect): ReduceResult<ProfileViewState, ProfileSideEffect> {
        return when (effect) {
            is ProfileEffect.Init -> {
                // Loads every field at once and disables saving, so a freshly loaded profile
                // cannot be saved until a later effect enables it.
                ReduceResult(
                    state = state.copy(
                        profilePicture = effect.profilePicture,
                        name = effect.name,
                        hasNameError = effect.hasNameError,
                        email = effect.email,
                        hasEmailError = effect.hasEmailError,
                        birthday = effect.birthday,
                        hasBirthdayError = effect.hasBirthdayError,
                        gender = effect.gender,
                        hasGenderError = effect.hasGenderError,
                        isSaveEnable = false
                    )
                )
            }
            is ProfileEffect.ProfilePictureSelected -> {
                ReduceResult(
                    state = state.copy(
                        profilePicture = effect.profilePicture,
                        isSaveEnable = true
                    )
                )
            }
            is ProfileEffect.UpdateName -> {
                ReduceResult(
                    state = state.copy(
                        name = effect.name,
                        hasNameError = effect.hasNameError
                    )
                )
            }
            is ProfileEffect.UpdateEmail -> {
                ReduceResult(
                    state = state.copy(
                        email = effect.email,
                        hasEmailError = effect.hasEmailError,
                    )
                )
            }
            is ProfileEffect.BirthdayClick -> {
                // The state is returned untouched; only the date picker request goes out, seeded
                // with the effect's birthday timestamp.
                ReduceResult(
                    state = state,
                    sideEffect = ProfileSideEffect.OpenDatePicker(
                        date = effect.birthdayTimestamp
                    )
                )
            }
            is ProfileEffect.UpdateBirthday -> {
                ReduceResult(
                    state = state.copy(
                        birthday = effect.formattedBirthDay,
                        hasBirthdayError = effect.hasBirthdayError
                    )
                )
            }
            is ProfileEffect.UpdateGender -> {
                ReduceResult(
                    state = state.copy(
                        gender = effect.gender,
                        hasGenderError = effect.hasGenderError
                    )
                )
            }
            is ProfileEffect.CredentialsValidationChanged -> {
                ReduceResult(
                    state = state.copy(
                        isSaveEnable = effect.isSaveEnable
                    )
                )
            }
        }
    }
}
