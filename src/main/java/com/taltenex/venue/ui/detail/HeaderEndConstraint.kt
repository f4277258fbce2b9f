/*
 * Anchors a composable so it is centred vertically on the venue image's bottom edge and inset
 * normalSpace from the image's end.
 */
package com.taltenex.venue.ui.detail

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HeaderEndConstraint(private val venueImageRef: ConstrainedLayoutReference, private val normalSpace: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Linking top and bottom to one edge centres it there.
            top.linkTo(venueImageRef.bottom)
            bottom.linkTo(venueImageRef.bottom)
            end.linkTo(venueImageRef.end, normalSpace)
        }
    }
}
