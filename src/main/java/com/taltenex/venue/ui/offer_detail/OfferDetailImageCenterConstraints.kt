/*
 * Centers a child vertically on the offer image's top edge, so it straddles that edge, and aligns
 * the child's start with the image's start.
 */
package com.taltenex.venue.ui.offer_detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferDetailImageCenterConstraints(private val offerImageRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> { override fun invoke(scope: ConstrainScope) { scope.apply { centerAround(offerImageRef.top); start.linkTo(offerImageRef.start, 0.dp) } } }
