/*
 * Forwards a selected tipping amount and a Boolean flag, packed as a Pair, to the tipping
 * repository, with the IO-qualified dispatcher passed to the base UseCase.
 */
package com.taltenex.domain.use_case

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateSelectedTippingAmountUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val tippingRepository: TippingRepository
) : UseCase<Pair<Double, Boolean>, Unit>(ioDispatcher) {

    /**
     * The Pair's first value goes to the repository as the amount and its second as the flag, both
     * unchanged; the update call's result must be Unit to match the declared output type.
     */
    override suspend fun run(params: Pair<Double, Boolean>) = tippingRepository
        .updateSelectedTippingAmount(params.first, params.second)
}
