package com.taltenex.embargo.activity.ui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import com.taltenex.collect_point.ui.collect_stamp.CollectStampUi
import com.taltenex.embargo.R
import com.taltenex.embargo.activity.viewmodels.MainActivityViewModel
import com.taltenex.embargo.navigation.DestinationLogger
import com.taltenex.events.error.Error
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.molecule.rememberEmbargoBottomSheetNavigator
import com.taltenex.ui_common.component.molecule.ErrorDialog
import com.taltenex.ui_common.component.molecule.InfoDialog
import com.taltenex.ui_common.component.organism.BottomNavigationBarState
import com.taltenex.ui_common.component.organism.MenuOption
import com.taltenex.ui_common.component.organism.RequestBluetoothPermissionDialog
import com.taltenex.ui_common.component.organism.RequestLocationDialog
import com.taltenex.ui_common.component.organism.RequestNfcDialog
import com.taltenex.ui_common.extension.KeyboardListener
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import timber.log.Timber

class MainActivityContent(
    private val activity: MainActivity,
    private val nfcAdapter: NfcAdapter?,
) {
    @OptIn(ExperimentalMaterialNavigationApi::class, ExperimentalMaterialApi::class)
    @Composable operator fun invoke() {
        val coroutineScope = rememberCoroutineScope()
        val viewModel = hiltViewModel<MainActivityViewModel>()
        // The context is cast to the activity so ActivitySharedViewModel is scoped to the
        // activity's store, sharing one instance with other screens rather than this nav entry.
        val context = LocalContext.current as AppCompatActivity
        val activityShared = hiltViewModel<ActivitySharedViewModel>(context)
        // Whether the open sheet may be dismissed; starts true, and sheet screens set it through
        // AppNavigator's bottomSheetCancellableState.
        val showBottomNavigationBarDialog = remember { mutableStateOf(true) }
        // Remembered: the sheet state is keyed on this callback, and a new one would make a new sheet
        // navigator, a new navController and so a navigation started again from the splash.
        val bottomSheetNavigator = rememberEmbargoBottomSheetNavigator(
            confirmStateChange = remember(showBottomNavigationBarDialog) { BottomSheetCancellableMapper(showBottomNavigationBarDialog) }
        )
        // Built with the bottom-sheet navigator so sheet destinations render inside
        // ModalBottomSheetLayout below.
        val navController = rememberNavController(bottomSheetNavigator)

        val mainViewState = activityShared.container.stateFlow.collectAsState()
        val viewViewState = viewModel.container.stateFlow.collectAsState()

        // Once per entry into composition: Init with the current locale, and the guest sign-up and
        // language side effects.
        LaunchedEffect(Unit) { MainActivityStartup(activityShared, coroutineScope, viewModel, navController, activity)() }

        // Same 30% black as the sheet scrim below, so bars and scrim match while a sheet is open.
        val scrimOverlay = AppTheme.colors.systemBlack.copy(alpha = 0.3f).toArgb()
        val whiteStatusColor = AppTheme.colors.systemWhite.toArgb()

        // Keyed on Unit, so this runs once per entry into composition. The two colours are
        // captured then, while viewViewState is read as live State.
        LaunchedEffect(Unit) {
            activity.paymentHelper.paymentStatusFlow.collect(
                PaymentStatusHandler(activity, scrimOverlay, whiteStatusColor, viewViewState)
            )
        }

        remember(navController) { navController.addOnDestinationChangedListener(DestinationLogger) }

        WhiteStatusBar(false)

        val error = remember { mutableStateOf<Error?>(null) }

        // Event Bus Setup (once per entry into composition: the bus replays its latest event to
        // each new subscriber)
        val eventBus = activity.eventBus
        LaunchedEffect(eventBus) { ErrorEventFlow(eventBus.subscribe()).collect { error.value = it } }

        val roundedButtonShape = AppTheme.shapes.roundedButton
        var bottomNavigationBarState = remember {
            mutableStateOf(BottomNavigationBarState(MenuOption.Browse, false)) }

        // State for triggering required Permission/ Settings dialogs
        val isLocationDialogVisible = remember { mutableStateOf(false) }
        val isBluetoothVisible = remember { mutableStateOf(false) }
        val isNfcOptedIn = remember { mutableStateOf(false) }
        // Keyed on the state holder, which stays the same object, so the listener is built once.
        KeyboardListener(remember<(Boolean) -> Unit>(isNfcOptedIn) { { isShown -> isNfcOptedIn.value = isShown } })
        // Activity Launcher for Location Settings resolution: once location is on, the collect-stamp
        // checks run again.
        val result = rememberLauncherForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            remember(isBluetoothVisible) {
                { it: ActivityResult -> if (it.resultCode == Activity.RESULT_OK) isBluetoothVisible.value = true }
            }
        )

        // Only LocalError and ApiError render a dialog; any other Error kind is logged and nothing
        // is shown.
        error.value?.let { e ->
            Timber.e("onError: $e")
            when (e) {
                is Error.LocalError -> {
                    // A LocalError carries resource ids for all its text, while an ApiError's
                    // description is already a string from the server response.
                    ErrorDialog(
                        errorIcon = e.errorIcon,
                        title = activity.getString(e.title),
                        errorDescription = activity.getString(e.description),
                        errorButtonText = activity.getString(e.buttonText),
                        displayCloseButton = e.displayCloseButton,
                        onErrorConfirmed = { errorDismissed(activity, e.onClickEvent, error) },
                        onDismiss = { error.value = null }
                    )
                }
                is Error.ApiError -> {
                    ErrorDialog(
                        errorIcon = e.errorIcon,
                        title = stringResource(e.title),
                        errorDescription = e.description,
                        errorButtonText = activity.getString(e.buttonText),
                        displayCloseButton = e.displayCloseButton,
                        onErrorConfirmed = { errorDismissed(activity, e.onClickEvent, error) },
                        onDismiss = { error.value = null }
                    )
                }
                else -> {}
            }
        }
        // The update dialog has no close button, so the only way out is the store page.
        if (viewViewState.value.updateRequired) {
            ErrorDialog(
                dialogState = DialogState(true),
                title = stringResource(R.string.update_dialog_title),
                errorDescription = stringResource(R.string.update_dialog_content),
                errorButtonText = stringResource(R.string.update_dialog_button),
                displayCloseButton = false,
                onErrorConfirmed = { updateDialogDismissed(activity) },
            )
        }
        ModalBottomSheetLayout(
            bottomSheetNavigator = bottomSheetNavigator,
            sheetShape = AppTheme.shapes.bottomSheetShape,
            sheetBackgroundColor = AppTheme.colors.systemWhite,
            sheetContentColor = AppTheme.colors.systemNavyBlue,
            scrimColor = AppTheme.colors.systemBlack.copy(alpha = 0.3f))
        {
            activity.AppScaffoldContent(mainViewState, viewViewState, navController, roundedButtonShape,
                isNfcOptedIn, bottomNavigationBarState, isBluetoothVisible, isLocationDialogVisible,
                showBottomNavigationBarDialog)
        }



        // If we want to show the Dialog
        if (isLocationDialogVisible.value && !activity.locationService.isLocationPermissioned()) {
            // Shown only when requested and the permission is still missing; once permission is
            // granted, the dialog drops out even if the flag stays true.
            val locationDismiss = remember(isLocationDialogVisible) { ResetRequestLocationAlreadyAsked(isLocationDialogVisible) }
            RequestLocationDialog(
                onAllPermissionsGranted = locationDismiss
            )
        }

        // Setting this flag starts the whole prerequisite chain below. Each dismiss or resolve
        // handler clears it, which removes the branch from composition.
        if (isBluetoothVisible.value) {
            val bluetoothManager =  activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

            // The checks run in a fixed order (NFC, Bluetooth permission, Bluetooth on, location
            // on) and only the first unmet one is shown; the stamp screen appears only once all
            // pass. A null adapter means the device has no NFC, so NFC never blocks then.
            if (nfcAdapter != null && !nfcAdapter.isEnabled) {
                RequestNfcDialog(
                    DialogState(true),
                    OpenNfcSettingsAction(activity, isBluetoothVisible))
            } else if (!activity.hasBluetoothPermission()) {
                val bluetoothDismiss = remember(isBluetoothVisible) { DismissCollectStampAction(isBluetoothVisible) }
                // Show Bluetooth Pre Dialog
                RequestBluetoothPermissionDialog(
                    onAllPermissionsGranted = bluetoothDismiss
                )
            } else if (!bluetoothManager.adapter.isEnabled) {
                // Clear the flag before launching: this branch runs on every recomposition while
                // the flag is true, so leaving it set would launch the enable-Bluetooth request
                // again on each pass.
                isBluetoothVisible.value = false
                val bluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                activity.enableBluetoothLauncher.launch(bluetoothIntent)
            } else if (!activity.locationService.isLocationEnabled()) {
                // Remembered so the dialog keeps its own open or closed state across
                // recompositions while this branch stays in composition.
                val locationDialog = remember { mutableStateOf(DialogState(true)) }
                InfoDialog(
                    dialogState = locationDialog.value,
                    title = stringResource(R.string.location_dialog_title),
                    description = stringResource(R.string.location_dialog_description),
                    buttonText = stringResource(R.string.location_dialog_button),
                    displayCloseButton = true,
                    // Asks the location settings to turn location on; their resolution goes to the
                    // launcher above, which reopens the chain through isBluetoothVisible.
                    positiveAction = TurnOnLocationAction(activity, isBluetoothVisible, locationDialog, result),
                    onDismissRequest = remember(isBluetoothVisible, locationDialog) {
                        DismissLocationDialogAction(isBluetoothVisible, locationDialog)
                    }
                )
            } else {
                CollectStampUi(
                    navigateToLoyalty = NavigateToLoyaltySchemeAction(navController),
                    onCloseClicked = remember(isBluetoothVisible) { DismissCollectStampCallback(isBluetoothVisible) },
                    navigateToSignUpAsGuest = CreateGuestAccountAction(navController),
                    navigateToTipping = AddTipAction(navController, isBluetoothVisible)
                )
            }
        }
    }
}

/**
 * Closes the error dialog; an error that names a click event hands it on to the bus.
 */
private fun errorDismissed(activity: MainActivity, onClickEvent: Any, error: MutableState<Error?>) {
    error.value = null
    if (onClickEvent != Unit) activity.eventBus.send(onClickEvent)
}

/**
 * The app's page in the store, where the required update is installed.
 */
private fun updateDialogDismissed(activity: MainActivity) {
    activity.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
