/*
 * One-off actions LoadingReducer emits: navigating to the cards screen or showing an error dialog.
 */
package com.taltenex.home.ui.loading

import com.taltenex.base.pattern.SideEffect

sealed class LoadingSideEffect : SideEffect {
    object NavigateToMyCardsScreen : LoadingSideEffect()
    object ShowInternetErrorDialog : LoadingSideEffect()
}
