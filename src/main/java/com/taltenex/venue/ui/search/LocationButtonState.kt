/*
 * Two location modes, each with a Boolean that is true only for CUSTOM_LOCATION.
 */
package com.taltenex.venue.ui.search

enum class LocationButtonState(val value: Boolean) {
    NEAR_ME(false),
    CUSTOM_LOCATION(true)
}
