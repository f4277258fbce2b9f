/*
 * Parameterless use case that delegates to PointRepository.clearPoints and ignores its Unit
 * argument; unlike the basket use case, it exposes its dispatcher as a public property.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.PointRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ClearPointsUseCase @Inject constructor(
    @IoDispatcher
    val ioDispatcher: CoroutineDispatcher,
    private val pointRepository: PointRepository
) : NonParamUseCase<Unit>(ioDispatcher) {

    override suspend fun run(params: Unit) {
        pointRepository.clearPoints()
    }
}
