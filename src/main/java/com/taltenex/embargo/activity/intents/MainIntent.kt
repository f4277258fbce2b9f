/*
 * Requests for the main activity's logic: starting with a locale, a handshake, and fetching the
 * currency code and notification count.
 */
package com.taltenex.embargo.activity.intents

import com.taltenex.base.pattern.Intent

sealed class MainIntent: Intent {
    data class Init(val locale: String) : MainIntent()
    object HandShake : MainIntent()
    object GetCurrencyCode : MainIntent()
    object GetNotificationCount : MainIntent()
}
