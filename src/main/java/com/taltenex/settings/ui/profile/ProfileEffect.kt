/*
 * Effects the profile view model produces to change screen state, with one subtype for each kind
 * of change. Most carry a new field value together with that field's error flag. Init carries
 * every field and flag at once, and BirthdayClick carries a timestamp rather than text.
 */
package com.taltenex.settings.ui.profile

import com.taltenex.base.pattern.Effect

sealed class ProfileEffect : Effect {
    class CredentialsValidationChanged(val isSaveEnable: Boolean) : ProfileEffect()
    class Init(
        val profilePicture: String,
        val name: String,
        val email: String,
        val birthday: String,
        val gender: String,
        val hasNameError: Boolean,
        val hasEmailError: Boolean,
        val hasBirthdayError: Boolean,
        val hasGenderError: Boolean
    ) : ProfileEffect()

    class ProfilePictureSelected(val profilePicture: String) : ProfileEffect()

    class UpdateName(val name: String, val hasNameError: Boolean) : ProfileEffect()

    class UpdateEmail(val email: String, val hasEmailError: Boolean) : ProfileEffect()

    class BirthdayClick(val birthdayTimestamp: Long) : ProfileEffect()

    class UpdateBirthday(val formattedBirthDay: String, val hasBirthdayError: Boolean) : ProfileEffect()

    class UpdateGender(val gender: String, val hasGenderError: Boolean) : ProfileEffect()
}
