/*
 * Makes an element straddle the referenced image's bottom edge, spanning the parent horizontally
 * at its own content height.
 */
package com.taltenex.stamp_popup.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BelowGirlImageConstraints(
    private val girlImageRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(girlImageRef.bottom)
        // Top and bottom share one anchor, so the element is centred on that edge.
        constrainAs.bottom.linkTo(girlImageRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.height = Dimension.wrapContent
    }
}
