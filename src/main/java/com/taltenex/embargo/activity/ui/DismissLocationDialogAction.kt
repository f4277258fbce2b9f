/*
 * Dismisses the location dialog and the collect-stamp overlay together by writing false into both
 * Compose states it was given.
 */
package com.taltenex.embargo.activity.ui

import androidx.compose.runtime.MutableState
import com.taltenex.ui_common.component.atom.DialogState

internal class DismissLocationDialogAction(
    private val isShowingCollectStamp: MutableState<Boolean>,
    private val locationDialogState: MutableState<DialogState>
) : () -> Unit {

    override fun invoke() {
        isShowingCollectStamp.value = false
        locationDialogState.value = DialogState(false)
    }
}
