/*
 * Loyalty scheme fields: identity, group and active flags, point cycle, period and limit,
 * favourite state, and logo, image and colour strings, plus whether the logo is shown.
 */
package com.taltenex.domain.model

data class LoyaltyScheme(
    val id: Int,
    val name: String,
    val isGroup: Boolean,
    val scheme: String,
    val pointCycle: Int,
    val description: String,
    val active: Boolean,
    val logo: String,
    val image: String,
    val colour1: String,
    val colour2: String,
    val colour3: String,
    val borderColour: String,
    val textColour1: String,
    val textColour2: String,
    val textColour3: String,
    val isFavourite: Boolean,
    val pointPeriod: Int,
    val pointLimit: Int,
    val showLogo: Boolean
)
