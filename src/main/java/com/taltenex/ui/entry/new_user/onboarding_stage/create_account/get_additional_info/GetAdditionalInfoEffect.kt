/*
 * Describes the effects the reducer consumes for the additional-info step; each one carries data
 * already prepared for either a state change or a side effect.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info

import com.taltenex.base.pattern.Effect
import com.taltenex.model.UserInfo

sealed class GetAdditionalInfoEffect : Effect {

    class Init(val birthDate: String, val referralCode: String) : GetAdditionalInfoEffect()

    class CredentialsValidationChanged(val isSignUpEnable: Boolean) : GetAdditionalInfoEffect()

    class UpdateReferralCode(val referralCode: String) : GetAdditionalInfoEffect()

    /**
     * Holds the date as a Long, which the reducer forwards unchanged to the date picker side
     * effect.
     */
    class BirthDateClick(val birthDate: Long) : GetAdditionalInfoEffect()

    class UpdateBirthDate(val birthDate: String) : GetAdditionalInfoEffect()

    object OnTermsPressed : GetAdditionalInfoEffect()

    object OnPrivacyPressed : GetAdditionalInfoEffect()

    class SignUpPressed(val userInfo: UserInfo) : GetAdditionalInfoEffect()
}
