/*
 * Sends the points held by PointRepository and returns that call's Result. The IO-qualified
 * dispatcher goes to the base UseCase. The send happens only when getPoints returns a non-empty
 * list.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.PointRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SendPointsUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val pointRepository: PointRepository
) : UseCase<Unit, Result<Unit>>(
    ioDispatcher
) {

    override suspend fun run(params: Unit): Result<Unit> {
        val points = pointRepository.getPoints()
        // With no points it returns Success without calling sendPoints, so an empty batch never
        // counts as a failure.
        return if (points.isEmpty()) {
            Result.Success(Unit)
        } else {
            pointRepository.sendPoints()
        }
    }
}
