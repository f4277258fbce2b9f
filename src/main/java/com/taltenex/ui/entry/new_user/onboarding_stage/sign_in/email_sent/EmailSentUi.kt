/*
 * Shows the screen that confirms an email was sent, and wires a Hilt-provided view model to a
 * stateless layout. EmailSentUi collects the model's state flow and its side-effect flow. A
 * NavigateToLogin effect calls the navigation callback, and NavigateToEmailSent opens a success
 * dialog whose visibility is held in local remembered state. Taps go back to the model as intents,
 * so EmailSent only receives a state and callbacks.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import com.taltenex.ui.component.molecule.Header
import com.taltenex.ui.entry.new_user.onboarding_stage.create_account.confirm_email.ResentSuccessDialog
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.BulletText
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.ui_login.R

@Composable
fun EmailSentUi(
   navigateToLogin: () -> Unit,
   onCloseClicked: () -> Unit,
) {

   // hiltViewModel gets the model from the nearest ViewModelStoreOwner, so the same instance
   // survives recompositions.
   val model: EmailSentViewModel = hiltViewModel()
   // collectAsState triggers a recomposition for each new state the container emits. It is read
   // through state.value further down.
   val state = model.container.stateFlow.collectAsState()

   // Dialog visibility is kept here, not in the view model state, and remember resets it when this
   // composable leaves the composition.
   val resendSuccessDialogState = remember { mutableStateOf(DialogState(isOpen = false)) }

   // Collects side effects from the view model in the composition scope
   LaunchedEffect(model) {
      // Keying on model restarts collection only if the model instance changes. launchIn(this)
      // ties the collection to the effect's coroutine, so it is cancelled when the screen leaves
      // the composition.
      model.container.sideEffectFlow.onEach {
         when (it) {
            is EmailSentSideEffect.NavigateToLogin -> {
               navigateToLogin()
            }

            is EmailSentSideEffect.NavigateToEmailSent -> {
               // Assigning a new DialogState instance changes the observed value, and that change
               // recomposes ResentSuccessDialog.
               resendSuccessDialogState.value = DialogState(isOpen = true)
            }
         }
      }.launchIn(this)
   }


   // Remembered against the state holder, so the same lambda instance is passed on every
   // recomposition.
   val dismissDialog = remember(resendSuccessDialogState) {
      {
         resendSuccessDialogState.value = DialogState(isOpen = false)
      }
   }

   // Accept does exactly what dismiss does: both set isOpen back to false.
   val nowResendSuccessDialog = remember(resendSuccessDialogState) {
      {
         resendSuccessDialogState.value = DialogState(isOpen = false)
      }
   }
   ResentSuccessDialog(
      dialogState = resendSuccessDialogState.value,
      onCloseClicked = dismissDialog,
      onAcceptClicked = nowResendSuccessDialog
   )

   val currentState = state.value

   // Both intent lambdas are remembered with model as the key, so they stay stable. Each tap
   // dispatches one intent, and the outcome returns as state or a side effect.
   val login = remember(model) { { model.dispatchIntent(EmailSentIntent.LoginPressed) } }
   val resendSentMail = remember(model) { { model.dispatchIntent(EmailSentIntent.ResendPressed) } }


   EmailSent(
      currentState, login, resendSentMail, onCloseClicked
   )


}

/**
 * A stateless layout with a header, a title, the email as a bullet line, a login button and a
 * resend link row. The no-op defaults let it render without a model.
 */
@Composable
fun EmailSent(
   state: EmailSentViewState,
   onLogin: () -> Unit = {},
   onResendEmail: () -> Unit = {},
   onCloseClicked: () -> Unit = {},
) {

   // The column takes 85% of the height and scrolls. Because padding comes after verticalScroll,
   // it applies to the scrolled content.
   Column(modifier = Modifier
      .fillMaxWidth()
      .fillMaxHeight(0.85f)
      .verticalScroll(rememberScrollState())
      .padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
      horizontalAlignment = Alignment.CenterHorizontally) {


      Header(
         onCloseClicked, title = stringResource(id = R.string.reset_password_label), showBackButton = false
      )

      EmbargoText(
         text = stringResource(id = R.string.email_sent_title),
         modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.XXX_SMALL_SPACE),
         style = AppTheme.typography.subtitle
      )

      Spacer(modifier = Modifier
         .fillMaxWidth()
         .height(AppTheme.dimensions.X_LARGE_SPACE)
      )

      // The email address comes straight from the view state, shown with a pink bullet.
      BulletText(
         Modifier.padding(horizontal = AppTheme.dimensions.XXX_SMALL_SPACE),
         state.email,
         bulletColor = AppTheme.colors.systemPink
      )

      Spacer(modifier = Modifier
         .fillMaxWidth()
         .height(AppTheme.dimensions.X_LARGE_SPACE)
      )

      // The button spans 75% of the column width and forwards taps to onLogin.
      PrimaryButton(
         modifier = Modifier.fillMaxWidth(0.75f),
         contentModifier = Modifier.padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE),
         text = stringResource(id = R.string.email_sent_btn_login,),
         onClick = onLogin
      )

      Spacer(modifier = Modifier
         .fillMaxWidth()
         .height(AppTheme.dimensions.NORMAL_SPACE)
      )

      Row() {

         EmbargoText(
            text = stringResource(id = R.string.email_sent_did_not_receive_email),
            style = AppTheme.typography.body2
         )

         // Only this text is clickable, so the resend intent fires from the link word and not from
         // the whole row.
         EmbargoText(
            text = stringResource(id = R.string.email_sent_btn_resend),
            modifier = Modifier
               .clickable(onClick = onResendEmail)
               .padding(horizontal = AppTheme.dimensions.XXX_SMALL_SPACE),
            style = AppTheme.typography.body2,
            color = AppTheme.colors.systemLinkBlue
         )

      }

      Spacer(modifier = Modifier
         .fillMaxWidth()
         .height(AppTheme.dimensions.NORMAL_SPACE)
      )

   }


}

@Preview("Sign In")
@Composable
fun SignInUiPreview() {
   // The theme block is empty, so this preview renders none of the screen's content.
   EmbargoTheme {  }
}
