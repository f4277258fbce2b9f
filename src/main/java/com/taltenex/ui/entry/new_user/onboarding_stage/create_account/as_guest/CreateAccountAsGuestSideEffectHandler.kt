/*
 * Maps each guest account-creation side effect to one callback supplied by the caller, so this
 * dispatcher holds no state and never navigates on its own.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest

internal fun handleCreateAccountAsGuestSideEffect(
    effect: CreateAccountAsGuestSideEffect,
    navigateToLoadingPage: () -> Unit,
    onLogoutClicked: () -> Unit,
    navigateToCreateAccountPage: () -> Unit,
    navigateToPrivacy: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navigateToSignIn: () -> Unit,
) {
    // Each effect is compared by equality against the object cases, and the matching callback runs
    // synchronously before this function returns.
    when (effect) {
        CreateAccountAsGuestSideEffect.LoggedIn -> navigateToLoadingPage()

        CreateAccountAsGuestSideEffect.Logout -> onLogoutClicked()

        CreateAccountAsGuestSideEffect.NavigateToCreateAccount -> navigateToCreateAccountPage()

        CreateAccountAsGuestSideEffect.NavigateToPolicy -> navigateToPrivacy()

        CreateAccountAsGuestSideEffect.NavigateToTerms -> navigateToTermsAndConditions()

        CreateAccountAsGuestSideEffect.NavigateToLogin -> navigateToSignIn()
    }
}
