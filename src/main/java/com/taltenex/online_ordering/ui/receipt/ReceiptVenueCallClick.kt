/*
 * Turns a venue call click into the OnVenueCallClicked intent on the receipt view model.
 */
package com.taltenex.online_ordering.ui.receipt

internal class ReceiptVenueCallClick(
    private val viewModel: ReceiptViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchIntent(ReceiptIntent.OnVenueCallClicked)
    }
}
