/*
 * Converts one menu category from the server response into an OnlineOrderingMenuCategoryEntity.
 * The class has no fields and calls no other mapper, so one injected instance can serve any number
 * of calls, and each result depends only on the response passed in.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuCategoryEntity
import com.taltenex.datasource.remote.online_ordering.response.MenuCategoryResponse

import javax.inject.Inject

class MenuCategoryResponseMapper @Inject constructor() {

    /**
     * Every field keeps its name. Values are
     * copied without defaults or checks.
     */
    operator fun invoke(menuCategoryResponse: MenuCategoryResponse): OnlineOrderingMenuCategoryEntity {
        return OnlineOrderingMenuCategoryEntity(
            active = menuCategoryResponse.active,
            description = menuCategoryResponse.description,
            id = menuCategoryResponse.id,
            image = menuCategoryResponse.image,
            menuId = menuCategoryResponse.menuId,
            name = menuCategoryResponse.name,
            uTimestamp = menuCategoryResponse.uTimestamp,
            ord = menuCategoryResponse.ord
        )
    }
}
