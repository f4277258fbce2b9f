/*
 * A one-time action sent beside the state; the reducer sends it on TrialExpired.
 */
package com.taltenex.ui_common.shared.viewmodel.activity

import com.taltenex.base.pattern.SideEffect

sealed class ActivitySharedSideEffect: SideEffect {
    object LaunchSignupAsGuest: ActivitySharedSideEffect()
}
