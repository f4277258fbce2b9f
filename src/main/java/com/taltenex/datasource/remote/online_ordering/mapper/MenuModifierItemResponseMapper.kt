/*
 * Converts one modifier item from the server response into an OnlineOrderingModifierItemEntity,
 * copying all ten fields under the same names with no defaults or checks.
 * MenuModifierResponseMapper calls it once for every entry in a modifier's items list.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingModifierItemEntity
import com.taltenex.datasource.remote.online_ordering.response.MenuModifierItemResponse

import javax.inject.Inject

class MenuModifierItemResponseMapper @Inject constructor() {

    operator fun invoke(menuModifierItemResponse: MenuModifierItemResponse): OnlineOrderingModifierItemEntity {
        return OnlineOrderingModifierItemEntity(
            active = menuModifierItemResponse.active,
            allergy = menuModifierItemResponse.allergy,
            archive = menuModifierItemResponse.archive,
            description = menuModifierItemResponse.description,
            id = menuModifierItemResponse.id,
            name = menuModifierItemResponse.name,
            posId = menuModifierItemResponse.posId,
            price = menuModifierItemResponse.price,
            tax = menuModifierItemResponse.tax,
            ord = menuModifierItemResponse.ord
        )
    }
}
