/*
 * Holds the profile form as display strings, with one error flag per field and a save toggle;
 * every default is empty or false.
 */
package com.taltenex.settings.ui.profile

import com.taltenex.base.pattern.State

data class ProfileViewState(
    val profilePicture: String = "",
    val name: String = "",
    val email: String = "",
    val birthday: String = "",
    val gender: String = "",
    val hasNameError: Boolean = false,
    val hasEmailError: Boolean = false,
    val hasBirthdayError: Boolean = false,
    val hasGenderError: Boolean = false,
    val isSaveEnable: Boolean = false
) : State
