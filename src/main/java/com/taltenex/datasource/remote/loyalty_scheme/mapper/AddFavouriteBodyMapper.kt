/*
 * Wraps a scheme id in the AddFavouriteBody that the add-favourite endpoint posts, without
 * changing or checking the id.
 */
package com.taltenex.datasource.remote.loyalty_scheme.mapper

import com.taltenex.datasource.remote.loyalty_scheme.request_body.AddFavouriteBody
import javax.inject.Inject

class AddFavouriteBodyMapper @Inject constructor() {
    operator fun invoke(schemeId: Int): AddFavouriteBody =
        AddFavouriteBody(schemeId)
}
