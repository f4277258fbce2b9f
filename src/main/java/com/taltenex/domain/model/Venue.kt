/*
 * Holds one venue's record as an immutable data class with identity, address, contact, opening
 * hours, images and loyalty scheme IDs.
 */
package com.taltenex.domain.model

import com.taltenex.core.models.Location

/**
 * Every field is a constructor val, so equals and hashCode compare all of them, lists included,
 * and changes go through copy().
 */
data class Venue(
    val id: Int,
    val name: String,
    val description: String,
    val location: Location,
    val contactNumber: String,
    val active: Boolean,
    val released: Boolean,
    val pointLimit: Int,
    val pointPeriod: Int,
    val distanceLimit: Int,
    val street: String,
    val city: String,
    val country: String,
    val currency: Int,
    val zip: String,
    val area: String,
    val timeZone: String,
    val categories: List<String>,
    val beacons: List<String>,
    val orderLink: String,
    val openingHours: List<OpeningHour>,
    val image: List<String>,
    val loyaltySchemeIDs: List<Int>
)
