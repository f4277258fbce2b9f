/*
 * Constraint block that puts an element below the line reference with a vertical gap, and centers
 * it horizontally in the parent.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferCardAnchorLine(
    private val lineRef: ConstrainedLayoutReference,
    private val offerNameVerticalMargin: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit {
        // offerNameVerticalMargin is read as dp, so 8f leaves an 8.dp gap under the line's bottom
        // edge.
        constrainAs.top.linkTo(lineRef.bottom, margin = offerNameVerticalMargin.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
