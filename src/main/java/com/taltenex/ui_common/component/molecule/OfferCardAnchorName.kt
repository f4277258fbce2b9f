/*
 * Constraint block that puts an element under the offer image with a dp gap and stretches it
 * across the full parent width.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OfferCardAnchorName(
    private val offerImageRef: ConstrainedLayoutReference,
    private val offerNamePadding: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit {
        constrainAs.top.linkTo(offerImageRef.bottom, margin = offerNamePadding.dp)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Without fillToConstraints the element would keep its own width and be centered between
        // the parent's start and end, not fill that span.
        constrainAs.width = Dimension.fillToConstraints
    }
}
