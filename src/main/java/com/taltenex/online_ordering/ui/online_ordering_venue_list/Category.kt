/*
 * Pairs a category id with string resource IDs for its name and value and a drawable icon
 * resource.
 */
package com.taltenex.online_ordering.ui.online_ordering_venue_list

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Category(
    val id: Int,
    @StringRes val nameRes: Int,
    @DrawableRes val iconRes: Int,
    @StringRes val valueRes: Int,
)
