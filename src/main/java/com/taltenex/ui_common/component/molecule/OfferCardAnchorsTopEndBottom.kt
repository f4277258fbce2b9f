/*
 * Same as the start variant, but the element aligns with the offer reference's end while
 * straddling its top edge.
 */
package com.taltenex.ui_common.component.molecule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferCardAnchorsTopEndBottom(
    private val offerRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit {
        constrainAs.top.linkTo(offerRef.top)
        constrainAs.end.linkTo(offerRef.end)
        constrainAs.bottom.linkTo(offerRef.top)
    }
}
