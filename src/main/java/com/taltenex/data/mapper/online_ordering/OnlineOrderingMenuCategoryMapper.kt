package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuCategoryEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuCategory
import javax.inject.Inject

internal class OnlineOrderingMenuCategoryMapper @Inject constructor() :
    Mapper<OnlineOrderingMenuCategoryEntity, OnlineOrderingMenuCategory> {

    /**
     * Entity field ord becomes order; all other fields keep their names. The order value is only
     * copied; no sorting happens here.
     */
    override fun invoke(type: OnlineOrderingMenuCategoryEntity): OnlineOrderingMenuCategory {
        return OnlineOrderingMenuCategory(
            active = type.active,
            description = type.description,
            id = type.id,
            image = type.image,
            menuId = type.menuId,
            name = type.name,
            order = type.ord
        )
    }

}
