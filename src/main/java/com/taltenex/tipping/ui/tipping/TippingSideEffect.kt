package com.taltenex.tipping.ui.tipping

import com.taltenex.base.pattern.SideEffect

/**
 * These are one-shot outcomes the reducer emits alongside the state.
 */
sealed class TippingSideEffect : SideEffect {
    object NavigateBack : TippingSideEffect()
    object DisplaySuccessPopup : TippingSideEffect()
}
