/*
 * One-off event the reducer emits when back is pressed.
 */
package com.taltenex.settings.ui.languages

import com.taltenex.base.pattern.SideEffect

sealed class LanguagesSideEffect: SideEffect {
    object OnBackPressed : LanguagesSideEffect()
}
