/*
 * Singleton callback whose invoke does nothing; one shared instance serves every reference.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

internal object SelectableItemNoOp : () -> Unit {
    override fun invoke() {}
}
