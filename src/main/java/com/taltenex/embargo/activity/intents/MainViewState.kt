/*
 * Immutable state of the main activity, starting from these defaults; MainReducer replaces it only
 * through copy.
 */
package com.taltenex.embargo.activity.intents

import com.taltenex.base.pattern.State

data class MainViewState(
    val hasValidCredentials: Boolean = false,
    val language: String = "en",
    val updateRequired: Boolean = false,
    val currencyCode: String = "EUR",
    val notificationsCount: Int = 0,
) : State
