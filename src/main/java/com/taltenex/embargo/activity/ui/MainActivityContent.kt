package com.taltenex.embargo.activity.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.taltenex.collect_point.ui.collect_stamp.CollectStampUi
import com.taltenex.embargo.R
import com.taltenex.embargo.activity.viewmodels.MainActivityViewModel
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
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
        // Starts true; the bottom-sheet listener receives it to toggle the bottom navigation bar
        // while sheets open and close.
        val showBottomNavigationBarDialog = remember { mutableStateOf(true) }
        val bottomSheetNavigator = rememberEmbargoBottomSheetNavigator {
            bottomSheetNavigatorListener(showBottomNavigationBarDialog)
        }
        // Built with the bottom-sheet navigator so sheet destinations render inside
        // ModalBottomSheetLayout below.
        val navController = rememberNavController(bottomSheetNavigator)

        val mainViewState = activityShared.container.stateFlow.collectAsState()
        val viewViewState = viewModel.container.stateFlow.collectAsState()

        // SideEffect runs after every successful composition, keeping system UI in step with
        // current state.
        SideEffect { syncSystemUi(activityShared, coroutineScope, viewModel, navController, activity) }

        // Same 30% black as the sheet scrim below, so bars and scrim match while a sheet is open.
        val scrimOverlay = AppTheme.colors.systemBlack.copy(alpha = 0.3f).toArgb()
        val whiteStatusColor = AppTheme.colors.systemWhite.toArgb()

        // Keyed on Unit, so this runs once per entry into composition. The two colours are
        // captured then, while viewViewState is read as live State.
        LaunchedEffect(Unit) {
            updateStatusBars(activity, coroutineScope, scrimOverlay, whiteStatusColor, viewViewState)
        }

        navController.addOnDestinationChangedListener(destinationChangedListener(activity))

        WhiteStatusBar(false)

        val error = remember { mutableStateOf<Error?>(null) }

        // Event Bus Setup
        val eventBus = activity.eventBus
        (activity as LifecycleOwner).lifecycleScope.async(Dispatchers.Main) { eventBus.subscribeToEvent(error) }

        val roundedButtonShape = AppTheme.shapes.roundedButton
        var bottomNavigationBarState = remember {
            mutableStateOf(BottomNavigationBarState(MenuOption.Browse, false)) }

        // State for triggering required Permission/ Settings dialogs
        val isLocationDialogVisible = remember { mutableStateOf(false) }
        val isBluetoothVisible = remember { mutableStateOf(false) }
        val isNfcOptedIn = remember { mutableStateOf(false) }
        // Keyed on the state holder, which stays the same object, so the listener is built once.
        KeyboardListener(remember(isNfcOptedIn) { keyboardListener(isNfcOptedIn) })
        // Activity Launcher for Location Settings resolution
        val result = rememberLauncherForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            remember(isBluetoothVisible) { settingResultRequest(isBluetoothVisible) }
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
                        errorTitle = activity.getString(e.title),
                        errorDescription = activity.getString(e.description),
                        errorButtonText = activity.getString(e.buttonText),
                        displayCloseButton = e.displayCloseButton,
                        onErrorConfirmed = { localErrorDismissed(activity, e, error) }
                    )
                }
                is Error.ApiError -> {
                    ErrorDialog(
                        errorIcon = e.errorIcon,
                        errorTitle = stringResource(e.title),
                        errorDescription = e.description,
                        errorButtonText = activity.getString(e.buttonText),
                        displayCloseButton = e.displayCloseButton,
                        onErrorConfirmed = { apiErrorDismissed(activity, e, error) }
                    )
                }
                else -> {}
            }
        }
        // The update dialog has no close button, so the only way out is updateDialogDismissed.
        if (viewViewState.value.updateRequired) {
            ErrorDialog(
                dialogState = DialogState(true),
                errorTitle = stringResource(R.string.update_dialog_title),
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
            BottomSheetContent(mainViewState, viewViewState, navController, activity, roundedButtonShape,
                isNfcOptedIn, bottomNavigationBarState, isBluetoothVisible, isLocationDialogVisible,
                showBottomNavigationBarDialog)
        }



        // If we want to show the Dialog
        if (isLocationDialogVisible.value && !activity.locationService.isLocationPermissioned()) {
            // Shown only when requested and the permission is still missing; once permission is
            // granted, the dialog drops out even if the flag stays true.
            val locationDismiss = remember(isLocationDialogVisible) { locationDialogDismiss(isLocationDialogVisible) }
            RequestLocationDialog(
                onDismiss = locationDismiss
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
                    nfcDialogDismissed(activity, isBluetoothVisible))
            } else if (!activity.hasBluetoothPermission()) {
                val bluetoothDismiss = remember(isBluetoothVisible) { bluetoothDialogDismissed(isBluetoothVisible) }
                // Show Bluetooth Pre Dialog
                RequestBluetoothPermissionDialog(
                    onDismiss = bluetoothDismiss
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
                    alertState = locationDialog.value,
                    alertTitle = stringResource(R.string.location_dialog_title),
                    alertDescription = stringResource(R.string.location_dialog_description),
                    positiveButtonText = stringResource(R.string.location_dialog_button),
                    displayCloseButton = true,
                    onPositiveClick = {
                        isBluetoothVisible.value = false
                        locationDialog.value = DialogState(false)
                        //Show Location Dialog
                        result.launch(
                            activity.let {
                                // The result of this settings resolution goes to the callback
                                // built by settingResultRequest, which can reopen the chain
                                // through isBluetoothVisible.
                                IntentSenderRequest.Builder(activity.locationResult).build()
                            }
                        )
                    },
                    onDismiss = remember(isBluetoothVisible, locationDialog) {
                        infoDialogDismissed(isBluetoothVisible, locationDialog)
                    }
                )
            } else {
                CollectStampUi(
                    onBottomNavigationItemClicked = navigateToIndex(navController),
                    onRequestSettings = remember(isBluetoothVisible) { collectStampDismissed(isBluetoothVisible) },
                    onBack = collectStampBack(navController),
                    navigateToSuccess = collectStampResult(navController, isBluetoothVisible)
                )
            }
        }
    }
}
