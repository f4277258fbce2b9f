/*
 * Copies a single modifier item between its stored entity and its domain model, one field to one
 * field with the same names in both directions.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingModifierItemEntity
import com.taltenex.data.mapper.BiMapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingModifierItem

import javax.inject.Inject

/**
 * Has no dependencies; OnlineOrderingMenuItemModifierMapper uses it for each item of a modifier
 * group.
 */
class OnlineOrderingModifierItemMapper @Inject constructor() :
    BiMapper<OnlineOrderingModifierItemEntity, OnlineOrderingModifierItem> {

    override fun mapFromEntity(type: OnlineOrderingModifierItemEntity): OnlineOrderingModifierItem {
        return OnlineOrderingModifierItem(
            active = type.active,
            allergy = type.allergy,
            archive = type.archive,
            description = type.description,
            id = type.id,
            name = type.name,
            posId = type.posId,
            price = type.price,
            tax = type.tax,
            ord = type.ord
        )
    }

    /**
     * Exact mirror of mapFromEntity, so a round trip returns the same ten values. Price, tax and
     * ord are copied without rounding or checks.
     */
    override fun mapToEntity(type: OnlineOrderingModifierItem): OnlineOrderingModifierItemEntity {
        return OnlineOrderingModifierItemEntity(
            active = type.active,
            allergy = type.allergy,
            archive = type.archive,
            description = type.description,
            id = type.id,
            name = type.name,
            posId = type.posId,
            price = type.price,
            tax = type.tax,
            ord = type.ord
        )
    }
}
