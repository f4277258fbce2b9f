/*
 * Shows the email-confirmation step of onboarding and connects it to its view model.
 * ConfirmEmailUi gets the view model through Hilt, renders its state with the stateless
 * ConfirmEmail layout, and turns taps on continue and resend into intents. One-off results come
 * back on the side-effect flow: they either navigate home or open the resent-success dialog.
 * Whether that dialog shows is kept in local remembered state, which the side effect sets and
 * either dialog action clears.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.ui.component.molecule.Header
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.BulletText
import com.taltenex.ui_common.component.molecule.InfoDialog
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_login.R
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun ConfirmEmailUi(
  navigateToHome: () -> Unit,
  onCloseClicked: () -> Unit,
) {
  val viewModel = hiltViewModel<ConfirmEmailViewModel>()
  // collectAsState recomposes the screen on every emission, so the name and email shown always
  // follow the latest view-model state.
  val viewState by viewModel.container.stateFlow.collectAsState()
  val scope = rememberCoroutineScope()
  // remember keeps this across recompositions only, not across configuration changes, so an open
  // dialog is not restored after one.
  val showResentEmailDialog = remember { mutableStateOf(DialogState(false)) }

  // Keyed on the view model, so the collection starts once per view-model instance. It runs in the
  // composable's own scope, which is cancelled when ConfirmEmailUi leaves composition.
  LaunchedEffect(viewModel) {
    viewModel.container.sideEffectFlow.onEach {
      when (it) {
        is ConfirmEmailSideEffect.NavigateToHome -> navigateToHome()
        // A fresh DialogState(true) replaces the held value, and ResentSuccessDialog reads it on
        // the next recomposition.
        ConfirmEmailSideEffect.ShowResentSuccessDialog ->
          showResentEmailDialog.value = DialogState(true)
      }
    }.launchIn(scope)
  }

  // Accept and close both reset visibility to hidden, so either way of leaving the dialog has the
  // same effect.
  ResentSuccessDialog(
    showResentEmailDialog.value,
    onAcceptClicked = { showResentEmailDialog.value = DialogState(false) },
    onCloseClicked = { showResentEmailDialog.value = DialogState(false) },
  )

  // The layout holds no state of its own; its callbacks only dispatch intents, and the outcomes
  // return through viewState or side effects.
  ConfirmEmail(viewState,
    onResendPressed = { viewModel.dispatchIntent(ConfirmEmailIntent.Resend) },
    onContinuePressed = { viewModel.dispatchIntent(ConfirmEmailIntent.ContinuePressed) },
    onCloseClicked = onCloseClicked
  )
}

@Composable
fun ResentSuccessDialog(
  dialogState: DialogState,
  onCloseClicked: () -> Unit,
  onAcceptClicked: () -> Unit,
) {
  // The dismiss request and the positive button map to the caller's close and accept handlers, and
  // a close button is shown as well.
  InfoDialog(dialogState = dialogState,
    onDismissRequest = onCloseClicked,
    positiveAction = onAcceptClicked,
    buttonText = stringResource(R.string.default_button_text),
    displayCloseButton = true,
    title = stringResource(R.string.email_sent),
    description = stringResource(R.string.email_sent_description),
  )
}


/**
 * The callbacks default to no-ops, so the layout can render from a state value alone, without a
 * view model.
 */
@Composable
fun ConfirmEmail(
  state: ConfirmEmailViewState,
  onResendPressed: () -> Unit = {},
  onContinuePressed: () -> Unit = {},
  onCloseClicked: () -> Unit = {},
) {
  // The column takes 85% of the available height, for example 680dp of 800dp, and content taller
  // than that scrolls.
  Column(modifier = Modifier
    .fillMaxWidth()
    .fillMaxHeight(0.85f)
    .verticalScroll(rememberScrollState())
    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start) {

    // The title is formatted with state.name, and the back button is hidden, so close is the only
    // way out of this header.
    Header(onCloseClicked = onCloseClicked,
      title = stringResource(R.string.confirm_email_title, state.name),
      showBackButton = false)

    EmbargoText(text = stringResource(R.string.confirm_email_note1),
      style = AppTheme.typography.subtitle)

    Spacer(modifier = Modifier
      .fillMaxWidth()
      .height(AppTheme.dimensions.X_NORMAL_SPACE))

    // The email from state is the one bullet given the pink accent colour.
    BulletText(text = state.email, bulletColor = AppTheme.colors.systemPink)

    Spacer(modifier = Modifier
      .fillMaxWidth()
      .height(AppTheme.dimensions.X_NORMAL_SPACE))

    EmbargoDivider()

    Spacer(modifier = Modifier
      .fillMaxWidth()
      .height(AppTheme.dimensions.X_NORMAL_SPACE))

    BulletText(text = stringResource(R.string.confirm_email_note2))

    Spacer(modifier = Modifier
      .fillMaxWidth()
      .height(AppTheme.dimensions.X_NORMAL_SPACE))

    EmbargoDivider()

    Spacer(modifier = Modifier
      .fillMaxWidth()
      .height(AppTheme.dimensions.X_NORMAL_SPACE))

    BulletText(text = stringResource(R.string.confirm_email_note3))

    Spacer(modifier = Modifier
      .fillMaxWidth()
      .height(AppTheme.dimensions.XXX_LARGE_SPACE))


    Column(modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = AppTheme.dimensions.X_SMALL_SPACE),
      verticalArrangement = Arrangement.Bottom,
      horizontalAlignment = Alignment.CenterHorizontally) {
      PrimaryButton(text = stringResource(R.string.confirm_email_btn_continue),
        modifier = Modifier
          .fillMaxWidth()
          .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
        onClick = onContinuePressed)

      Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(AppTheme.dimensions.NORMAL_SPACE))

      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
      ) {
        EmbargoText(text = stringResource(R.string.confirm_email_Didnt_receive),
          style = AppTheme.typography.body2)

        // Only this text is tappable. Because padding comes after clickable in the modifier chain,
        // the horizontal padding is part of the touch area.
        EmbargoText(text = stringResource(R.string.confirm_email_resend),
          style = AppTheme.typography.body2,
          color = AppTheme.colors.systemLinkBlue,
          modifier = Modifier
            .clickable(
              onClick = onResendPressed,
            )
            .padding(horizontal = AppTheme.dimensions.XXX_SMALL_SPACE))
      }
    }

  }
}

/**
 * The preview draws an empty theme body, so none of this screen appears in it.
 */
@Preview
@Composable
fun SignInUiPreview() = EmbargoTheme {}
