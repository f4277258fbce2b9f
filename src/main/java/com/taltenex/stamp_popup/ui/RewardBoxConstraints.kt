/*
 * Stretches an element vertically between the image's top and the reward box's bottom, with both
 * margins taken from the tracked image height, and spans it across the parent horizontally.
 */
package com.taltenex.stamp_popup.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RewardBoxConstraints(
    private val girlImageRef: ConstrainedLayoutReference,
    private val rewardBoxRef: ConstrainedLayoutReference,
    private val girlImageHeight: MutableState<Dp>,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        // The state is read each time this block runs; for a 200 dp image, the top sits 100 dp
        // below the image's top.
        constrainAs.top.linkTo(
            anchor = girlImageRef.top,
            margin = girlImageHeight.value / 2,
        )
        // A quarter of the same height is used here, so a 200 dp image leaves the bottom 50 dp
        // above the reward box's bottom.
        constrainAs.bottom.linkTo(
            anchor = rewardBoxRef.bottom,
            margin = girlImageHeight.value / 4,
        )
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints makes the height equal to the span left between those two margins.
        constrainAs.height = Dimension.fillToConstraints
    }
}
