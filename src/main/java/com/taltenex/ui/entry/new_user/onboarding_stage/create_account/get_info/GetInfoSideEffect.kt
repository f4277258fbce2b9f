/*
 * The one-off events this form emits: only navigating onward with the entered UserInfo.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info

import com.taltenex.base.pattern.SideEffect
import com.taltenex.model.UserInfo

sealed class GetInfoSideEffect : SideEffect {
    class NavigateToGetAdditionalInfo(val userInfo: UserInfo) : GetInfoSideEffect()
}
