/*
 * Singleton constraint block that pins an element to the parent's bottom and centers it
 * horizontally, leaving its top unconstrained.
 */
package com.taltenex.ui_common.component.molecule

import androidx.constraintlayout.compose.ConstrainScope

internal object OfferCardAnchorsToParentBottomStartEnd : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit {
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
