/*
 * Runs the placement step of a constraint layout: when invoked with a placement scope, the
 * measurer positions the given measurables using its solved constraints.
 */
package com.taltenex.venue.ui.detail

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class HeaderLayoutPlacement(private val measurer: Measurer, private val measurables: List<Measurable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
