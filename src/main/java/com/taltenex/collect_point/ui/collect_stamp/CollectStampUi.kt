/*
 * Shows the stamp-collection screen as a dialog driven by a view model's state and side effects.
 * On entry it binds the model's NFC handler to the hosting activity and sends an Init intent. User
 * actions from the dialogs become intents for the model. The model answers through its state flow,
 * which sets the dialog's visibility and type, and through its side-effect flow, which triggers
 * navigation, closing, or the trial-expired dialog. The public composable handles wiring and side
 * effects; the private overload renders state.
 */
package com.taltenex.collect_point.ui.collect_stamp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.taltenex.collect_point.ui.component.organism.CollectStampDialog
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.molecule.InfoDialog
import com.taltenex.ui_common.extension.getActivity
import com.taltenex.ui_theme.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@Composable
fun CollectStampUi(
    navigateToLoyalty: (Int) -> Unit,
    onCloseClicked: () -> Unit,
    navigateToSignUpAsGuest: () -> Unit,
    navigateToTipping: (tabId: Int) -> Unit,
) {

    Timber.d("Collect Stamp UI launched.")

    val model: CollectStampViewModel = hiltViewModel()
    val coroutineScope = rememberCoroutineScope()
    // The trial-expired dialog's visibility is held only here, not in the model. Only the
    // OpenTrialExpiredDialog side effect opens it, and only the positive action closes it again.
    val trialExpiredDialogState = remember { mutableStateOf(DialogState(false)) }

    val context = LocalContext.current

    LaunchedEffect(Unit) {
        // If the context does not resolve to an activity, NFC is not bound, but Init is still
        // dispatched.
        context.getActivity()?.let {
            Timber.e("Binding Nfc.")
            // Binding uses the view model's scope rather than a composition scope, so its lifetime
            // follows the view model, not this screen's composition.
            model.nfc.bindActivity(activity = it, model.viewModelScope)
        }
        model.dispatchIntent(CollectStampIntent.Init)

    }

    // Keyed on Unit, so the collection starts once each time the screen enters composition. The
    // collection runs in the remembered coroutine scope, so it is cancelled when this composable
    // leaves composition.
    LaunchedEffect(Unit) {
        model.container.sideEffectFlow
            .onEach {
                when (it) {
                    is CollectStampSideEffect.NavigateToLoyaltyScheme -> {
                        // The close callback runs before navigating to the loyalty scheme with the
                        // scheme id carried by the side effect.
                        onCloseClicked()
                        navigateToLoyalty(it.schemeId)
                    }

                    CollectStampSideEffect.OpenTrialExpiredDialog -> {
                        trialExpiredDialogState.value = DialogState(true)
                    }

                    CollectStampSideEffect.Close -> {
                        onCloseClicked()
                    }

                    is CollectStampSideEffect.NavigateToTipping -> {
                        // For tipping, closing goes through the model as an intent rather than
                        // calling onCloseClicked directly, and then the venue id is passed on to
                        // navigation.
                        model.dispatchIntent(CollectStampIntent.Close)
                        navigateToTipping(it.venueId)
                    }
                }
            }
            .launchIn(coroutineScope)
    }

    InfoDialog(
        dialogState = trialExpiredDialogState.value,
        title = stringResource(R.string.trial_period_expire_dialog_title),
        description = stringResource(R.string.trial_period_expire_dialog_description),
        buttonText = stringResource(R.string.trial_period_expire_dialog_button),
        displayCloseButton = true,
        positiveAction = {
            trialExpiredDialogState.value = DialogState(false)
            navigateToSignUpAsGuest()
            model.dispatchIntent(CollectStampIntent.Close)
        },
        onDismissRequest = { model.dispatchIntent(CollectStampIntent.Close) }
    )


    // Both close and skip map to the same Close intent, and the venue id from the animation and
    // tip callbacks is forwarded unchanged.
    CollectStampUi(
        model = model,
        onCloseClicked = {
            model.dispatchIntent(CollectStampIntent.Close)
        },
        onRetry = {
            model.dispatchIntent(CollectStampIntent.Retry)
        },
        onAnimationEndListener = { venueId ->
            model.dispatchIntent(CollectStampIntent.CollectStampAnimationDone(venueId))
        },
        onSkip = {
            model.dispatchIntent(CollectStampIntent.Close)
        },
        onPayTip = { venueId ->
            model.dispatchIntent(CollectStampIntent.NavigateToTipping(venueId))
        },
    )
}

@Composable
private fun CollectStampUi(
    model: CollectStampViewModel,
    onCloseClicked: () -> Unit,
    onRetry: () -> Unit,
    onAnimationEndListener: (Int) -> Unit,
    onSkip: () -> Unit,
    onPayTip: (Int) -> Unit,
) {
    val state by model.container.stateFlow.collectAsState()
    val dialogState = remember { mutableStateOf(DialogState(false)) }
    // The remembered holder is overwritten on every recomposition, so the dialog's open flag
    // always mirrors the model's displayDialog value.
    dialogState.value = DialogState(isOpen = state.displayDialog)

    CollectStampDialog(
        dialogState = dialogState.value,
        type = state.type,
        onCloseClicked = onCloseClicked,
        onRetry = onRetry,
        onAnimationEndListener = onAnimationEndListener,
        onSkip = onSkip,
        onAddTip = onPayTip
    )
}
