/*
 * Hides the collect-stamp overlay by setting the shared Compose state flag to false.
 */
package com.taltenex.embargo.activity.ui

import androidx.compose.runtime.MutableState

internal class DismissCollectStampAction(private val isShowingCollectStamp: MutableState<Boolean>) :
    () -> Unit {

    override fun invoke() {
        isShowingCollectStamp.value = false
    }
}
