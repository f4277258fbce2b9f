/*
 * A zero-argument callback that ignores its invocation and returns Unit.
 */
package com.taltenex.online_ordering.ui.receipt

internal object ReceiptNoOp5 : () -> Unit {
    override fun invoke() = Unit
}
