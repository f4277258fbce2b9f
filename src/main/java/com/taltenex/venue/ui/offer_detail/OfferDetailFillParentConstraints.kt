/*
 * Stretches a child over the whole parent: all four edges link to the parent with no margin, and
 * fillToConstraints makes the width and height span those links.
 */
package com.taltenex.venue.ui.offer_detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object OfferDetailFillParentConstraints : Function1<ConstrainScope, Unit> { override fun invoke(scope: ConstrainScope) { scope.apply { width = androidx.constraintlayout.compose.Dimension.fillToConstraints; height = androidx.constraintlayout.compose.Dimension.fillToConstraints; top.linkTo(parent.top, 0.dp); bottom.linkTo(parent.bottom, 0.dp); start.linkTo(parent.start, 0.dp); end.linkTo(parent.end, 0.dp) } } }
