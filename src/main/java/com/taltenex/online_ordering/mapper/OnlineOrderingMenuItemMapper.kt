package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItem
import com.taltenex.online_ordering.ui.component.molecule.MenuItem
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class OnlineOrderingMenuItemMapper @Inject constructor() :
    Mapper<OnlineOrderingMenuItem, MenuItem> {

    /**
     * The domain image field is exposed as image; price and numberOfStamps (as stamps) pass through
     * unchanged.
     */
    override fun mapToUi(type: OnlineOrderingMenuItem): MenuItem = MenuItem(
        id = type.id,
        name = type.name,
        description = type.description,
        allergy = type.allergy,
        price = type.price,
        stamps = type.numberOfStamps,
        image = type.image,
        isAvailable = type.isAvailable,
        contains = type.allergy
    )
}
