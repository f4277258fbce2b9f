/*
 * Constraint block that centers an element vertically on the top edge of the offer reference and
 * aligns its start with the reference's start.
 */
package com.taltenex.ui_common.component.molecule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// ====== OFFER CARD CONSTRAINT ANCHOR PRESETS ======
internal class OfferCardAnchorsTopBottomStart(
    private val offerRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit {
        constrainAs.top.linkTo(offerRef.top)
        // Top and bottom both target offerRef.top, so the element straddles that edge.
        constrainAs.bottom.linkTo(offerRef.top)
        constrainAs.start.linkTo(offerRef.start)
    }
}
