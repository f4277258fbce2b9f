/*
 * A zero-argument action with an empty body; invoking it does nothing.
 */
package com.taltenex.venue.ui.offer_detail

internal object OfferDetailTemplateAction1 : Function0<Unit> { override fun invoke() { } }
