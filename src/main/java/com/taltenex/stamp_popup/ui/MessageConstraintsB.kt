/*
 * Places an element below the referenced message item, offset by the given margin, centred
 * horizontally and sized to its content, with logic identical to MessageConstraintsA.
 */
package com.taltenex.stamp_popup.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class MessageConstraintsB(
    private val messageRef: ConstrainedLayoutReference,
    private val bottomMargin: Dp,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        // Only the top is linked vertically, so the margin is the only gap from the anchor.
        constrainAs.top.linkTo(messageRef.bottom, margin = bottomMargin)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.height = Dimension.wrapContent
    }
}
