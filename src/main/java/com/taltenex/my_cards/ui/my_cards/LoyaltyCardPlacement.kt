/*
 * Placement block that puts one measured Placeable at offset (0, 0), reading its z-index from the
 * given MutableState each time placement runs.
 */
package com.taltenex.my_cards.ui.my_cards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable

private class LoyaltyCardPlacement(
    private val placeable: Placeable,
    private val zIndex: MutableState<Float>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0, zIndex.value) }
    }
}
