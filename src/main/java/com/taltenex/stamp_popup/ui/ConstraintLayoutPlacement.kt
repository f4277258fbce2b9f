/*
 * Runs the placement pass of a ConstraintLayout, where the measurer positions the given
 * measurables within the supplied placement scope.
 */
package com.taltenex.stamp_popup.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(layout: Placeable.PlacementScope) {
        // performLayout is a member extension of Measurer, so it can only be called inside this
        // receiver scope.
        with(measurer) {
            layout.performLayout(measurables)
        }
    }
}
