/*
 * Loads menu categories for a set of menu ids. The shared filter mapper packs the ids into a body,
 * the API returns the categories, and mapList applies the category mapper to each element.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuCategoryEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.MenuCategoryResponseMapper
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingFilterBodyMapper
import javax.inject.Inject

class GetMenuCategoriesRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val menuCategoryResponseMapper: MenuCategoryResponseMapper,
    private val onlineOrderingFilterBodyMapper: OnlineOrderingFilterBodyMapper
) {
    /**
     * The items and modifiers requests use the same filter mapper, so changing its body shape
     * affects all three calls.
     */
    suspend operator fun invoke(
        menuIds: List<Int>
    ): Result<List<OnlineOrderingMenuCategoryEntity>> {
        return onlineOrderingApi.getMenuCategories(
            onlineOrderingFilterBodyMapper(
                menuIds = menuIds
            )
        ).mapList {
            menuCategoryResponseMapper(it)
        }
    }
}
