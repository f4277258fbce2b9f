/*
 * Exposes the selected tipping amount as a Flow of Double by reading the tipping repository and
 * keeping only the first component of each emitted value.
 */
package com.taltenex.online_ordering.domain.usecase.basket

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.domain.use_cases.base.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSelectedTippingUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val tippingRepository: TippingRepository
) : FlowUseCase<Unit, Double>(ioDispatcher) {

    override suspend fun run(params: Unit): Flow<Double> {
        // Each repository emission is mapped, so a new value is produced whenever the stored
        // selection emits again.
        return tippingRepository.getSelectedTippingAmount().map { it.first }
    }
}
