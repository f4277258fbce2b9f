/*
 * Immutable holder of one venue's details: location, contact, address, opening hours, categories,
 * beacons, images, loyalty scheme IDs and point and distance limits, with only data-class
 * equality, copy and toString.
 */
package com.taltenex.data.entity

/**
 * Every property is non-null, though the lists may be empty.
 */
data class VenueEntity(
    val id: Int,
    val name: String,
    val description: String,
    val latitude: Double,
    val longitude: Double,
    val contactNumber: String,
    val active: Boolean,
    val released: Boolean,
    val pointLimit: Int,
    val pointPeriod: Int,
    val distanceLimit: Int,
    val street: String,
    val city: String,
    val country: String,
    val zip: String,
    val area: String,
    val timeZone: String,
    val categories: List<String>,
    val beacons: List<String>,
    val orderLink: String,
    val uTimeStamp: String,
    val openingHours: List<OpeningHourEntity>,
    val image: List<String>,
    val loyaltySchemeIDs: List<Int>,
    val currency: Int
)
