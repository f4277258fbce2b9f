/*
 * Closes the collect-stamp overlay and the location dialog, then asks the activity's location
 * service to turn location on. It passes along a handler that can show the system resolution
 * prompt.
 */
package com.taltenex.embargo.activity.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import com.taltenex.ui_common.component.atom.DialogState

internal class TurnOnLocationAction(
    private val activity: MainActivity,
    private val isShowingCollectStamp: MutableState<Boolean>,
    private val locationDialogState: MutableState<DialogState>,
    private val settingResultRequest: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) : () -> Unit {

    override fun invoke() {
        isShowingCollectStamp.value = false
        locationDialogState.value = DialogState(false)
        // The handler only acts when given a ResolvableApiException, launching its resolution
        // through settingResultRequest.
        activity.locationService.requestTurnOnLocation(
            ResolvableLocationResultHandler(
                settingResultRequest
            )
        )
    }
}
