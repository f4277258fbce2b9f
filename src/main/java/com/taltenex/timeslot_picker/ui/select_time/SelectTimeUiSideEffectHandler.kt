/*
 * Handles each SelectTimeSideEffect by calling navigateUp for NavigateBack; every other effect is
 * ignored.
 */
package com.taltenex.timeslot_picker.ui.select_time

private class SelectTimeUiSideEffectHandler(
    private val navigateUp: () -> Unit
) {

    suspend fun handle(effect: SelectTimeSideEffect) {
        if (effect == SelectTimeSideEffect.NavigateBack) {
            navigateUp()
        }
    }
}
