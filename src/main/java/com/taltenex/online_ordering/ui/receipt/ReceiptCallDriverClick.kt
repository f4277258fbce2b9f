/*
 * Turns a call-driver click into an intent on the receipt view model.
 */
package com.taltenex.online_ordering.ui.receipt

internal class ReceiptCallDriverClick(
    private val viewModel: ReceiptViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.dispatchIntent(ReceiptIntent.OnCallDriverClicked)
    }
}
