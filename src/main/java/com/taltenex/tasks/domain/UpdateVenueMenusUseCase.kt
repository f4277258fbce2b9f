/*
 * Passes the Int parameter directly to updateOnlineOrderingMenus and returns its Result. It does
 * no menu-id lookup or empty check, unlike the update use cases that work from menu ids.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateVenueMenusUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : UseCase<Int, Result<Unit>>(
    ioDispatcher
) {

    override suspend fun run(params: Int): Result<Unit> {
        return onlineOrderingRepository.updateOnlineOrderingMenus(params)
    }
}
