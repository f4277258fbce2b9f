/*
 * Lists the food-type filter choices, each pairing a label string resource with a fixed text
 * value. VenueListFilter parcels these by constant name, not by value. Renaming a constant
 * therefore breaks restoring a saved filter, while changing value does not.
 */
package com.taltenex.venue.ui.search.model

import androidx.annotation.StringRes
import com.taltenex.venue.R

enum class FoodTypeFilter(
    @StringRes val nameResId: Int,
    val value: String
) {
    BREAKFAST(
        nameResId = R.string.venue_list_food_type_filter_breakfast,
        value = "Breakfast"
    ),

    AFTERNOON_TEA(
        nameResId = R.string.venue_list_food_type_filter_afternoon_tea,
        value = "Afternoon Tea"
    ),

    BRUNCH(
        nameResId = R.string.venue_list_food_type_filter_brunch,
        value = "Brunch"
    ),

    DINNER(
        nameResId = R.string.venue_list_food_type_filter_dinner,
        value = "Dinner"
    ),

    LUNCH(
        nameResId = R.string.venue_list_food_type_filter_lunch,
        value = "Lunch"
    ),

    DRINK(
        nameResId = R.string.venue_list_food_type_filter_drink,
        value = "Drink"
    );
}
