/*
 * A zero-argument callback that does nothing when invoked and returns Unit.
 */
package com.taltenex.online_ordering.ui.receipt

internal object DeliveryInformationNoOp : () -> Unit {
    override fun invoke() = Unit
}
