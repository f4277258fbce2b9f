/*
 * Holds the guest account screen's state: a loading flag that starts false.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest

import com.taltenex.base.pattern.State

data class CreateAccountAsGuestViewState(
    val loading: Boolean = false
) : State
