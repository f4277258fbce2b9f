/*
 * Positions an element below the referenced item, offset by the given margin, centred horizontally
 * in the parent and sized to its content.
 */
package com.taltenex.stamp_popup.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CardConstraints(
    private val cardRef: ConstrainedLayoutReference,
    private val bottomMargin: Dp,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        // Only the top is linked vertically, so the margin is the only gap between the anchor and
        // the element.
        constrainAs.top.linkTo(cardRef.bottom, margin = bottomMargin)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.height = Dimension.wrapContent
    }
}
