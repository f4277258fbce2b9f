/*
 * Lists the one-shot actions the reducer emits for the screen to act on, kept outside the view
 * state.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info

import com.taltenex.base.pattern.SideEffect
import com.taltenex.model.UserInfo

sealed class GetAdditionalInfoSideEffect : SideEffect {

    class NavigateToConfirmEmail(val userInfo: UserInfo) : GetAdditionalInfoSideEffect()

    object OnTermsPressed : GetAdditionalInfoSideEffect()

    object OnPrivacyPressed : GetAdditionalInfoSideEffect()

    /**
     * Nullable, though the reducer only ever fills it from a non-null Long.
     */
    class OpenDatePicker(val date: Long?) : GetAdditionalInfoSideEffect()
}
