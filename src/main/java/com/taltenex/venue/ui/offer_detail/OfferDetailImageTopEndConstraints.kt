/*
 * Places a child inside the offer image's top-end corner, inset on top and end by xSmallSpace
 * taken as dp, so 4f gives a 4.dp inset.
 */
package com.taltenex.venue.ui.offer_detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferDetailImageTopEndConstraints(private val offerImageRef: ConstrainedLayoutReference, private val xSmallSpace: Float) : Function1<ConstrainScope, Unit> { override fun invoke(scope: ConstrainScope) { scope.apply { top.linkTo(offerImageRef.top, margin = xSmallSpace.dp); end.linkTo(offerImageRef.end, margin = xSmallSpace.dp) } } }
