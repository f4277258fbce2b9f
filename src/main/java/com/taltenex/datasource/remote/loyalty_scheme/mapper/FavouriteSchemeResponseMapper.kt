/*
 * Reduces one favourite-scheme response to its schemeID and drops every other field, so the
 * favourites list becomes a list of ids.
 */
package com.taltenex.datasource.remote.loyalty_scheme.mapper

import com.taltenex.datasource.remote.loyalty_scheme.response_body.FavouriteSchemesResponse
import javax.inject.Inject

class FavouriteSchemeResponseMapper @Inject constructor() {
    operator fun invoke(favouriteResponse: FavouriteSchemesResponse): Int =
        favouriteResponse.schemeID
}
