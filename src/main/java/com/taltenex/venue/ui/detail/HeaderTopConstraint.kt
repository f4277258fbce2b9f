/*
 * Pins a composable's top edge to the top of its parent.
 */
package com.taltenex.venue.ui.detail

import androidx.constraintlayout.compose.ConstrainScope

private val HeaderTopConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
}
