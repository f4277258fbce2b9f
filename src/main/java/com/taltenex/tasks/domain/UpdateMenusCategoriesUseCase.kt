/*
 * Updates menu categories for the menu ids that getOnlineOrderingVenueMenusIds returns for the Int
 * parameter. The lookup must run first, because updateMenusCategories takes the ids rather than
 * the parameter.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateMenusCategoriesUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : UseCase<Int, Result<Unit>>(
    ioDispatcher
) {

    override suspend fun run(params: Int): Result<Unit> {
        val menusIds = onlineOrderingRepository.getOnlineOrderingVenueMenusIds(params)
        // With no menu ids it returns Success and skips updateMenusCategories entirely.
        return if (menusIds.isEmpty()) {
            Result.Success(Unit)
        } else{
            onlineOrderingRepository.updateMenusCategories(menusIds)
        }
    }
}
