/*
 * Shows the success screen after a reward is collected by linking a Hilt view model to a Compose
 * layout. The stateful entry collects the view model's side-effect flow inside a LaunchedEffect.
 * Each effect becomes a navigation callback, the claims-error dialog, or the Play in-app review
 * flow. User taps are sent back to the view model as intents. SuccessCollectReward only renders
 * the state it is given, and the preview renders it with a default state.
 */
package com.taltenex.venue.ui.success_collect_reward

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.venue.R
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.molecule.InfoDialog
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.molecule.SecondaryButton
import com.taltenex.ui_common.component.molecule.EmbargoLogo
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_common.extension.getActivity
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

/**
 * Stateful entry point. The three callbacks are never called directly from the UI; they run only
 * when the matching side effect arrives from the view model.
 */
@Composable
fun SuccessSuccessCollectRewardUi(
    onCloseRequested: () -> Unit,
    navigateToTipping: (Int) -> Unit,
    navigateToSendFeedback: () -> Unit
) {

    val viewModel: SuccessCollectRewardViewModel = hiltViewModel()
    val context = LocalContext.current
    // Dialog visibility lives in remembered composition state rather than in the view model's
    // state. DisplayUnableToUpdateClaims opens it, and both dialog actions close it.
    val unableToUpdateClaimsDialogState: MutableState<DialogState> =
        remember { mutableStateOf(DialogState(false)) }

    // Keyed on viewModel, so collection starts once for each view model instance and is cancelled
    // when this composable leaves composition, because launchIn(this) uses the effect's own scope.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.onEach { sideEffect ->
            when (sideEffect) {

                // The review request is asynchronous. CheckTipping is dispatched both after the
                // review flow completes and when the request fails, so the next step runs whatever
                // the review outcome is.
                SuccessCollectRewardSideEffect.DisplayRateTheApp -> {
                    val manager = ReviewManagerFactory.create(context)
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { task ->
                        (if (task.isSuccessful) {
                            // We got the ReviewInfo object
                            val reviewInfo = task.result
                            // The hard cast throws if the context does not resolve to an
                            // AppCompatActivity, so this screen must be hosted in one.
                            val flow = manager.launchReviewFlow(
                                context.getActivity() as AppCompatActivity,
                                reviewInfo
                            )
                            flow.addOnCompleteListener {
                                // The review flow has finished; continue regardless of its result.
                                viewModel.dispatchIntent(SuccessCollectRewardIntent.CheckTipping)
                            }
                        } else {
                            // There was some problem, log the error and continue.
                            Timber.e("An error occurred trying to request review. " + task.exception)
                            viewModel.dispatchIntent(SuccessCollectRewardIntent.CheckTipping)
                        })
                    }
                }

                is SuccessCollectRewardSideEffect.Close -> {
                    // Close carries data (it is matched with is), but only the callback is run
                    // here; its contents are not read.
                    onCloseRequested()
                }

                SuccessCollectRewardSideEffect.NavigateToSendFeedback -> {
                    navigateToSendFeedback()
                }

                SuccessCollectRewardSideEffect.DisplayUnableToUpdateClaims -> {
                    // Replacing the value with a new DialogState recomposes InfoDialog below as
                    // visible.
                    unableToUpdateClaimsDialogState.value =
                        DialogState(true)
                }

                is SuccessCollectRewardSideEffect.NavigateToTipping -> {
                    // The venue id comes from the side effect itself, not from the current view
                    // state.
                    navigateToTipping(sideEffect.venueId)
                }
            }

        }.launchIn(this)
    }

    // The positive button and dismissal do the same thing: hide the dialog and dispatch
    // Close(true). Any way out of the dialog therefore ends in a Close side effect and
    // onCloseRequested.
    InfoDialog(
        dialogState = unableToUpdateClaimsDialogState.value,
        title = stringResource(id = R.string.unable_to_update_claim_history_title),
        description = stringResource(id = R.string.unable_to_update_claim_history_description),
        buttonText = stringResource(
            id = R.string.unable_to_update_claim_history_ok
        ),
        displayCloseButton = true,
        positiveAction = {
            unableToUpdateClaimsDialogState.value =
                DialogState(false)
            viewModel.dispatchIntent(SuccessCollectRewardIntent.Close(true))
        },
        onDismissRequest = {
            unableToUpdateClaimsDialogState.value =
                DialogState(false)
            viewModel.dispatchIntent(SuccessCollectRewardIntent.Close(true))
        })

    // collectAsState recomposes this function on every state emission, so the layout always
    // reflects the latest view state.
    val state = viewModel.container.stateFlow.collectAsState().value
    SuccessCollectReward(
        state = state,
        onConfirmClicked = {
            viewModel.dispatchIntent(SuccessCollectRewardIntent.ConfirmClicked)
        },
        onSendFeedbackClicked = {
            viewModel.dispatchIntent(SuccessCollectRewardIntent.SendFeedbackClicked)
        },
    )
}

/**
 * Stateless layout that reads only state.isLoading. Keeping it free of the view model lets the
 * preview render it.
 */
@Composable
fun SuccessCollectReward(
    state: SuccessCollectRewardViewState,
    onConfirmClicked: () -> Unit,
    onSendFeedbackClicked: () -> Unit
) {

    // The column takes 90% of the available height. The scroll modifier keeps the buttons
    // reachable when the content is taller than that, for example on small screens or with large
    // fonts.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(.9f)
            .verticalScroll(rememberScrollState())
            .background(AppTheme.colors.systemWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_LARGE_SPACE))
        EmbargoText(
            text = stringResource(id = R.string.collect_reward_logo_title),
            style = AppTheme.typography.body1,
            color = AppTheme.colors.systemGrey
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
        // The logo is sized to 46% of the column width, so it scales with the screen rather than
        // using a fixed size.
        EmbargoLogo(modifier = Modifier.fillMaxWidth(0.46f))
        EmbargoLottieAnimation(rawRes = R.raw.anim_success_collection_with_reward)
        EmbargoText(
            text = stringResource(id = R.string.success_collect_reward_message),
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.X_NORMAL_SPACE),
            style = AppTheme.typography.h2,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_LARGE_SPACE))
        // Disabled while loading, which blocks repeated ConfirmClicked intents during a pending
        // request. The feedback button below has no such guard and stays tappable.
        PrimaryButton(
            text = stringResource(id = R.string.success_collect_reward_btn_confirm),
            onClick = onConfirmClicked,
            enabled = !state.isLoading,
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT)
                .padding(horizontal = AppTheme.dimensions.XX_LARGE_SPACE)
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        SecondaryButton(
            text = stringResource(id = R.string.success_collect_reward_btn_send_feedback),
            onClick = onSendFeedbackClicked,
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT)
                .padding(horizontal = AppTheme.dimensions.XX_LARGE_SPACE)
        )
        // Bottom spacing inside the scrollable column, so the last button can scroll clear of the
        // lower edge.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE))
    }
}

/**
 * Renders the layout with a default SuccessCollectRewardViewState and no-op callbacks, so no view
 * model or Hilt setup is needed.
 */
@Preview
@Composable
fun SuccessCollectRewardPreview() {
    EmbargoTheme {
        SuccessCollectReward(SuccessCollectRewardViewState(), {}, {})
    }
}
