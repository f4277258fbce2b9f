/*
 * Measure policy for the offer card that hands measuring and placing to a ConstraintLayout
 * Measurer. Each measure pass reads contentTracker and remeasureRequesterState, so writes to
 * either state, such as the toggle in OfferCardRemeasureRequest, schedule a new pass. The Measurer
 * solves constraintSet against the children within the incoming constraints. The layout takes the
 * solved size, and the children are placed at the positions from that same solve.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer

class OfferCardConstraintLayoutPolicy(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // State reads subscribe this measurement to content and remeasure changes.
        contentTracker.value
        // The solved size stays within the incoming constraints, and performMeasure stores the
        // child positions that performLayout reads later.
        val size: IntSize =
            measurer.performMeasure(
                constraints, layoutDirection, constraintSet, measurables, optimizationLevel)
        remeasureRequesterState.value
        // Placement runs in the layout's placement block after measuring, so performLayout uses
        // the positions from the performMeasure call above.
        return layout(size.width, size.height) { with(measurer) { performLayout(measurables) } }
    }
}
