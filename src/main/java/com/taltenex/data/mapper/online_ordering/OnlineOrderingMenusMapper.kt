package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuEntity
import com.taltenex.data.mapper.Mapper
import com.taltenex.domain.model.online_ordering.OnlineOrderingMenu

import javax.inject.Inject

/**
 * One-way conversion from the stored menu. The entity's venueId becomes the model's venueId, and
 * there is no mapToEntity to keep in step.
 */
class OnlineOrderingMenusMapper @Inject constructor() :
    Mapper<OnlineOrderingMenuEntity, OnlineOrderingMenu> {
    override fun invoke(type: OnlineOrderingMenuEntity): OnlineOrderingMenu {
        return OnlineOrderingMenu(
            active = type.active,
            delivery = type.delivery,
            description = type.description,
            id = type.id,
            image = type.image,
            name = type.name,
            pickup = type.pickup,
            post = type.post,
            venueId = type.venueId
        )
    }
}
