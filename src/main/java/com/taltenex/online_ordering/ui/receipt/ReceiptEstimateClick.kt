/*
 * Turns an estimate button click into the OnEstimateButtonClicked intent on the receipt view
 * model.
 */
package com.taltenex.online_ordering.ui.receipt

internal class ReceiptEstimateClick(
    private val viewModel: ReceiptViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchIntent(ReceiptIntent.OnEstimateButtonClicked)
    }
}
