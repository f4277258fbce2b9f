/*
 * A () -> Unit callback whose invoke does nothing when called.
 */
package com.taltenex.timeslot_picker.ui.select_time

private object SelectTimeAction1 : () -> Unit {

    override fun invoke() {}
}
