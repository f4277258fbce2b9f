/*
 * Sets the shared collect-stamp flag to false, the same effect as DismissCollectStampAction.
 */
package com.taltenex.embargo.activity.ui

import androidx.compose.runtime.MutableState

internal class DismissCollectStampCallback(private val isShowingCollectStamp: MutableState<Boolean>) :
    () -> Unit {

    override fun invoke() {
        isShowingCollectStamp.value = false
    }
}
