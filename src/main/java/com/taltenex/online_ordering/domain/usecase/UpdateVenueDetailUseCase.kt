/*
 * Asks the online-ordering repository to start the venue-detail update worker for the venue id
 * given as the Int parameter, and gives the IO-qualified dispatcher to the UseCase base
 * constructor.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateVenueDetailUseCase @Inject constructor(
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : UseCase<Int, Unit>(
    ioDispatcher
) {
    /**
     * Returns Unit, so no venue detail is handed back to the caller.
     */
    override suspend fun run(params: Int) {
        onlineOrderingRepository.startUpdateVenueDetailWorker(params)
    }
}
