/*
 * Renders the account-details step of onboarding and connects it to GetInfoViewModel. GetInfoUi
 * collects the model's state flow, turns each field edit and the next press into a GetInfoIntent,
 * and passes a NavigateToGetAdditionalInfo side effect on to the caller together with the UserInfo
 * it carries. GetInfo holds no state of its own. It draws only from a GetInfoViewState and reports
 * input through callbacks, which default to no-ops so the preview can call it with a bare state.
 * Error flags, message resource ids and whether the next button is enabled all come from that
 * state, so the view model decides validation.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.model.UserInfo
import com.taltenex.ui.component.molecule.Header
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoTextField
import com.taltenex.ui_common.component.molecule.PasswordTextField
import com.taltenex.ui_common.component.molecule.SecondaryButton
import com.taltenex.ui_login.R
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun GetInfoUi(
    navigateToGetAdditionalInfo: (UserInfo) -> Unit,
    onCloseClicked: () -> Unit
) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so
    // recompositions reuse the same model and the form's state survives them.
    val model = hiltViewModel<GetInfoViewModel>()
    // Each new state emitted by the container recomposes the screen through this delegated value.
    val state by model.container.stateFlow.collectAsState()

    val coroutineScope = rememberCoroutineScope()
    // Keyed on the model, so the effect runs once for a given model rather than on every
    // recomposition. The collector is launched in the remembered scope, which ties its lifetime to
    // GetInfoUi staying in composition.
    LaunchedEffect(model) {
        model.container.sideEffectFlow.onEach {
            // NavigateToGetAdditionalInfo is the only side effect handled here. Navigation
            // receives the UserInfo carried by the effect, not a value rebuilt from the current
            // state.
            when (it) {
                is GetInfoSideEffect.NavigateToGetAdditionalInfo -> navigateToGetAdditionalInfo(it.userInfo)
            }
        }.launchIn(coroutineScope)
    }

    // Each callback wraps the raw text in its matching intent and does no checking of its own.
    // Trimming and validation, if any, happen in the view model, and the result comes back through
    // state.
    GetInfo(
        state = state,
        onNameChanged = { model.dispatchIntent(GetInfoIntent.UpdateName(it)) },
        onLastNameChanged = { model.dispatchIntent(GetInfoIntent.UpdateLastName(it)) },
        onEmailChanged = { model.dispatchIntent(GetInfoIntent.UpdateEmail(it)) },
        onPasswordChanged = { model.dispatchIntent(GetInfoIntent.UpdatePassword(it)) },
        onConfirmPasswordChanged = {
            model.dispatchIntent(
                GetInfoIntent.UpdateConfirmPassword(
                    it
                )
            )
        },
        onNextPressed = { model.dispatchIntent(GetInfoIntent.NextPressed) },
        onCloseClicked = onCloseClicked
    )
}

@Composable
internal fun GetInfo(
    state: GetInfoViewState,
    onNameChanged: (String) -> Unit = {},
    onLastNameChanged: (String) -> Unit = {},
    onEmailChanged: (String) -> Unit = {},
    onPasswordChanged: (String) -> Unit = {},
    onConfirmPasswordChanged: (String) -> Unit = {},
    onNextPressed: () -> Unit = {},
    onCloseClicked: () -> Unit = {}

) {

    // The nullable resource ids in the state are resolved with this context because stringResource
    // needs a non-null id.
    val context = LocalContext.current
    // The form fills 85% of the available height. imePadding and navigationBarsPadding keep its
    // bottom above the keyboard and the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.85f)
            .imePadding()
            .navigationBarsPadding()
            .padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only a close action is offered, because the back button is turned off for this step.
        Header(
            onCloseClicked = onCloseClicked,
            title = stringResource(id = com.taltenex.ui_login.R.string.get_info_label),
            showBackButton = false
        )

        // The inner column scrolls, so the lower fields and the next button can still be reached
        // when the keyboard shrinks the space left by imePadding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {

            EmbargoText(
                text = stringResource(id = com.taltenex.ui_login.R.string.get_info_title),
                style = AppTheme.typography.subtitle
            )

            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.NORMAL_SPACE)
            )

            // name
            EmbargoTextField(
                value = state.userInfo.name,
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                placeholder = stringResource(id = com.taltenex.ui_login.R.string.get_info_name_place_holder),
                isError = state.hasNameError,
                singleLine = true,
                onValueChange = onNameChanged,
                leadingIcon = R.drawable.ic_user
            )
            // last name
            EmbargoTextField(
                value = state.userInfo.lastName,
                onValueChange = onLastNameChanged,
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                placeholder = stringResource(id = com.taltenex.ui_login.R.string.get_info_last_name_place_holder),
                isError = state.hasLastNameError,
                singleLine = true,
                leadingIcon = com.taltenex.ui_login.R.drawable.ic_user
            )
            // email
            EmbargoTextField(
                value = state.userInfo.email,
                onValueChange = onEmailChanged,
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                placeholder = stringResource(id = com.taltenex.ui_login.R.string.get_info_email_place_holder),
                isError = state.hasEmailError,
                singleLine = true,
                leadingIcon = com.taltenex.ui_login.R.drawable.ic_email
            )

            // password
            PasswordTextField(
                value = state.userInfo.password,
                onValueChange = onPasswordChanged,
                placeholder = stringResource(id = com.taltenex.ui_login.R.string.get_info_password_place_holder),
                isError = state.hasPasswordError,
                singleLine = true,
                leadingIcon = com.taltenex.ui_login.R.drawable.ic_password
            )

            // confirm password
            val passwordErrorMessage = state.passwordErrorMessage?.let { context.getString(it) } ?: ""
            // Only the confirm field shows a text message for password problems. When
            // passwordErrorMessage is null, an empty string is passed, and the other fields signal
            // errors only through isError.
            PasswordTextField(
                value = state.userInfo.confirmPassword,
                onValueChange = onConfirmPasswordChanged,
                errorMessage = passwordErrorMessage,
                placeholder = stringResource(id = com.taltenex.ui_login.R.string.get_info_confirm_password_place_holder),
                isError = state.hasConfirmPasswordError,
                singleLine = true,
                leadingIcon = com.taltenex.ui_login.R.drawable.ic_password_confirm
            )

            // next button
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimensions.X_SMALL_SPACE),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null bottomText becomes empty text. The text still takes the weight-2 share of
                // the row, so the button's position does not move when the text is absent.
                val bottomTextTOS = state.bottomText?.let { context.getString(it) } ?: ""
                EmbargoText(
                    text = bottomTextTOS,
                    modifier = Modifier.weight(2f),
                    style = AppTheme.typography.subtitle
                )

                // With weights 2 and 1, the button gets one third of the row's width before the
                // size constraint applies. Its enabled flag mirrors state.isNextEnable, so the
                // view model controls when NextPressed can be sent.
                SecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .size(
                            width = AppTheme.dimensions.SECONDARY_BUTTON_WIDTH,
                            height = AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT
                        ),
                    text = stringResource(id = com.taltenex.ui_login.R.string.get_info_btn_next),
                    enabled = state.isNextEnable,
                    onClick = onNextPressed
                )
            }

            // Leaves a gap below the button row at the end of the scrolling content.
            Spacer(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(AppTheme.dimensions.NORMAL_SPACE)
            )
        }
    }
}

/**
 * Draws GetInfo inside EmbargoTheme with a default GetInfoViewState and the default no-op
 * callbacks, so no view model or Hilt setup is needed to preview it.
 */
@Preview
@Composable
fun SignInUiPreview() {
    EmbargoTheme {
        GetInfo(
            state = GetInfoViewState()
        )
    }
}
