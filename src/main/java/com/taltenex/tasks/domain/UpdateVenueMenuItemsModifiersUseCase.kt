/*
 * Updates menu modifiers for the menu ids looked up from the Int parameter through
 * getOnlineOrderingVenueMenusIds. It returns the Result of updateMenusModifiers, or Success when
 * the lookup yields nothing.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateVenueMenuItemsModifiersUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : UseCase<Int, Result<Unit>>(
    ioDispatcher
) {

    override suspend fun run(params: Int): Result<Unit> {
        val menusIds = onlineOrderingRepository.getOnlineOrderingVenueMenusIds(params)
        // An empty id list short-circuits to Success, so updateMenusModifiers is only called with
        // at least one id.
        return if (menusIds.isEmpty())
            Result.Success(Unit)
        else
            onlineOrderingRepository.updateMenusModifiers(menusIds)
    }
}
