/*
 * Defines the single service filter option, with a string resource for its label.
 */
package com.taltenex.venue.ui.search.model

import androidx.annotation.StringRes
import com.taltenex.venue.R

enum class ServiceFilter(
    @StringRes val nameResId: Int
) {
    ONLINE_ORDERING(
        nameResId = R.string.venue_list_service_filter_online_ordering
    )
}
