/*
 * Shows the sign-up step where a new user picks a birth date and enters a referral code.
 * GetAdditionalInfoUi connects a Hilt view model to the stateless GetAdditionalInfo layout. It
 * renders the container's state flow and listens to its side-effect flow for one-off actions. Each
 * user action becomes a GetAdditionalInfoIntent passed to dispatchIntent, and the view model
 * answers by changing state or emitting a side effect. A date chosen in the picker returns as an
 * UpdateBirthDate intent, and terms and privacy taps reach the host callbacks only after that same
 * round trip.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info

import android.annotation.SuppressLint
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.organism.TermsAndPrivacy
import com.taltenex.ui_common.extension.showDatePicker
import com.taltenex.ui_login.R
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Stateful entry point, limited to API 26 and above by its annotation. The host supplies
 * navigation and close and back handling. onTermsClicked and onPrivacyClicked default to no-ops,
 * so those links do nothing unless the host passes real handlers.
 */
@RequiresApi(Build.VERSION_CODES.O)
@SuppressLint("ComposableNaming")
@Composable
fun GetAdditionalInfoUi(
    navigateToConfirmEmail: (UserInfo) -> Unit,
    onCloseClicked:() -> Unit,
    onBackButtonClicked:() -> Unit,
    onTermsClicked:() -> Unit = {},
    onPrivacyClicked:() -> Unit = {},
) {
    val viewModel = hiltViewModel<GetAdditionalInfoViewModel>()
    // The returned State makes this composable recompose on every new view state, which is read
    // through state.value below.
    val state = viewModel.container.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()
    // The hosting context must be an AppCompatActivity, because showDatePicker is called on it;
    // the cast throws for any other context.
    val context = LocalContext.current as AppCompatActivity
    // Keyed on the view model, so collection starts once per view model instance. The flow is
    // launched into the remembered scope, so it stops when this composable leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.onEach { sideEffect ->
            when (sideEffect) {
                // open date of birth picker.
                is GetAdditionalInfoSideEffect.OpenDatePicker -> {
                    // The picker opens on the date the view model put in the side effect.
                    context.showDatePicker(initialDate = sideEffect.date) { result ->
                        if (result != null) {
                            // The date goes back through an intent, so the view model stays the
                            // owner of birthDate and the field updates only from state.
                            viewModel.dispatchIntent(GetAdditionalInfoIntent.UpdateBirthDate(result))
                        }
                    }
                }
                is GetAdditionalInfoSideEffect.NavigateToConfirmEmail -> {
                    navigateToConfirmEmail(sideEffect.userInfo)
                }

                // Terms and privacy taps are dispatched as intents and come back here as side
                // effects, so the view model sees them before the host handles them.
                GetAdditionalInfoSideEffect.OnPrivacyPressed -> {
                    onPrivacyClicked.invoke()
                }

                GetAdditionalInfoSideEffect.OnTermsPressed -> {
                    onTermsClicked.invoke()
                }
            }
        }.launchIn(scope)
    }

    GetAdditionalInfo(
        state = state.value,
        onReferralCodeChanged = {
            viewModel.dispatchIntent(GetAdditionalInfoIntent.UpdateReferralCode(it))
        },
        onBirthDateClicked = {
            viewModel.dispatchIntent(GetAdditionalInfoIntent.BirthDateClick)
        },
        onSignUpPressed = {
            viewModel.dispatchIntent(GetAdditionalInfoIntent.SignUpPressed)
        },
        onCloseClicked = onCloseClicked,
        onBackButtonClicked = onBackButtonClicked,
        onTermsClicked = {
            viewModel.dispatchIntent(GetAdditionalInfoIntent.OnTermsPressed)
        },
        onPrivacyClicked = {
            viewModel.dispatchIntent(GetAdditionalInfoIntent.OnPrivacyPressed)
        }
    )
}

/**
 * Stateless layout driven only by the given state. Every callback defaults to a no-op, which lets
 * the preview call it with just a state.
 */
@Composable
fun GetAdditionalInfo(
    state: GetAdditionalInfoViewState,
    onReferralCodeChanged: (String) -> Unit = {},
    onBirthDateClicked:() -> Unit = {},
    onSignUpPressed:() -> Unit = {},
    onCloseClicked:() -> Unit = {},
    onBackButtonClicked:() -> Unit = {},
    onTermsClicked:() -> Unit = {},
    onPrivacyClicked:() -> Unit = {},
) {
    // Takes 85% of the available height. imePadding keeps the content above the on-screen
    // keyboard, and navigationBarsPadding keeps it clear of the system navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(fraction = 0.85f)
            .imePadding()
            .navigationBarsPadding()
            .padding(
                horizontal = AppTheme.dimensions.SMALL_SPACE,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            onCloseClicked = onCloseClicked,
            onBackButtonClicked = onBackButtonClicked,
            title = stringResource(id = R.string.get_info_label),
            showBackButton = true
        )

        // Only this inner column scrolls, so the Header above stays fixed while the fields and
        // button scroll under it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.fillMaxWidth().height(AppTheme.dimensions.XX_LARGE_SPACE))

            EmbargoText(
                text = stringResource(id = R.string.get_additional_info_birth_date_title),
                modifier = Modifier.padding(start = AppTheme.dimensions.XX_SMALL_SPACE),
                style = AppTheme.typography.subtitle
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(AppTheme.dimensions.XX_SMALL_SPACE))

            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // The field is read-only and ignores typed input; its text changes only when
                // state.birthDate changes after a picked date is dispatched.
                EmbargoTextField(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                    value = state.birthDate,
                    onValueChange = { },
                    placeholder = stringResource(id = R.string.get_additional_info_birth_date_place_holder),
                    enabled = true,
                    leadingIcon = R.drawable.ic_birthday,
                    readOnly = true
                )
                // transparent overlay so a tap anywhere on the read-only field opens the picker
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clickable(onClick = onBirthDateClicked)
                )
            }

            Spacer(modifier = Modifier.fillMaxWidth().height(AppTheme.dimensions.LARGE_SPACE))

            EmbargoText(
                text = stringResource(id = R.string.get_additional_info_referral_code_title),
                modifier = Modifier.padding(start = AppTheme.dimensions.XX_SMALL_SPACE),
                style = AppTheme.typography.subtitle
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(AppTheme.dimensions.XX_SMALL_SPACE))

            // Controlled field: each keystroke is sent as an UpdateReferralCode intent, and the
            // shown text is whatever state.referralCode holds afterwards, so edits appear only
            // once the view model stores them.
            EmbargoTextField(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                value = state.referralCode,
                onValueChange = onReferralCodeChanged,
                placeholder = stringResource(id = R.string.get_additional_info_referral_code_place_holder),
                leadingIcon = R.drawable.ic_referral_code,
                enabled = true
            )
            Spacer(modifier = Modifier.fillMaxWidth().height(AppTheme.dimensions.XXX_LARGE_SPACE))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AppTheme.dimensions.X_SMALL_SPACE
                    ),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Whether sign-up can be pressed is decided entirely by the view model through
                // isSignUpEnable. A press only dispatches SignUpPressed; any move to email
                // confirmation arrives later as a NavigateToConfirmEmail side effect.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
                    text = stringResource(id = R.string.get_additional_info_btn_sign_up),
                    enabled = state.isSignUpEnable,
                    onClick = onSignUpPressed
                )

                Spacer(modifier = Modifier.fillMaxWidth().height(AppTheme.dimensions.X_SMALL_SPACE))

                TermsAndPrivacy(
                    onTermsOfServiceClicked = onTermsClicked,
                    onPrivacyPolicyClicked = onPrivacyClicked
                )
            }
        }
    }
}

@Preview
@Composable
fun SignInUiPreview() {
        EmbargoTheme {
            // Renders the layout with a default view state and no-op callbacks, so no view model
            // or activity is needed.
            GetAdditionalInfo(state = GetAdditionalInfoViewState())
        }
}
