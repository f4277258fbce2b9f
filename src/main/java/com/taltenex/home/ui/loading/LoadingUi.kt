/*
 * Shows a full-screen loading animation and turns the loading view model's side effects into
 * navigation or a no-internet dialog. LoadingUi hides the shared header, collects side effects in
 * a coroutine tied to the composition, and keeps the dialog's visibility in remembered state.
 * Confirming the dialog hides it and dispatches LoadingIntent.Init again, while dismissing it
 * finishes the hosting activity. Loading holds only the visuals, so the preview can render it
 * without view models.
 */
package com.taltenex.home.ui.loading

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.home.R
import com.taltenex.ui_common.component.molecule.ErrorDialog
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
internal fun LoadingUi(
    navigateToMyCardsScreen: () -> Unit,
) {
    WhiteStatusBar()

    // The shared view model is scoped to the hosting activity
    hiltViewModel<ActivitySharedViewModel>(LocalContext.current as AppCompatActivity).hideHeader()

    val loadingViewModel = hiltViewModel<LoadingViewModel>()

    // A safe cast gives null when the context is not an Activity, and dismissing the dialog then
    // only hides it.
    val castedActivity = LocalContext.current as? Activity

    // Kept by remember, so it survives recomposition but not a configuration change.
    var loadingShowInternetErrorDialog by remember { mutableStateOf(false) }

    // Keyed on the view model, so collection starts once and is cancelled with the effect's scope
    // when LoadingUi leaves composition.
    LaunchedEffect(loadingViewModel) {
        loadingViewModel.container.sideEffectFlow.onEach {
            when (it) {
                is LoadingSideEffect.NavigateToMyCardsScreen -> navigateToMyCardsScreen()
                is LoadingSideEffect.ShowInternetErrorDialog -> loadingShowInternetErrorDialog = true
            }
        }.launchIn(this)
    }

    // The loading animation below still draws while the dialog is up, so a retry goes back to the
    // animation.
    if (loadingShowInternetErrorDialog) {
        ErrorDialog(
            title = stringResource(id = R.string.loading_ui_no_internet_dialog_title),
            errorDescription = stringResource(id = R.string.loading_ui_no_internet_dialog_description),
            errorButtonText = stringResource(id = R.string.loading_ui_no_internet_dialog_retry),
            displayCloseButton = true,
            onErrorConfirmed = {
                loadingShowInternetErrorDialog = false
                loadingViewModel.dispatchIntent(LoadingIntent.Init)
            },
            onDismiss = {
                loadingShowInternetErrorDialog = false
                castedActivity?.finish()
            },
        )
    }

    Loading()
}

@Composable
internal fun Loading() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AppTheme.colors.systemWhite),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Centred by the surrounding column and sized by the theme's XX_LARGE_SPACE dimension.
        EmbargoLottieAnimation(
            rawRes = R.raw.anim_embargo_loading,
            modifier = Modifier.size(AppTheme.dimensions.XX_LARGE_SPACE),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun LoadingPreview() {
    EmbargoTheme {
        Loading()
    }
}
