/*
 * Asks the online-ordering repository to start the basket-item validation worker for the Int
 * parameter, and gives the IO-qualified dispatcher to the UseCase base constructor.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ValidateBasketItemsUseCase @Inject constructor(
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository
) : UseCase<Int, Unit>(
    ioDispatcher
) {
    /**
     * Returns Unit, so no validation outcome is handed back to the caller.
     */
    override suspend fun run(params: Int) {
        onlineOrderingRepository.startValidateBasketItemsWorker(params)
    }
}
