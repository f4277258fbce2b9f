/*
 * Names the user actions of the additional-info step; actions with no payload are singleton
 * objects.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info

import com.taltenex.base.pattern.Intent
import com.taltenex.model.UserInfo

sealed class GetAdditionalInfoIntent : Intent {

    class Init(val userInfo: UserInfo) : GetAdditionalInfoIntent()

    class UpdateReferralCode(val referralCode: String) : GetAdditionalInfoIntent()

    object BirthDateClick : GetAdditionalInfoIntent()

    /**
     * Carries the picked date as a Long, while the matching effect and the view state hold it as a
     * String.
     */
    class UpdateBirthDate(val birthDate: Long) : GetAdditionalInfoIntent()

    object OnTermsPressed : GetAdditionalInfoIntent()

    object OnPrivacyPressed : GetAdditionalInfoIntent()

    object SignUpPressed : GetAdditionalInfoIntent()
}
