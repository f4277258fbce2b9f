package com.taltenex.ui_common.component.molecule

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Places the offer card children at the positions solved by [measurer].
 */
internal class OfferCardPlacementBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    /**
     * Runs only after the measurer has solved these same measurables, because placement reuses the
     * positions that solve produced.
     */
    override fun invoke(placementScopeLambda: Placeable.PlacementScope): Unit =
        with(measurer) { placementScopeLambda.performLayout(measurables) }
}
