/*
 * Builds a screen where the user picks a delivery spot on a map and types a note for the driver.
 * The public entry point hides the shared header and handles the model's side effects: it
 * navigates onward or opens an error dialog. It then hands off to an overload that collects the
 * view state and turns UI events into intents on the model. The stateless overload lays out the
 * screen from that state. It shows a shimmer while the map loads, then MapWithPin, whose location
 * changes go out as intents and return as a new selectedLocation.
 */
package com.taltenex.select_address.ui.address_instruction

import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.select_address.R
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoBasicTextField
import com.taltenex.ui_common.component.atom.EmbargoSurface
import com.taltenex.ui_common.component.atom.EmbargoSvg
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.BottomActionsMenu
import com.taltenex.ui_common.component.molecule.ErrorDialog
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_common.extension.embargoShimmerWithoutClip
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_theme.AppTheme
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Entry point. By default the model comes from hiltViewModel(), scoped to the nearest
 * ViewModelStoreOwner.
 */
@Composable
fun AddressInstructionUi(
    onBackClicked: () -> Unit,
    onNavigateToAddresses: () -> Unit,
    model: AddressInstructionViewModel = hiltViewModel()
) {

    // The cast throws if the composition's context is not itself an AppCompatActivity, so this
    // screen must be hosted directly in one.
    val activity = LocalContext.current as AppCompatActivity
    // Passing the activity as owner returns the instance shared across this activity, not one
    // scoped to this screen.
    val activitySharedViewModel: ActivitySharedViewModel = hiltViewModel(activity)
    // This runs in the composable body, so it is called again on every recomposition of this
    // function, not just once.
    activitySharedViewModel.hideHeader()

    // Kept with remember, not rememberSaveable, so an open dialog does not survive a configuration
    // change.
    val showSavingAddressErrorDialog = remember {
        mutableStateOf(DialogState(false))
    }

    // Starts once when this screen enters composition. Collection uses the effect's scope, so it
    // is cancelled when this screen leaves composition.
    LaunchedEffect(model) {
        // Side effects are handled one at a time, in the order the model emits them.
        model.container.sideEffectFlow.onEach { sideEffect ->
            when (sideEffect) {
                AddressInstructionSideEffect.NavigateToAddresses -> {
                    onNavigateToAddresses()
                }
                AddressInstructionSideEffect.ShowSavingAddressErrorDialog -> {
                    // Assigning a new DialogState instance recomposes ErrorDialog with the dialog
                    // visible.
                    showSavingAddressErrorDialog.value = DialogState(true)
                }
            }
        }.launchIn(this)
    }

    // errorDescription reads stateFlow.value directly instead of a collected State, so it takes
    // the messages current when this function recomposes, for example when the dialog flag flips.
    // The list is joined with newlines: ["A","B"] becomes "A\nB", and an empty list gives an empty
    // description.
    ErrorDialog(
        dialogState = showSavingAddressErrorDialog.value,
        title = stringResource(id = R.string.invalid_address_error_title),
        errorDescription = model.container.stateFlow.value.errorMessages.joinToString("\n"),
        onDismiss = { showSavingAddressErrorDialog.value = DialogState(false) },
        onErrorConfirmed = { showSavingAddressErrorDialog.value = DialogState(false) }
    )

    AddressInstruction(onBackClicked, model)

}

@Composable
private fun AddressInstruction(
    onBackClicked: () -> Unit,
    model: AddressInstructionViewModel
) {

    // collectAsState subscribes to the state flow, so every new view state recomposes the layout
    // below.
    val state = model.container.stateFlow.collectAsState()

    // Each lambda wraps one UI event in its matching intent, which keeps the layout overload free
    // of any view model.
    AddressInstruction(
        state.value,
        onBackClicked,
        { model.dispatchIntent(AddressInstructionIntent.OnSaveClicked) },
        { model.dispatchIntent(AddressInstructionIntent.OnDriverInstructionChanged(it)) },
        { model.dispatchIntent(AddressInstructionIntent.OnSelectedLocationChanged(it)) }
    )

}

/**
 * Stateless layout: everything shown comes from state, and every user action leaves through a
 * callback.
 */
@Composable
private fun AddressInstruction(
    state: AddressInstructionViewState,
    onBackClicked: () -> Unit,
    onSaveClicked: () -> Unit,
    onDriverInstructionChanged: (String) -> Unit,
    onSelectedLocationChanged: (LatLng) -> Unit
) {
    // navigationBarsPadding and imePadding keep the bottom button clear of the system bar and the
    // keyboard.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .imePadding()
    ) {
        // Weight 1f gives this column all height left after BottomActionsMenu, so the button stays
        // pinned to the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f)
                .padding(horizontal = AppTheme.dimensions.X_NORMAL_SPACE)
                .padding(bottom = AppTheme.dimensions.NORMAL_SPACE),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.SMALL_SPACE)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back button: the whole LARGE_SPACE square is tappable, and clip and border give
                // it the rounded button shape.
                EmbargoSurface(
                    modifier = Modifier
                        .clickable { onBackClicked() }
                        .size(AppTheme.dimensions.LARGE_SPACE)
                        .clip(AppTheme.shapes.roundedButton)
                        .border(
                            AppTheme.dimensions.XXX_SMALL_SPACE,
                            AppTheme.colors.systemWhite,
                            AppTheme.shapes.roundedButton
                        ),
                    color = AppTheme.colors.systemOffWhite,
                    content = {
                        EmbargoSvg(
                            fileName = "ic_arrow_back.svg"
                        )
                    }
                )
                Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
                EmbargoText(
                    text = stringResource(id = R.string.add_delivery_instruction),
                    color = AppTheme.colors.systemNavyBlue,
                    style = AppTheme.typography.h2
                )
            }
            EmbargoText(
                text = stringResource(id = R.string.add_delivery_instruction_description),
                modifier = Modifier,
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.body2
            )
            // While loading, a weighted shimmer box takes the map's place, so the layout keeps the
            // same size when the map appears.
            if (state.isMapLoading) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(weight = 1f)
                        .clip(AppTheme.shapes.roundedCorner5)
                        .embargoShimmerWithoutClip()
                )
            } else {
                // MapWithPin is a ColumnScope extension, which lets it use weight inside this
                // column.
                MapWithPin(
                    selectedLocation = state.selectedLocation,
                    userLocation = state.userLocation,
                    onSelectedLocationChanged
                )
            }
            DriverInstruction(
                text = state.contactDetails.note,
                onTextChangedListener = {
                    // Driver instructions are limited to 140 characters
                    if (it.length  <= 140) {
                        onDriverInstructionChanged.invoke(it)
                    }
                }
            )
        }
        BottomActionsMenu {
            // Enablement comes only from state.isSaveEnabled; this layout does no validation of
            // its own before dispatching OnSaveClicked.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
                text = stringResource(id = R.string.continue_word),
                enabled = state.isSaveEnabled,
                onClick = onSaveClicked
            )
        }
    }
}

/**
 * Shows a draggable pin and reports picked locations. The caller owns selectedLocation, and this
 * composable only shows it and proposes changes through onSelectedLocationChanged.
 */
@Composable
fun ColumnScope.MapWithPin(
    selectedLocation: LatLng,
    userLocation: Location?,
    onSelectedLocationChanged: (LatLng) -> Unit,
) {
    // This initial position only applies on first composition; later moves go through the animate
    // call below.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(selectedLocation, 13f)
    }

    // Created once from the first selectedLocation, then kept in step by the effect below rather
    // than by being recreated.
    val markerState = remember { MarkerState(position = selectedLocation) }

    // Restarts whenever selectedLocation changes. newLatLng recentres the camera at the current
    // zoom, and a change during an animation cancels it and starts a new one.
    LaunchedEffect(key1 = selectedLocation) {
        markerState.position = selectedLocation
        val cameraUpdate = CameraUpdateFactory.newLatLng(selectedLocation)
        cameraPositionState.animate(cameraUpdate)
    }

    // Keyed on isDragging, so it runs when a drag starts and when it ends. Dragging from A to B:
    // at the start nothing happens; at the end B differs from A, so B is reported. The parent then
    // passes back B, which now matches, so no report loop follows.
    LaunchedEffect(markerState.isDragging) {
        if (!markerState.isDragging && markerState.position != selectedLocation) {
            onSelectedLocationChanged(markerState.position)
        }
    }

    // A new object each recomposition. It pushes userLocation once when activated, sends nothing
    // when that is null, and sends no later updates.
    val locationSource = object : LocationSource {
        override fun activate(locationChangedListener: LocationSource.OnLocationChangedListener) {
            userLocation?.let { locationChangedListener.onLocationChanged(it) }
        }

        override fun deactivate() {}
    }

    // isMyLocationEnabled requires location permission to have been granted, otherwise the Maps
    // SDK throws a SecurityException.
    GoogleMap(
        modifier = Modifier
            .fillMaxWidth()
            .weight(weight = 1f)
            .clip(AppTheme.shapes.roundedCorner5)
            .shadow(AppTheme.dimensions.NORMAL_SPACE),
        cameraPositionState = cameraPositionState,
        properties = MapProperties(isMyLocationEnabled = true),
        locationSource = locationSource,
        onMapClick = onSelectedLocationChanged,
        onMapLongClick = onSelectedLocationChanged,
    ) {
        // The marker state is kept across compositions and moved to selectedLocation when it
        // changes; a finished drag is reported as the new selected location.
        Marker(
            state = markerState,
            draggable = true
        )
    }
}


/**
 * Label with the limit hint, plus a controlled multi-line text field.
 */
@Composable
private fun DriverInstruction(
    modifier: Modifier = Modifier,
    text: String,
    onTextChangedListener: ((String) -> Unit)
) {
    Column(
        modifier = modifier.padding(top = AppTheme.dimensions.X_SMALL_SPACE),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.X_SMALL_SPACE)
    ) {
        EmbargoText(
            text = buildAnnotatedString {
                // Two differently styled spans joined by a literal space: the label in navy
                // subtitle style, then the limit hint in smaller grey text.
                withStyle(
                    style = AppTheme.typography.subtitle
                        .toSpanStyle()
                        .copy(color = AppTheme.colors.systemNavyBlue)
                ) {
                    append(stringResource(id = R.string.add_driver_instruction))
                }
                append(" ")
                withStyle(
                    style = AppTheme.typography.overLine
                        .toSpanStyle()
                        .copy(color = AppTheme.colors.systemGrey)
                ) {
                    append(stringResource(id = R.string.max_140))
                }
            }
        )
        // Controlled field: it displays only the text value passed in, so edits the caller does
        // not dispatch never appear.
        EmbargoBasicTextField(
            value = text,
            onValueChange = onTextChangedListener,
            modifier = Modifier
                .clip(AppTheme.shapes.roundedCorner10)
                .border(
                    width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
                    color = AppTheme.colors.systemExtraLightGrey,
                    AppTheme.shapes.roundedCorner10
                )
                .background(color = AppTheme.colors.systemWhite)
                .fillMaxWidth()
                .padding(AppTheme.dimensions.X_SMALL_SPACE)
                .aspectRatioHeight(heightFraction = 0.15f),
            textStyle = AppTheme.typography.caption
        )
    }
}
