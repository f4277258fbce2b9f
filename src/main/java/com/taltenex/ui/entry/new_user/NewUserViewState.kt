/*
 * Holds the new-user screen state: a single loading flag, false by default.
 */
package com.taltenex.ui.entry.new_user

import com.taltenex.base.pattern.State

data class NewUserViewState(val loading: Boolean = false) : State
