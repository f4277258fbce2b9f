/*
 * An (Int) -> Unit callback that ignores the given index and does nothing.
 */
package com.taltenex.timeslot_picker.ui.select_time

private object SelectTimeTemplateIndexListener4 : (Int) -> Unit {

    override fun invoke(index: Int) {}
}
