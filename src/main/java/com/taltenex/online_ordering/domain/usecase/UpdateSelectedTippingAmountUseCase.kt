/*
 * Records a selected tip amount through the tipping repository, taking a Double and returning
 * nothing, and gives the IO-qualified dispatcher to the UseCase base constructor.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateSelectedTippingAmountUseCase @Inject constructor(
    @IoDispatcher
    val ioDispatcher: CoroutineDispatcher,
    private val tippingRepository: TippingRepository
) : UseCase<Double, Unit>(
    ioDispatcher
) {

    override suspend fun run(params: Double) {
        // The second argument is always false here, so callers of this use case cannot set it.
        tippingRepository.updateSelectedTippingAmount(params, false)
    }
}
