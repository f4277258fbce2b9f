/*
 * Reports whether a stamp, identified by the Int parameter, does tipping, using the first value
 * the repository's flow emits.
 */
package com.taltenex.venue.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.toResult
import com.taltenex.domain.repository.TippingRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull

class DoesTippingUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val tippingRepository: TippingRepository
) : UseCase<Int, Result<Boolean>>(ioDispatcher) {

    override suspend fun run(params: Int): Result<Boolean> {
        // Only the first emission is collected; a flow that completes empty falls back to false,
        // and the Boolean is then wrapped through toResult.
        return (tippingRepository.doesStampTipping(params)
            .firstOrNull() ?: false)
            .toResult()
    }
}
