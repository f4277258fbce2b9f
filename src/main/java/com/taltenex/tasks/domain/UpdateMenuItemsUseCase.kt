/*
 * Updates online-ordering menu items for the menus found by the Int parameter. It first reads the
 * menu ids through getOnlineOrderingVenueMenusIds, then passes them to
 * updateOnlineOrderingMenuItems and returns that Result.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateMenuItemsUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : UseCase<Int, Result<Unit>>(
    ioDispatcher
) {

    override suspend fun run(params: Int): Result<Unit> {
        val menuIds = onlineOrderingRepository.getOnlineOrderingVenueMenusIds(params)
        // An empty id list means there is nothing to update, so it returns Success without the
        // update call.
        return if (menuIds.isEmpty()) {
            Result.Success(Unit)
        } else{
            onlineOrderingRepository.updateOnlineOrderingMenuItems(menuIds)
        }
    }
}
