/*
 * Renders the reset-password screen and connects it to a Hilt-provided ResetPasswordViewModel.
 * ResetPasswordUi reads the view model's state and side effects. It turns user input into
 * ResetPasswordIntent values through dispatchIntent. It passes the current state down to the
 * stateless ResetPassword, which draws a header, a title, an email field and a reset button. Data
 * flows in a loop: field edits and button presses go up as intents, and the view model's new state
 * comes back down to redraw the field and button.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.reset_password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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

import com.taltenex.ui.component.molecule.Header
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoTextField
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_login.R
import com.google.accompanist.insets.navigationBarsWithImePadding

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Stateful entry point: callers supply only the navigation callbacks, and the view model is
 * resolved here rather than passed in.
 */
@Composable
fun ResetPasswordUi(
    navigateToEmailSent: (email: String) -> Unit,
    onCloseClicked: () -> Unit
) {
    val viewModel = hiltViewModel<ResetPasswordViewModel>()
    // Delegating through collectAsState makes this composable recompose each time the container
    // emits a new ResetPasswordViewState.
    val state by viewModel.container.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()

    // Keyed on viewModel, so the collector is launched once per view model instance instead of on
    // every recomposition. It runs in the composition-bound scope, so it stops when
    // ResetPasswordUi leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.onEach { sideEffect ->
            when (sideEffect) {
                is ResetPasswordSideEffect.NavigateToEmailSent -> {
                    // The email carried by the side effect is handed to the caller, which decides
                    // where "email sent" navigation goes.
                    navigateToEmailSent(sideEffect.email)
                }
                is ResetPasswordSideEffect.UnableToSendEmail -> {
                    // A failed send is only logged; this composable shows the user nothing for it.
                    Timber.e("Unable to send email")
                }
            }
        }.launchIn(scope)
    }

    // Each text change becomes an UpdateEmail intent and each press becomes ResetPasswordPressed.
    // Closing bypasses the view model and calls onCloseClicked directly.
    ResetPassword(
        state = state,
        emailChanged = {
            viewModel.dispatchIntent(
                ResetPasswordIntent.UpdateEmail(it)
            )
        },
        resetPasswordPressed = {
            viewModel.dispatchIntent(
                ResetPasswordIntent.ResetPasswordPressed
            )
        },
        navigateUp = onCloseClicked
    )
}

/**
 * Stateless layout whose callbacks default to no-ops, so it can be rendered from a state alone, as
 * the preview does.
 */
@Composable
fun ResetPassword(
    state: ResetPasswordViewState,
    emailChanged: (String) -> Unit = {},
    resetPasswordPressed: () -> Unit = {},
    navigateUp: () -> Unit = {}
) {
    // Modifier order matters: the column takes 85% of the available height, then adds
    // navigation-bar and keyboard insets, then spacing inside that area.
    val modifier = Modifier
        .fillMaxWidth()
        .fillMaxHeight(0.85f)
        .navigationBarsWithImePadding()
        .padding(bottom = AppTheme.dimensions.NORMAL_SPACE)
        .padding(horizontal = AppTheme.dimensions.SMALL_SPACE)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            onCloseClicked = navigateUp,
            title = stringResource(R.string.reset_password_label),
            showBackButton = false
        )

        // Fills the space left below the header and scrolls, so the field and button stay
        // reachable when the keyboard padding shrinks the area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EmbargoText(
                text = stringResource(R.string.reset_password_title),
                modifier = Modifier.fillMaxWidth(),
                style = AppTheme.typography.subtitle
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.X_LARGE_SPACE)
            )

            // Controlled field: it shows state.email, so typed text appears only after the view
            // model emits updated state. hasError switches it to its error look.
            EmbargoTextField(
                value = state.email,
                onValueChange = emailChanged,
                singleLine = true,
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                placeholder = stringResource(R.string.sign_in_email_place_holder),
                leadingIcon = R.drawable.ic_email,
                isError = state.hasError
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.X_LARGE_SPACE)
            )

            // Enabled or disabled purely by isResetPasswordEnable from the view state, so this
            // screen adds no validation of its own.
            PrimaryButton(
                modifier = Modifier.size(
                    width = AppTheme.dimensions.SECONDARY_BUTTON_WIDTH,
                    height = AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT
                ),
                text = stringResource(R.string.reset_password_btn_reset_password),
                enabled = state.isResetPasswordEnable,
                onClick = resetPasswordPressed
            )
        }

        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimensions.NORMAL_SPACE)
        )
    }
}

@Composable
@Preview(showSystemUi = true)
fun SignInUiPreview() {
    // Uses a default ResetPasswordViewState and the no-op callbacks, so no view model or Hilt
    // setup is needed.
    ResetPassword(state = ResetPasswordViewState())
}
