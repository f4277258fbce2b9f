/*
 * Constraint block that overlays an element on the offer image, centered on it at the element's
 * own size, since no width or height is set.
 */
package com.taltenex.ui_common.component.molecule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferCardAnchorToImage(
    private val offerImageRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit {
        constrainAs.top.linkTo(offerImageRef.top)
        constrainAs.bottom.linkTo(offerImageRef.bottom)
        constrainAs.start.linkTo(offerImageRef.start)
        constrainAs.end.linkTo(offerImageRef.end)
    }
}
