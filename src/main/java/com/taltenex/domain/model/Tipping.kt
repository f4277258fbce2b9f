/*
 * Describes a venue's tipping setup: a title, a message, a list of tip values and the kind of
 * tipping applied.
 */
package com.taltenex.domain.model

import com.taltenex.domain.enum_.TippingKind

data class Tipping(
    val id: Int,
    val venueId: Int,
    val title: String,
    val tippingMessage: String,
    val values: List<Double>,
    val tippingKind: TippingKind
)
