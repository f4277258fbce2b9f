/*
 * Reports whether the point repository returns at least one point.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.PointRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class HasOfflinePointsUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val pointRepository: PointRepository
) : NonParamUseCase<Boolean>(ioDispatcher) {

    /**
     * The whole point list is loaded only to test whether it is empty, so an empty list gives
     * false.
     */
    override suspend fun run(params: Unit): Boolean =
        pointRepository
            .getPoints()
            .isNotEmpty()
}
