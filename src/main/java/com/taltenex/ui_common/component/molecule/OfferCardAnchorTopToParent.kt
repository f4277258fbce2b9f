/*
 * Singleton constraint block that pins only the top of an element to the parent's top.
 */
package com.taltenex.ui_common.component.molecule

import androidx.constraintlayout.compose.ConstrainScope

internal object OfferCardAnchorTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope): Unit {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
