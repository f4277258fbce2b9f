/*
 * Adds no constraints at all; invoking it leaves the scope unchanged.
 */
package com.taltenex.venue.ui.offer_detail

import androidx.constraintlayout.compose.ConstrainScope

internal object OfferDetailConstraintsNone : Function1<ConstrainScope, Unit> { override fun invoke(scope: ConstrainScope) { } }
