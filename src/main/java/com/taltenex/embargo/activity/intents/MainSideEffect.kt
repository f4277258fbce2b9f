/*
 * One-off event from MainReducer, kept out of the persistent view state.
 */
package com.taltenex.embargo.activity.intents

import com.taltenex.base.pattern.SideEffect

sealed class MainSideEffect: SideEffect {
    object LanguageChanged : MainSideEffect()
}
