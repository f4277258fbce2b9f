/*
 * Renders a location picker where the user chooses their current location or a saved address,
 * adds, edits or deletes addresses, and then confirms. SelectLocationUi gets a Hilt view model and
 * listens to its side-effect flow, turning each effect into a navigation callback or a local
 * dialog flag. It then hands off to a stateful SelectLocation overload, which reads the view state
 * and forwards to a stateless overload that draws it. User actions go back only as intents
 * dispatched to the view model. Deleting takes two steps: the delete intent leads to a side effect
 * that opens a confirmation dialog, and only the dialog's confirm dispatches
 * OnDeleteAddressConfirmed.
 */
package com.taltenex.select_address.ui.select_location

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.select_address.R
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoCheckBox
import com.taltenex.ui_common.component.molecule.ErrorDialog
import com.taltenex.ui_common.component.molecule.HeaderWithCloseButton
import com.taltenex.ui_common.component.molecule.InfoDialog
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.extension.modifyIf
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Screen entry point. It only connects the caller's navigation lambdas to view model side effects
 * and owns the two dialogs' visibility. showCurrentLocation is passed straight through to the
 * drawing code.
 */
@Composable
fun SelectLocationUi(
    onBackClicked: () -> Unit,
    navigateToNewAddress: () -> Unit,
    navigateToEditAddress: (Int) -> Unit,
    viewModel: SelectLocationViewModel = hiltViewModel(),
    showCurrentLocation: Boolean
) {
    // The side-effect collection is launched in this composition-bound scope, so it runs for as
    // long as this composable stays in composition.
    val coroutineScope = rememberCoroutineScope()

    // Visibility of the too-far-away error dialog. The TooFarAway side effect sets it, and either
    // of the dialog's close paths clears it.
    val showAddressTooFarAway = remember { mutableStateOf(false) }
    // Open while an address waits for delete confirmation (its id is kept in the view state). It
    // is reset to DialogState(false) on both confirm and dismiss.
    val deleteAddressDialog = remember { mutableStateOf(DialogState(false)) }

    // Keyed on the view model, so recomposition does not add a second collector; it restarts only
    // if a different view model instance is passed.
    LaunchedEffect(viewModel) {
        // Navigation effects call the caller's lambdas directly. The two dialog effects only flip
        // local state, and the dialogs read that state on the next recomposition.
        viewModel.container.sideEffectFlow.onEach {
            when (it) {
                is SelectLocationSideEffect.OnNavigateToEditAddress ->
                    navigateToEditAddress(it.addressId)

                is SelectLocationSideEffect.OnNavigateToNewAddress ->
                    navigateToNewAddress()

                is SelectLocationSideEffect.OnNavigateUp ->
                    onBackClicked()

                is SelectLocationSideEffect.TooFarAway ->
                    showAddressTooFarAway.value = true

                is SelectLocationSideEffect.OnShowDeleteAddressDialog ->
                    deleteAddressDialog.value = DialogState(true)
            }
        }.launchIn(coroutineScope)
    }

    // The error dialog is composed only while the flag is set. Both close paths reset the flag, so
    // a later TooFarAway effect can open it again.
    if (showAddressTooFarAway.value) {
        ErrorDialog(
            title = stringResource(R.string.addreses_too_far_away_title),
            errorDescription = stringResource(R.string.addreses_too_far_away_description),
            displayCloseButton = true,
            onDismiss = { showAddressTooFarAway.value = false },
            onErrorConfirmed = { showAddressTooFarAway.value = false }
        )
    }

    // Unlike the error dialog, this one is always composed, and DialogState decides whether it
    // shows. The confirm intent is dispatched before the dialog closes, and it carries no id.
    InfoDialog(
        dialogState = deleteAddressDialog.value,
        title = stringResource(R.string.delete_address_error_title),
        description = stringResource(R.string.delete_address_error_description),
        buttonText = stringResource(R.string.dialog_btn_confirm),
        displayCloseButton = true,
        positiveAction = {
            viewModel.dispatchIntent(SelectLocationIntent.OnDeleteAddressConfirmed)
            deleteAddressDialog.value = DialogState(false)
        },
        onDismissRequest = { deleteAddressDialog.value = DialogState(false) }

    )

    // Drawing is delegated to the overload that takes the view model, so this function keeps only
    // effect handling and dialogs.
    SelectLocation(
        model = viewModel,
        showCurrentLocation = showCurrentLocation,
        onBackClicked = onBackClicked
    )
}

/**
 * Adapter between the view model and the stateless UI. Each lambda wraps exactly one intent, and
 * the Int values received are address ids.
 */
@Composable
private fun SelectLocation(
    model: SelectLocationViewModel,
    showCurrentLocation: Boolean,
    onBackClicked: () -> Unit,
) {
    // Reading .value of collectAsState here makes this function recompose on every new state the
    // container emits.
    val state = model.container.stateFlow.collectAsState().value
    // A tapped address id is wrapped in SelectedLocation.Address, while the current-location row
    // sends SelectedLocation.CurrentLocation. Both go through the same SelectLocation intent.
    SelectLocation(
        state = state,
        showCurrentLocation = showCurrentLocation,
        onBackClicked = onBackClicked,
        onNewAddressClicked = { model.dispatchIntent(SelectLocationIntent.NewAddressClicked) },
        onCurrentLocationClicked = {
            model.dispatchIntent(
                SelectLocationIntent.SelectLocation(
                    SelectedLocation.CurrentLocation
                )
            )
        },
        onAddressClicked = {
            model.dispatchIntent(SelectLocationIntent.SelectLocation(SelectedLocation.Address(it)))
        },
        onConfirmClicked = { model.dispatchIntent(SelectLocationIntent.OnConfirmClicked) },
        onEditAddressClick = {
            model.dispatchIntent(
                SelectLocationIntent.OnEditAddressClicked(
                    it
                )
            )
        },
        onDeleteAddressClick = {
            model.dispatchIntent(
                SelectLocationIntent.OnDeleteAddressClicked(it)
            )
        }
    )
}

/**
 * Stateless overload that draws purely from the state snapshot. Every callback defaults to a
 * no-op, so it can be called with state and showCurrentLocation alone.
 */
@Composable
private fun SelectLocation(
    state: SelectLocationViewState,
    showCurrentLocation: Boolean,
    onBackClicked: () -> Unit = {},
    onNewAddressClicked: () -> Unit = {},
    onCurrentLocationClicked: () -> Unit = {},
    onAddressClicked: (Int) -> Unit = {},
    onConfirmClicked: () -> Unit = {},
    onEditAddressClick: (Int) -> Unit = {},
    onDeleteAddressClick: (Int) -> Unit = {}
) {

    // navigationBarsPadding keeps the confirm button at the bottom clear of the system navigation
    // bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.X_NORMAL_SPACE)
            .padding(top = AppTheme.dimensions.LARGE_SPACE, bottom = AppTheme.dimensions.NORMAL_SPACE)
            .wrapContentHeight()
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.NORMAL_SPACE),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderWithCloseButton(
            titleRes = R.string.select_location,
            onBackClicked = onBackClicked
        )

        // The progress bar is only added above the content. Nothing else here is hidden or
        // disabled while loading.
        if (state.isLoading) {
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.embargoRed
            )
        }

        EmbargoDivider(color = AppTheme.colors.systemExtraLightGrey)

        NewAddressButton(onClick = onNewAddressClicked)

        EmbargoDivider(color = AppTheme.colors.systemExtraLightGrey)

        // The current-location row and its divider appear only when the caller asks for them. Its
        // checkbox is ticked when selectedLocation is CurrentLocation.
        if (showCurrentLocation) {
            CurrentLocationButton(
                isSelected = state.selectedLocation is SelectedLocation.CurrentLocation,
                onClick = onCurrentLocationClicked
            )

            EmbargoDivider(color = AppTheme.colors.systemExtraLightGrey)
        }

        // With 2 addresses, no height modifier is applied and the list wraps its content. With 3
        // or more, it is fixed at 200.dp and scrolls inside that height.
        LazyColumn(
            // Bounds the list height once more than two addresses are shown
            modifier = Modifier.modifyIf(
                state.addresses.size > 2
            ) { height(200.dp) },
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.NORMAL_SPACE)
        ) {
            // Keys are the addresses' ids, so the list must not hold two addresses with one id,
            // because LazyColumn requires unique keys.
            items(
                items = state.addresses,
                key = { it.id }

            ) {
                // Each callback reports the address id.
                AddressButton(
                    address = it,
                    isSelected = it.id == state.selectedLocation.value,
                    onAddressClick = { onAddressClicked(it.id) },
                    onEditAddressClick = {
                        onEditAddressClick(it.id)
                    },
                    onDeleteAddressClick = {
                        onDeleteAddressClick(it.id)
                    }
                )
            }
        }

        // Whether confirm is enabled comes entirely from the view state. This button only
        // dispatches OnConfirmClicked and does not check the selection itself.
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
            text = stringResource(com.taltenex.select_address.R.string.dialog_btn_confirm),
            onClick = onConfirmClicked,
            enabled = state.isConfirmButtonEnabled
        )
    }
}

/**
 * The whole full-width row is the tap target, with no ripple. It only reports the click, and
 * navigation happens later through the OnNavigateToNewAddress side effect.
 */
@Composable
private fun NewAddressButton(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .rippleLessClickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_red_plus),
            contentDescription = stringResource(R.string.new_address),
            modifier = Modifier.size(AppTheme.dimensions.SMALL_SPACE),
            tint = AppTheme.colors.embargoRed
        )

        Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))

        EmbargoText(
            text = stringResource(id = R.string.new_address),
            color = AppTheme.colors.embargoRed,
            style = AppTheme.typography.buttons
        )
    }
}

/**
 * The checkbox has no click handler of its own. Selection happens through the row's click, and the
 * checkbox only mirrors isSelected.
 */
@Composable
private fun CurrentLocationButton(
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .rippleLessClickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_location),
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE),
            tint = AppTheme.colors.systemGrey
        )

        Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))

        EmbargoText(
            text = stringResource(id = R.string.current_location),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.subtitle
        )

        // The weighted spacer takes all the remaining width, which pushes the checkbox to the
        // row's trailing edge.
        Spacer(modifier = Modifier.weight(1f))

        EmbargoCheckBox(
            isSelected = isSelected,
            contentDescription = stringResource(R.string.current_location)
        )
    }
}

/**
 * The Box stacks two rows: a full-width selectable row and, on top of it, a small row of delete
 * and edit icons anchored to the bottom-end corner.
 */
@Composable
private fun AddressButton(
    address: ContactDetails,
    isSelected: Boolean,
    onAddressClick: () -> Unit,
    onEditAddressClick: () -> Unit,
    onDeleteAddressClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        // Tapping anywhere on this row selects the address, except where the icon row lies on top
        // of it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .rippleLessClickable(onClick = onAddressClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = null,
                modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE),
                tint = AppTheme.colors.systemGrey
            )

            Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))

            EmbargoText(
                text = formatAddress(address),
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.subtitle
            )

            Spacer(modifier = Modifier.weight(1f))

            EmbargoCheckBox(
                isSelected = isSelected,
                contentDescription = stringResource(R.string.current_location)
            )
        }

        // Declared after the selectable row, so it is drawn above it and receives taps first. The
        // icons' clickable handlers consume those taps, so pressing an icon does not also select
        // the address.
        Row(
            modifier = Modifier.align(Alignment.BottomEnd),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.NORMAL_SPACE)
        ) {
            // Only reports the delete request. Nothing is removed until the user confirms in the
            // dialog that SelectLocationUi opens on OnShowDeleteAddressDialog.
            Icon(
                painter = painterResource(id = R.drawable.ic_bin_red),
                contentDescription = null,
                modifier = Modifier
                    .size(AppTheme.dimensions.X_NORMAL_SPACE)
                    .clickable {
                        onDeleteAddressClick()
                    },
                tint = AppTheme.colors.systemGrey
            )

            // Only reports the edit request with the address id. Navigation happens when the view
            // model emits OnNavigateToEditAddress.
            Icon(
                painter = painterResource(id = R.drawable.ic_pencil_1),
                contentDescription = null,
                modifier = Modifier
                    .size(AppTheme.dimensions.X_NORMAL_SPACE)
                    .clickable {
                        onEditAddressClick()
                    },
                tint = AppTheme.colors.systemGrey
            )
        }
    }

}

/**
 * Puts each non-empty field on its own line, with postcode last and no trailing newline. For
 * example, only addressLineOne "1 High St" and postcode "AB1" give "1 High St\nAB1". If postcode
 * is empty, the last field keeps its trailing newline.
 */
@Composable
private fun formatAddress(details: ContactDetails): AnnotatedString {
    // Same subtitle style and navy colour as the EmbargoText that shows this string, carried as a
    // span so the annotated text keeps them.
    val spanStyle = AppTheme.typography.subtitle
        .toSpanStyle().copy(color = AppTheme.colors.systemNavyBlue)

    return buildAnnotatedString {
        // The style is never popped, so it covers every field appended below.
        pushStyle(spanStyle)
        with(details) {
            if (name.isNotEmpty()) append(name + "\n")
            // Only this field is tested with isNotBlank. A value of "  " is skipped here but would
            // be printed for addressLineTwo, city or name, which skip only exactly empty strings.
            if (addressLineOne.isNotBlank()) append(addressLineOne + "\n")
            if (addressLineTwo.isNotEmpty()) append(addressLineTwo + "\n")
            if (city.isNotEmpty()) append(city + "\n")
            // The postcode is appended with no newline, which is why a full address ends without a
            // trailing line break.
            if (postcode.isNotEmpty()) append(postcode)
        }
    }
}
