/*
 * Loads menu items for the given menu ids by the same path as the category request: the ids become
 * a filter body, the API returns the items, and mapList applies the item mapper to each element.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.MenuItemResponseMapper
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingFilterBodyMapper
import javax.inject.Inject

class GetMenuItemsRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val onlineOrderingFilterBodyMapper: OnlineOrderingFilterBodyMapper,
    private val menuItemResponseMapper: MenuItemResponseMapper
) {
    /**
     * The ids are forwarded as given; an empty list or duplicate ids are not filtered here and
     * reach the filter mapper unchanged.
     */
    suspend operator fun invoke(
        menuIds: List<Int>
    ): Result<List<OnlineOrderingMenuItemEntity>> {
        return onlineOrderingApi.getMenuItems(
            onlineOrderingFilterBodyMapper(
                menuIds = menuIds
            )
        ).mapList {
            menuItemResponseMapper(it)
        }
    }
}
