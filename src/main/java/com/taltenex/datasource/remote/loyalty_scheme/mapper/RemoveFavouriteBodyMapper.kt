/*
 * Wraps a scheme id in the RemoveFavouriteBody that the remove-favourite endpoint posts, without
 * changing or checking the id.
 */
package com.taltenex.datasource.remote.loyalty_scheme.mapper

import com.taltenex.datasource.remote.loyalty_scheme.request_body.RemoveFavouriteBody
import javax.inject.Inject

class RemoveFavouriteBodyMapper @Inject constructor() {
    operator fun invoke(schemeId: Int): RemoveFavouriteBody =
        RemoveFavouriteBody(schemeId)
}
