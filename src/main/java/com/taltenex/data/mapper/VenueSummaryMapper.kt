/*
 * Turns a VenueSummaryEntity into the domain VenueSummary; only this direction exists, because the
 * class implements Mapper rather than BiMapper.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.VenueSummaryEntity
import com.taltenex.domain.model.VenueSummary
import javax.inject.Inject

class VenueSummaryMapper @Inject constructor() :
    Mapper<VenueSummaryEntity, VenueSummary> {
    /**
     * All eleven values pass through unchanged and by position, so their order must match the
     * VenueSummary constructor.
     */
    override fun invoke(type: VenueSummaryEntity): VenueSummary {
        return VenueSummary(
                type.distance,
                type.lat,
                type.lon,
                type.name,
                type.image,
                type.id,
                type.categories,
                type.schemeId,
                type.schemeLogo,
                type.doesOnlineOrdering,
                type.hasVisited
        )
    }
}
