/*
 * Loads the menus of a single venue by sending a filter body to getMenus and passing each returned
 * element to menuResponseMapper through mapList to build OnlineOrderingMenuEntity values.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.MenuResponseMapper
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingFilterBodyMapper

import javax.inject.Inject

class GetVenueMenusRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val menuResponseMapper: MenuResponseMapper,
    private val onlineOrderingFilterBodyMapper: OnlineOrderingFilterBodyMapper,
) {

    /**
     * The single id is wrapped in a one-element list because the filter mapper takes venueIds as a
     * list. Every other filter field keeps the mapper's default value.
     */
    suspend operator fun invoke(venueId: Int): Result<List<OnlineOrderingMenuEntity>> =
        onlineOrderingApi
            .getMenus(onlineOrderingFilterBodyMapper(venueIds = listOf(venueId)))
            .mapList { menuResponseMapper(it) }
}
