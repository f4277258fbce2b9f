/*
 * Drives the email-sent screen: handleIntent turns each intent into a matching effect, wrapped as
 * a Success by asFlow, and those effects go to the EmailSentReducer given to BaseViewModel. The
 * email comes from the saved-state handle under the key "email" and is dispatched as an Init
 * intent during construction.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.sign_in.email_sent

import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.ui_common.extension.asFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class EmailSentViewModel
@Inject
constructor(
  savedStateHandle: SavedStateHandle,
) : BaseViewModel<EmailSentViewState, EmailSentIntent, EmailSentEffect, EmailSentSideEffect>(EmailSentReducer()) {

  init {
    val email = savedStateHandle.get<String>("email")
    // If the key is absent no Init is dispatched, so the email stays at the initial empty string.
    email?.let {
      dispatchIntent(EmailSentIntent.Init(email))
    }
  }

  // Every branch yields a Success at once; none does I/O or can fail.
  override suspend fun handleIntent(intent: EmailSentIntent): Flow<Result<EmailSentEffect>> {
    return when (intent) {
      is EmailSentIntent.Init -> handleInit(intent)
      is EmailSentIntent.ResendPressed -> handleResendPressed()
      is EmailSentIntent.LoginPressed -> handleLogInPressed()
    }
  }

  private fun handleInit(intent : EmailSentIntent.Init): Flow<Result<EmailSentEffect>> {
    return Result.Success<EmailSentEffect>(EmailSentEffect.Init(intent.email))
      .asFlow()
  }

  private fun handleLogInPressed() : Flow<Result<EmailSentEffect>> {
    return Result.Success<EmailSentEffect>(EmailSentEffect.LoginPressed)
      .asFlow()
  }

  private fun handleResendPressed() : Flow<Result<EmailSentEffect>> {
    return Result.Success<EmailSentEffect>(EmailSentEffect.ResendEmail)
      .asFlow()
  }

  // The email starts empty until Init's effect is reduced.
  override fun initialState(): EmailSentViewState {
    return EmailSentViewState()
  }
}
