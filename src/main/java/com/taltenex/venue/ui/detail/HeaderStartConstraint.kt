/*
 * Anchors a composable so it is centred vertically on the venue image's bottom edge and sits
 * normalSpace in from the image's start.
 */
package com.taltenex.venue.ui.detail

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HeaderStartConstraint(private val venueImageRef: ConstrainedLayoutReference, private val normalSpace: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(venueImageRef.bottom)
            bottom.linkTo(venueImageRef.bottom)
            // Start is inset by normalSpace, mirroring the end-side variant that uses the image's
            // end.
            start.linkTo(venueImageRef.start, normalSpace)
        }
    }
}
