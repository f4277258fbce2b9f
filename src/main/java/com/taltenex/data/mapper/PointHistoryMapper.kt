/*
 * Copies point-history records between PointHistoryEntity and the domain PointHistory field for
 * field, with no conversion, so both classes hold the same six values with matching types.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.PointHistoryEntity
import com.taltenex.domain.model.PointHistory
import javax.inject.Inject

class PointHistoryMapper @Inject constructor() : BiMapper<PointHistoryEntity, PointHistory> {
    /**
     * Arguments are positional, so both constructors must keep the same parameter order, and
     * reversing the order in only one would swap values without a compile error wherever the types
     * agree.
     */
    override fun mapFromEntity(type: PointHistoryEntity): PointHistory {
        return PointHistory(
                type.id,
                type.venueID,
                type.schemeID,
                type.point,
                type.type,
                type.at
        )
    }

    override fun mapToEntity(type: PointHistory): PointHistoryEntity {
        return PointHistoryEntity(
                type.id,
                type.venueID,
                type.schemeID,
                type.point,
                type.type,
                type.at
        )
    }

}
