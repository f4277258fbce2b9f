/*
 * One-off navigation events the reducer emits: closing the screen or opening reset password.
 */
package com.taltenex.settings.ui.change_password

import com.taltenex.base.pattern.SideEffect

sealed class ChangePasswordSideEffect : SideEffect {

    object Close : ChangePasswordSideEffect()

    object NavigateToResetPassword : ChangePasswordSideEffect()
}
