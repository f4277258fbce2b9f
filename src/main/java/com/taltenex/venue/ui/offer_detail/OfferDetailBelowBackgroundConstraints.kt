/*
 * Centers a child vertically on the background's bottom edge, since its top and bottom both link
 * there, and horizontally between the parent's start and end.
 */
package com.taltenex.venue.ui.offer_detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferDetailBelowBackgroundConstraints(private val background: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> { override fun invoke(scope: ConstrainScope) { scope.apply { top.linkTo(background.bottom, 0.dp); bottom.linkTo(background.bottom, 0.dp); start.linkTo(parent.start, 0.dp); end.linkTo(parent.end, 0.dp) } } }
