/*
 * Shared Function1 that accepts an Int, returns Unit and does nothing.
 */
package com.taltenex.online_ordering.ui.component.molecule

internal object OrderHistoryItemLambda : Function1<Int, Unit> {
    override fun invoke(it: Int) {
    }
}
