/*
 * Pins an element to the parent's top, centred horizontally, with its height set to the given dp
 * value instead of its content.
 */
package com.taltenex.stamp_popup.ui

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal class ImageConstraints(
    private val imageHeight: Dp,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // A fixed height means the content's own measured height is ignored.
        constrainAs.height = Dimension.value(imageHeight)
    }
}
