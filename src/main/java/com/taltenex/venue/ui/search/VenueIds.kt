package com.taltenex.venue.ui.search

/**
 * Id kinds the venue search hands to navigation: a loyalty scheme id and a venue id, both the
 * Int ids of the local database.
 */
typealias LocalLoyaltySchemeId = Int
typealias VenueId = Int
