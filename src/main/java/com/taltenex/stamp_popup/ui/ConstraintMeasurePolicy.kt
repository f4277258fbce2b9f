/*
 * Measures and places a Compose layout's children through a ConstraintLayout Measurer. measure
 * reads two states so that changes to either trigger a new measurement. performMeasure then
 * computes the layout size from the incoming constraints, layout direction, constraint set and
 * optimization level, and performLayout places the measurables in the same pass.
 */
package com.taltenex.stamp_popup.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

internal class ConstraintMeasurePolicy(
    private val contentTracker: MutableState<Unit?>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // read so that content changes trigger a remeasure
        contentTracker.value
        // The result's width and height become the layout's own size, so the measurer decides the
        // size within the given constraints.
        val layoutSize = with(measurer) {
            performMeasure(
                constraints,
                layoutDirection,
                constraintSet,
                measurables,
                optimizationLevel
            )
        }
        // The flag's value is read only so that flipping it forces a remeasure; the lambda ignores
        // the value itself.
        return remeasureRequesterState.value.let {
            val width: Int = layoutSize.width
            val height: Int = layoutSize.height
            layout(width, height) {
                // Placement happens inside the layout block, after performMeasure has run for this
                // pass.
                with(measurer) { performLayout(measurables) }
            }
        }
    }
}
