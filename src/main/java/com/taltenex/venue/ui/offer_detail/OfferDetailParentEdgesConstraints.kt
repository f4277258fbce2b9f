/*
 * Anchors a child to the parent's top and centers it horizontally; the bottom stays unlinked, so
 * the height follows the content.
 */
package com.taltenex.venue.ui.offer_detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object OfferDetailParentEdgesConstraints : Function1<ConstrainScope, Unit> { override fun invoke(scope: ConstrainScope) { scope.apply { top.linkTo(parent.top, 0.dp); start.linkTo(parent.start, 0.dp); end.linkTo(parent.end, 0.dp) } } }
