/*
 * Results of handling the main intents; MainReducer turns each one into a new view state, a side
 * effect, or both.
 */
package com.taltenex.embargo.activity.intents

import com.taltenex.base.pattern.Effect

sealed class MainEffect: Effect {
    object Nothing : MainEffect()
    object UpdateRequired : MainEffect()
    class LanguageChanged(val languageChanged: Boolean) : MainEffect()
    class CurrencyCodeChanged(val currencyCode: String) : MainEffect()
    data class UpdateNotificationsCount(val count: Int) : MainEffect()
}
