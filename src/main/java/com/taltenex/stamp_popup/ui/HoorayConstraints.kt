/*
 * Places an element directly under the referenced item with a fixed negative offset, centred
 * horizontally in the parent.
 */
package com.taltenex.stamp_popup.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class HoorayConstraints(
    private val hoorayRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        // Negative margin pulls the element up to overlap the hooray element
        constrainAs.top.linkTo(hoorayRef.bottom, margin = -(14.dp))
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // The height wraps content, so the 14 dp overlap stays the same whatever the element's
        // size.
        constrainAs.height = Dimension.wrapContent
    }
}
