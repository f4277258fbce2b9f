/*
 * Constraint block for constrainAs that centers an element horizontally over the offer image and
 * places its vertical center on the image's bottom edge.
 */
package com.taltenex.ui_common.component.molecule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferCardAnchorBelowImage(
    private val offerImageRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit {
        constrainAs.top.linkTo(offerImageRef.bottom)
        // Linking bottom to the same edge as top makes the element straddle that edge instead of
        // sitting below it.
        constrainAs.bottom.linkTo(offerImageRef.bottom)
        constrainAs.start.linkTo(offerImageRef.start)
        constrainAs.end.linkTo(offerImageRef.end)
    }
}
