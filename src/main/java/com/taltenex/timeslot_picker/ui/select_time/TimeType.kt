/*
 * The two picker modes, singleton objects compared by identity.
 */
package com.taltenex.timeslot_picker.ui.select_time

sealed class TimeType {
    object Later : TimeType()
    object Now : TimeType()
}
