/*
 * Reports its stored index to onSelectedIndex, then collapses the dropdown by setting the shared
 * expanded state to false.
 */
package com.taltenex.timeslot_picker.ui.select_time

import androidx.compose.runtime.MutableState

private class DropdownItemClickAction(
    private val onSelectedIndex: (Int) -> Unit,
    private val index: Int,
    private val expanded: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        onSelectedIndex.invoke(index)
        expanded.value = false
    }
}
