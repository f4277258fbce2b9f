/*
 * A callback that clears the flag the scaffold's location callback sets to true.
 */
package com.taltenex.embargo.activity.ui

import androidx.compose.runtime.MutableState

internal class ResetRequestLocationAlreadyAsked(
    private val requestLocationAlreadyAsked: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        requestLocationAlreadyAsked.value = false
    }
}
