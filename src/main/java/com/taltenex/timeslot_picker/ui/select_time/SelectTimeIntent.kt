/*
 * Lists the picker's user actions; date and time changes arrive as list indexes, unlike the
 * matching effects, which carry values.
 */
package com.taltenex.timeslot_picker.ui.select_time

import com.taltenex.base.pattern.Intent

sealed class SelectTimeIntent : Intent {

    object Init : SelectTimeIntent()

    object ConfirmPressed : SelectTimeIntent()

    data class DateChanged(val dateIndex: Int) : SelectTimeIntent()

    data class TimeChanged(val timeIndex: Int) : SelectTimeIntent()

    data class TimeTypeSelected(val timeType: TimeType) : SelectTimeIntent()

}
