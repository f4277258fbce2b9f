/*
 * Wraps a callback taking a venue id as a function object that forwards each call unchanged.
 */
package com.taltenex.collect_point.ui.component.organism

internal class CollectStampDialogAddTipAction(
    private val onAddTip: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(venueId: Int) {
        onAddTip.invoke(venueId)
    }
}
