/*
 * A callable that reports a clear click for one fixed basket index.
 */
package com.taltenex.online_ordering.ui.basket

internal class ClearItemAction(
    private val onClearClicked: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override operator fun invoke() = onClearClicked(index)
}
