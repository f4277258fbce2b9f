/*
 * Builds a VenueSummaryEntity from a VenueSummary. It adds the venue's distance from a given
 * Location and reduces the image list to its first image.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.database.model.VenueSummary
import com.taltenex.core.models.Location
import com.taltenex.data.entity.VenueSummaryEntity
import javax.inject.Inject

class VenueSummaryMapper @Inject constructor() {

    /**
     * The distance comes from a Location built from the venue's own lat, lon and name, measured to
     * the passed location. A schemeId of 0 becomes -2, while 5 stays 5.
     */
    operator fun invoke(venueSummary: VenueSummary, location: Location) = VenueSummaryEntity(
        distance = Location(venueSummary.lat, venueSummary.lon, venueSummary.name)
            .distanceTo(location),
        name = venueSummary.name,
        image = venueSummary.image.firstOrNull() ?: "",
        id = venueSummary.id,
        categories = venueSummary.categories,
        lat = venueSummary.lat,
        lon = venueSummary.lon,
        // A scheme id of 0 counts as no scheme
        schemeId = venueSummary.schemeId.takeIf { it != 0 } ?: -2,
        schemeLogo = venueSummary.schemeLogo,
        doesOnlineOrdering = venueSummary.doesOnlineOrdering,
        hasVisited = venueSummary.hasVisited,
    )
}
