/*
 * Constraint block that puts an element directly under the offer description, with its sides inset
 * from the parent by a fixed margin.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferCardAnchorDescription(
    private val offerDescRef: ConstrainedLayoutReference,
    private val dashedSideMargin: Float,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit {
        constrainAs.top.linkTo(offerDescRef.bottom)
        // The Float is turned into dp, so a dashedSideMargin of 16f gives 16.dp on each side, and
        // the element is centered between those insets.
        constrainAs.start.linkTo(constrainAs.parent.start, margin = dashedSideMargin.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = dashedSideMargin.dp)
    }
}
