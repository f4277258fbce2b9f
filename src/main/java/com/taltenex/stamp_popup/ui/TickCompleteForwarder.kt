/*
 * Passes each received integer unchanged to the wrapped callback.
 */
package com.taltenex.stamp_popup.ui

internal class TickCompleteForwarder(
    private val onTickComplete: (Int) -> Unit,
) : Function1<Int, Unit> {
    override operator fun invoke(i: Int) {
        onTickComplete(i)
    }
}
