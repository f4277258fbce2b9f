/*
 * Adapts a ConstraintLayout Measurer and its child measurables into a placement block for the
 * layout's placement phase.
 */
package com.taltenex.online_ordering.ui.menu_item

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // Placement is delegated entirely to the measurer, which positions the stored measurables
        // in this scope.
        measurer.performLayout(scope, measurables)
    }
}
