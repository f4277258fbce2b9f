/*
 * Immutable settings screen state whose empty-string and false defaults allow building an initial
 * instance with no arguments.
 */
package com.taltenex.settings.ui.setting

import com.taltenex.base.pattern.State

data class SettingViewState(
    val profileImage: String = "",
    val email: String = "",
    val version: String = "",
    val showResetPassword: Boolean = false,
) : State
