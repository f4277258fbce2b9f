/*
 * Hides the collect-stamp overlay, then starts the system NFC settings screen from the main
 * activity.
 */
package com.taltenex.embargo.activity.ui

import android.content.Intent
import android.provider.Settings
import androidx.compose.runtime.MutableState

internal class OpenNfcSettingsAction(
    private val activity: MainActivity,
    private val isShowingCollectStamp: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        isShowingCollectStamp.value = false
        val intent = Intent(Settings.ACTION_NFC_SETTINGS)
        activity.startActivity(intent)
    }
}
