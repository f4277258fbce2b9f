/*
 * Holds one loyalty offer as an immutable value, with equality, hashing and copy generated by the
 * data class from every constructor property.
 */
package com.taltenex.domain.model

/**
 * Every property must be supplied at construction except daysUntilUnlock and pointsUntilUnlock,
 * which default to 0 when omitted.
 */
data class Offer(
    val id: Int,
    val venueId: Int,
    val loyaltySchemeID: Int,
    val description: String,
    val icon: String,
    val type: String,
    val uses: Int,
    val hidden: Boolean,
    val days: List<String>,
    val uTimeStamp: String,
    val startTime: String,
    val endTime: String,
    val startDate: String,
    val endDate: String,
    val requiredInitialPoints: Int,
    val requiredSeparatePoints: Int,
    val active: Boolean,
    val instructions: String,
    val cooldown: Boolean,
    val teaser: String,
    val image: String,
    val condition: String,
    val categories: List<String>,
    val timeTag: String,
    val linkedOnlineOrderingOfferId: Int,
    val onlineOrderingOfferName: String,
    val daysUntilUnlock: Int = 0,
    val pointsUntilUnlock: Int = 0,
)
