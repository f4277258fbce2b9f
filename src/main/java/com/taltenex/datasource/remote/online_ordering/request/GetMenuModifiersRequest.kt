/*
 * Loads item modifiers for the given menu ids: the ids are wrapped into a filter body and sent to
 * the modifiers endpoint, and mapList turns every returned element into a modifier entity using
 * the modifier mapper.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.core.extension.mapList
import com.taltenex.data.entity.online_ordering.OnlineOrderingMenuItemModifierEntity
import com.taltenex.datasource.remote.online_ordering.api.OnlineOrderingApi
import com.taltenex.datasource.remote.online_ordering.mapper.MenuModifierResponseMapper
import com.taltenex.datasource.remote.online_ordering.mapper.OnlineOrderingFilterBodyMapper
import javax.inject.Inject

class GetMenuModifiersRequest @Inject constructor(
    private val onlineOrderingApi: OnlineOrderingApi,
    private val onlineOrderingFilterBodyMapper: OnlineOrderingFilterBodyMapper,
    private val menuModifierResponseMapper: MenuModifierResponseMapper
) {
    /**
     * The filter is built from menu ids alone, the same input the item request takes, so items and
     * modifiers for one menu selection can be fetched with identical arguments.
     */
    suspend operator fun invoke(
        menuIds: List<Int>
    ): Result<List<OnlineOrderingMenuItemModifierEntity>> {
        return onlineOrderingApi.getItemModifiers(
            onlineOrderingFilterBodyMapper(
                menuIds = menuIds
            )
        ).mapList {
            menuModifierResponseMapper(it)
        }
    }
}
