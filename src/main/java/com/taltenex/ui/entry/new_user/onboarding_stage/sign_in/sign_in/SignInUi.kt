/*
 * Renders the sign-in screen and connects it to its view model. SignInUi gets a Hilt-provided
 * SignInViewModel and collects its state flow, so the screen redraws on every new state. It also
 * listens to the view model's side-effect flow and turns each effect into a navigation callback.
 * User edits and the sign-in button go back to the view model as intents, while reset-password and
 * close go straight to the caller's callbacks. SignIn only draws the state it is given, which lets
 * the preview show it with a default state.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.sign_in

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.taltenex.model.UserInfo
import com.taltenex.ui.component.molecule.Header
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoTextField
import com.taltenex.ui_common.component.molecule.PasswordTextField
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_login.R
import com.taltenex.ui_theme.AppTheme
import com.google.accompanist.insets.navigationBarsWithImePadding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Takes the caller's navigation callbacks. The view model triggers loading and confirm-email
 * navigation through side effects, while the reset-password and close callbacks are handed to
 * SignIn unchanged.
 */
@Composable
fun SignInUi(
    navigateToResetPassword: () -> Unit,
    onCloseClicked: () -> Unit,
    navigateToLoading: () -> Unit,
    navigateToConfirmEmail: (UserInfo) -> Unit,
) {
    val viewModel = hiltViewModel<SignInViewModel>()
    // collectAsState recomposes this function each time the container's state flow emits, so
    // SignIn always draws the latest state.
    val state by viewModel.container.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    // Keyed on viewModel, so the side-effect collection is set up once per view model instance,
    // not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow
            .onEach {
                // Each side effect maps to one navigation call; the confirm-email effect passes
                // its UserInfo to the caller.
                when (it) {
                    is SignInSideEffect.NavigateToLoadingPage -> navigateToLoading()
                    is SignInSideEffect.NavigateToConfirmEmailPage -> navigateToConfirmEmail(it.userInfo)
                }
            }
            .launchIn(scope)
    }

    // Email, password and sign-in presses go through dispatchIntent, so the view model decides the
    // next state; reset-password skips the view model.
    SignIn(
        state,
        emailChanged = { viewModel.dispatchIntent(SignInIntent.UpdateEmail(it)) },
        passwordChanged = { viewModel.dispatchIntent(SignInIntent.UpdatePassword(it)) },
        logInPressed = { viewModel.dispatchIntent(SignInIntent.LogInPressed) },
        resetPasswordPressed = navigateToResetPassword,
        onCloseClicked = onCloseClicked
    )
}

/**
 * Holds no state of its own. Every callback defaults to a no-op, so the preview can call it with
 * only a state.
 */
@Composable
fun SignIn(
    state: SignInViewState,
    emailChanged: (String) -> Unit = {},
    passwordChanged: (String) -> Unit = {},
    logInPressed: () -> Unit = {},
    resetPasswordPressed: () -> Unit = {},
    onCloseClicked: () -> Unit = {},
) {
    // fillMaxHeight(0.85f) limits the sheet to 85% of the available height, and
    // navigationBarsWithImePadding keeps the content above the navigation bar and the keyboard.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.85f)
            .navigationBarsWithImePadding()
            .padding(bottom = AppTheme.dimensions.NORMAL_SPACE)
            .padding(horizontal = AppTheme.dimensions.SMALL_SPACE)
    ) {
        Header(
            onCloseClicked,
            title = stringResource(R.string.sign_in_label),
            showBackButton = false
        )
        // The inner column scrolls, so the fields and button stay reachable when the keyboard
        // reduces the space.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EmbargoText(
                text = stringResource(R.string.sign_in_title),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.subtitle
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.X_LARGE_SPACE)
            )

            // Both fields read the same state.hasError, so one error marks both of them, but only
            // the password field shows state.errorMessage.
            EmbargoTextField(
                value = state.email,
                onValueChange = emailChanged,
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                placeholder = stringResource(R.string.sign_in_email_place_holder),
                isError = state.hasError,
                singleLine = true,
                leadingIcon = R.drawable.ic_email
            )
            PasswordTextField(
                value = state.password,
                onValueChange = passwordChanged,
                errorMessage = state.errorMessage,
                placeholder = stringResource(R.string.sign_in_password_place_holder),
                isError = state.hasError,
                singleLine = true,
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.NORMAL_SPACE)
            )

            // Whether the button is enabled comes only from state.isLoginEnable, so the view model
            // controls when a sign-in can be sent.
            PrimaryButton(
                modifier = Modifier.size(
                    width = AppTheme.dimensions.SECONDARY_BUTTON_WIDTH,
                    height = AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT
                ),
                text = stringResource(R.string.sign_in_btn_sign_in),
                enabled = state.isLoginEnable,
                onClick = logInPressed
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.NORMAL_SPACE)
            )

            Row {
                EmbargoText(
                    text = stringResource(R.string.sign_in_forgot_password),
                    style = AppTheme.typography.body2,
                )
                // Only this text is clickable. Because padding comes after clickable, the
                // horizontal padding is part of the tap area.
                EmbargoText(
                    text = stringResource(R.string.sign_in_reset_password),
                    modifier = Modifier
                        .clickable(onClick = resetPasswordPressed)
                        .padding(horizontal = AppTheme.dimensions.XXX_SMALL_SPACE),
                    color = AppTheme.colors.systemLinkBlue,
                    style = AppTheme.typography.body2,
                )
            }
        }
    }
}

@Preview
@Composable
fun SignInUiPreview() {
    // Uses a default SignInViewState with no-op callbacks, so the preview needs no view model or
    // navigation.
    SignIn(SignInViewState())
}
