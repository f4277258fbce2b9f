/*
 * Turns a back click into the OnBackClicked intent on the receipt view model.
 */
package com.taltenex.online_ordering.ui.receipt

internal class ReceiptBackClick(
    private val viewModel: ReceiptViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchIntent(ReceiptIntent.OnBackClicked)
    }
}
