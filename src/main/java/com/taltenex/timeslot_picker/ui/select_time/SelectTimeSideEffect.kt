/*
 * A one-off event, emitted on confirm, telling the screen to navigate back.
 */
package com.taltenex.timeslot_picker.ui.select_time

import com.taltenex.base.pattern.SideEffect

sealed class SelectTimeSideEffect : SideEffect {

    object NavigateBack : SelectTimeSideEffect()

}
