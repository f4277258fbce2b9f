/*
 * Turns a location-settings exception that carries a resolution into a system settings prompt,
 * launched through the given Compose activity result launcher.
 */
package com.taltenex.embargo.activity.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException

internal class ResolvableLocationResultHandler(
    private val settingResultRequest: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>
) : (ResolvableApiException) -> Unit {

    override fun invoke(it: ResolvableApiException) {
        val resolution = it.resolution
        // The exception's pending intent is wrapped in an IntentSenderRequest, which is the input
        // type the launcher accepts.
        val intentSenderRequest = IntentSenderRequest.Builder(resolution).build()
        settingResultRequest.launch(intentSenderRequest)
    }
}
