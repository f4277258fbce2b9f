/*
 * Lists the venue-type filter choices, each with a label string resource and a fixed text value.
 * Parceling relies on the constant names rather than on value.
 */
package com.taltenex.venue.ui.search.model

import androidx.annotation.StringRes
import com.taltenex.venue.R

/**
 * value is separate from both the constant name and the label. For example, COFFEE_SHOP carries
 * "Coffee Shop".
 */
enum class VenueTypeFilter(
    @StringRes val nameResId: Int,
    val value: String
) {
    RESTAURANT(
        nameResId = R.string.venue_list_venue_type_filter_restaurant,
        value = "Restaurant"
    ),

    COFFEE_SHOP(
        nameResId = R.string.venue_list_venue_type_filter_coffee_shop, value = "Coffee Shop"
    ),

    FAST_FOOD(
        nameResId = R.string.venue_list_venue_type_filter_fast_food, value = "Fast food"
    ),

    BAR(
        nameResId = R.string.venue_list_venue_type_filter_bar, value = "Bar"
    ),

    /**
     * VenueListFilter writes the constant name POB to a parcel, not the value "Pub".
     */
    POB(
        nameResId = R.string.venue_list_venue_type_filter_pob, value = "Pub"
    ),

    DESSERT_PARLOUR(
        nameResId = R.string.venue_list_venue_type_filter_dessert_parlour,
        value = "Dessert Parlour"
    ),

    CLUB(
        nameResId = R.string.venue_list_venue_type_filter_club, value = "Club"
    ),

    CAFE(
        nameResId = R.string.venue_list_venue_type_filter_cafe, value = "Cafe"
    );
}
