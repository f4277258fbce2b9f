/*
 * A () -> Unit callback whose invoke does nothing when called.
 */
package com.taltenex.timeslot_picker.ui.select_time

private object SelectTimeTemplateAction2 : () -> Unit {

    override fun invoke() {}
}
