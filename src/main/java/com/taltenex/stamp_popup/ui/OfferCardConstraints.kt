/*
 * Places an element below the referenced reward text, offset by the given top margin, centred
 * horizontally in the parent and sized to its content.
 */
package com.taltenex.stamp_popup.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class OfferCardConstraints(
    private val rewardTextRef: ConstrainedLayoutReference,
    private val offerCardTopMargin: Dp,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        // Only the top is linked vertically, so the element's content height decides where its
        // bottom ends.
        constrainAs.top.linkTo(rewardTextRef.bottom, margin = offerCardTopMargin)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.height = Dimension.wrapContent
    }
}
