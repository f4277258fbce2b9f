/*
 * Shows a screen for entering a new address and routes its results through a view model. The
 * public entry point collects the view model's side effects: it goes back, moves on with contact
 * details, or opens an error dialog. The middle overload turns state into UI input and user
 * actions into intents. The stateless overload lays out a title, a scrollable two-part form and a
 * cancel/continue button row. Each field edit becomes an OnAddressChanged intent, and the
 * resulting state.address flows back into both form sections.
 */
package com.taltenex.select_address.ui.new_address

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.select_address.R
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.taltenex.select_address.ui.component.organism.Address
import com.taltenex.select_address.ui.component.organism.AddressFormSection1
import com.taltenex.select_address.ui.component.organism.AddressFormSection2
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.ErrorDialog
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.molecule.SecondaryButton
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun NewAddressUi(
    onBackClicked: () -> Unit,
    navigateToAddressInstruction: (ContactDetails) -> Unit,
    model: NewAddressViewModel = hiltViewModel(),
) {
    WhiteStatusBar()
    // The shared view model is scoped to the hosting activity by casting LocalContext, so this
    // screen must be hosted in an AppCompatActivity or the cast throws ClassCastException.
    val activityViewModel = hiltViewModel<ActivitySharedViewModel>(LocalContext.current as AppCompatActivity)
    activityViewModel.hideHeader()
    val scope = rememberCoroutineScope()
    // The dialog's visibility is local UI state kept across recompositions by remember; it starts
    // closed, and only the ShowSavingAddressErrorDialog side effect opens it.
    var showSavingAddressErrorDialog by remember { mutableStateOf(DialogState(isOpen = false)) }
    // Side effects from the view model are collected in the composition scope
    LaunchedEffect(model) {
        // The effect is keyed on model, so collection restarts only if a different view model
        // instance is passed; launchIn starts the collector in the remembered scope.
        model.container.sideEffectFlow.onEach { sideEffect ->
            when (sideEffect) {
                // NavigateUp and OnCancelClicked both end in the same back callback.
                NewAddressSideEffect.NavigateUp -> {
                    onBackClicked()
                }

                NewAddressSideEffect.OnCancelClicked -> {
                    onBackClicked()
                }

                is NewAddressSideEffect.OnNavigateToAddressInstruction -> {
                    // The contact details carried by the side effect are handed unchanged to the
                    // navigation callback.
                    navigateToAddressInstruction(sideEffect.contactDetails)
                }

                NewAddressSideEffect.ShowSavingAddressErrorDialog -> {
                    showSavingAddressErrorDialog = DialogState(isOpen = true)
                }
            }
        }.launchIn(scope)
    }
    // The description is read from the state's current value during composition and joins the
    // messages with newlines, so ["Street required", "Zip invalid"] shows as two lines.
    ErrorDialog(
        dialogState = showSavingAddressErrorDialog,
        title = stringResource(id = R.string.invalid_address_error_title),
        errorDescription = model.container.stateFlow.value.errorMessages.joinToString(separator = "\n"),
        onDismiss = {
            showSavingAddressErrorDialog = DialogState(isOpen = false)
        },
        onErrorConfirmed = {
            showSavingAddressErrorDialog = DialogState(isOpen = false)
        },
    )
    NewAddress(model = model, onBackClicked = onBackClicked)
}

@Composable
private fun NewAddress(
    model: NewAddressViewModel,
    onBackClicked: () -> Unit,
) {
    // collectAsState recomposes this overload on every state emission, keeping the form and the
    // Continue button in sync with the view model.
    val state by model.container.stateFlow.collectAsState()
    // Binds the stateless layout to the view model, wrapping save clicks and address edits as
    // intents; each edit sends the whole updated Address, not a single field.
    NewAddress(
        state = state,
        onBackClicked = onBackClicked,
        onSaveClicked = {
            model.dispatchIntent(NewAddressIntent.OnSaveClicked)
        },
        onShippingAddressChanged = {
            model.dispatchIntent(NewAddressIntent.OnAddressChanged(it))
        }
    )
}

@Composable
private fun NewAddress(
    state: NewAddressViewState,
    onBackClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    onShippingAddressChanged: (Address) -> Unit,
) {
    // navigationBarsPadding and imePadding keep the bottom buttons above the system navigation bar
    // and the on-screen keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimensions.X_NORMAL_SPACE)
            .padding(
                top = AppTheme.dimensions.LARGE_SPACE,
                bottom = AppTheme.dimensions.NORMAL_SPACE,
            )
            .navigationBarsPadding()
            .imePadding(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.NORMAL_SPACE),
    ) {
        EmbargoText(
            text = stringResource(id = R.string.add_new_address),
            style = AppTheme.typography.h2,
            color = AppTheme.colors.systemNavyBlue,
        )
        // weight(1f) gives the form all the height left between the title and the buttons, and
        // verticalScroll lets taller content scroll while the buttons stay pinned.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f)
                .verticalScroll(rememberScrollState())
                .padding(vertical = AppTheme.dimensions.SMALL_SPACE),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(
                space = AppTheme.dimensions.NORMAL_SPACE,
            )
        ) {
            // Both sections receive the same address and the same callback, so an edit in either
            // one produces a full Address for the intent.
            AddressFormSection1(
                addressForm = state.address,
                onValueChanged = onShippingAddressChanged,
            )

            AddressFormSection2(
                addressForm = state.address,
                onValueChanged = onShippingAddressChanged,
            )

        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Cancel calls onBackClicked directly instead of dispatching an intent through the
            // view model.
            SecondaryButton(
                modifier = Modifier
                    .weight(weight = 1f)
                    .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
                text = stringResource(id = R.string.cancel),
                onClick = onBackClicked
            )
            Spacer(modifier = Modifier.width(AppTheme.dimensions.SMALL_SPACE))
            // Continue is enabled only while state.isSaveEnabled is true; clicking it dispatches
            // OnSaveClicked to the view model.
            PrimaryButton(
                modifier = Modifier
                    .weight(weight = 1f)
                    .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
                text = stringResource(id = R.string.continue_word),
                onClick = onSaveClicked,
                enabled = state.isSaveEnabled
            )
        }
    }
}
