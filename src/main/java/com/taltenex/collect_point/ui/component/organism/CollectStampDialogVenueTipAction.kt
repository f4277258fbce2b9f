/*
 * Fixes a venue id at construction and passes it to the tip callback on every call.
 */
package com.taltenex.collect_point.ui.component.organism

internal class CollectStampDialogVenueTipAction(
    private val onAddTip: (Int) -> Unit,
    private val venueId: Int,
): () -> Unit {
    override fun invoke() {
        onAddTip.invoke(venueId)
    }
}
