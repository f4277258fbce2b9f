/*
 * Turns a Boolean state holder into a function of a sheet value, which gives the holder's current
 * answer.
 */
package com.taltenex.embargo.activity.ui

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState

internal class BottomSheetCancellableMapper(
    private val bottomSheetCancellableState: MutableState<Boolean>
) : (ModalBottomSheetValue) -> Boolean {
    /**
     * The target value is ignored. The holder is read on every call, not captured once.
     */
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        return bottomSheetCancellableState.value
    }
}
