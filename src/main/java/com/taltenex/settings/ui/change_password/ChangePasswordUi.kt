/*
 * Builds the change-password screen. ChangePasswordUi sets the activity-scoped header, gets its
 * own Hilt view model, and passes that view model's state to the stateless ChangePassword layout.
 * Field edits and the save click go back to the view model as intents through dispatchIntent.
 * One-off side effects from the same container call the navigation lambdas the caller supplied.
 * Data flows in one loop: the user types, an intent is dispatched, new state is emitted, and the
 * fields recompose with it.
 */
package com.taltenex.settings.ui.change_password

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.settings.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.PasswordTextField
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.molecule.embargoTextFieldColors
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.google.accompanist.insets.imePadding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun ChangePasswordUi(
    navigateToResetPassword: () -> Unit,
    navigateBack: () -> Unit,
) {
    WhiteStatusBar()

    // The shared header view model is scoped to the hosting activity
    hiltViewModel<ActivitySharedViewModel>(
        viewModelStoreOwner = LocalContext.current as AppCompatActivity
    ).apply {
        // The header view model belongs to the activity, so this title and its colours are shared
        // with anything else using that activity's instance. The call sits in the composable body,
        // so it runs again on every recomposition of ChangePasswordUi.
        simpleTitledHeader(
            title = stringResource(id = R.string.change_password_title),
            backgroundColor = AppTheme.colors.systemWhite,
            titleColor = AppTheme.colors.systemNavyBlue
        )
    }

    // With no explicit owner, hiltViewModel uses the current LocalViewModelStoreOwner. This gives
    // a different view model from the activity-scoped one above.
    val viewModel: ChangePasswordViewModel = hiltViewModel()
    val coroutineScope = rememberCoroutineScope()

    // Keyed on viewModel, so the block runs once per view model instance. launchIn returns at
    // once, so the collection runs in the remembered scope and ends when ChangePasswordUi leaves
    // the composition.
    LaunchedEffect(viewModel) {
        // NavigateToResetPassword maps to navigateToResetPassword and Close maps to navigateBack.
        // The screen does no navigation of its own.
        viewModel.container.sideEffectFlow
            .onEach { sideEffect ->
                when (sideEffect) {
                    is ChangePasswordSideEffect.NavigateToResetPassword -> navigateToResetPassword()
                    is ChangePasswordSideEffect.Close -> navigateBack()
                }
            }
            .launchIn(coroutineScope)
    }

    // Reading collectAsState().value here makes every state emission recompose ChangePassword.
    // Each text lambda wraps the new string in its matching Update intent.
    ChangePassword(
        state = viewModel.container.stateFlow.collectAsState().value,
        onCurrentPasswordChanged = { viewModel.dispatchIntent(ChangePasswordIntent.UpdateCurrentPassword(it)) },
        onNewPasswordChanged = { viewModel.dispatchIntent(ChangePasswordIntent.UpdateNewPassword(it)) },
        onConfirmationNewPasswordChanged = {
            viewModel.dispatchIntent(
                ChangePasswordIntent.UpdateConfirmationNewPassword(it)
            )
        },
        onResetPasswordClicked = { viewModel.dispatchIntent(ChangePasswordIntent.ResetPasswordClicked) },
        onSaveClicked = { viewModel.dispatchIntent(ChangePasswordIntent.SaveClicked) }
    )
}

/**
 * Holds no state of its own. A field shows only what the view model stores back into state, so an
 * edit the view model ignores will not appear on screen.
 */
@Composable
internal fun ChangePassword(
    state: ChangePasswordViewState,
    onCurrentPasswordChanged: (String) -> Unit,
    onNewPasswordChanged: (String) -> Unit,
    onConfirmationNewPasswordChanged: (String) -> Unit,
    onResetPasswordClicked: () -> Unit,
    onSaveClicked: () -> Unit,
) {
    // Scrolling plus imePadding keeps the lower fields and the save button reachable while the
    // keyboard is open. Because background comes before imePadding, the padded area is painted
    // white too.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .background(AppTheme.colors.systemWhite)
            .imePadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Built once per composition and shared by all three fields, so they look the same.
        val colors = embargoTextFieldColors(unfocusedIndicatorColor = AppTheme.colors.systemGrey)

        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
        EmbargoText(
            text = stringResource(id = R.string.change_password_current_password_title),
            style = AppTheme.typography.subtitle,
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
        )
        PasswordTextField(
            value = state.currentPassword,
            onValueChange = onCurrentPasswordChanged,
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE),
            colors = colors
        )

        EmbargoText(
            text = stringResource(id = R.string.change_password_new_password_title),
            style = AppTheme.typography.subtitle,
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
        )
        // The new-password field and the confirmation field both use the same arePasswordsMatch
        // flag, so both turn red together when it is false.
        PasswordTextField(
            value = state.newPassword,
            onValueChange = onNewPasswordChanged,
            isError = !state.arePasswordsMatch,
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE),
            colors = colors
        )

        EmbargoText(
            text = stringResource(id = R.string.change_password_confirmation_new_password_title),
            style = AppTheme.typography.subtitle,
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
        )
        // Only the confirmation field gets an errorMessage, so the mismatch text appears once,
        // under the last field.
        PasswordTextField(
            value = state.confirmationNewPassword,
            onValueChange = onConfirmationNewPasswordChanged,
            isError = !state.arePasswordsMatch,
            errorMessage = stringResource(id = R.string.change_password_error),
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE),
            colors = colors
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button does no validation. Whether it can be pressed depends only on
            // isSaveEnable, which comes from the view model's state.
            PrimaryButton(
                text = stringResource(id = R.string.btn_save),
                enabled = state.isSaveEnable,
                modifier = Modifier.size(
                    width = AppTheme.dimensions.SECONDARY_BUTTON_WIDTH,
                    height = AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT
                ),
                onClick = onSaveClicked
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.LARGE_SPACE))
        }

        // Adds extra empty space after the button so the end of the scrolled content can clear the
        // keyboard and screen edge.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE * 1.5f))
    }
}

@Composable
@ChangePasswordDevicePreviews
@ChangePasswordDevicePreviewsWithNightMode
fun SettingPreview() {
    EmbargoTheme {
    }
}
