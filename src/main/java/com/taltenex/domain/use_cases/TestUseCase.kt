/*
 * Handles a request that takes no input by writing one log entry and reporting success, with no
 * work done on the injected repositories.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.PointRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

class TestUseCase @Inject constructor(
    @IoDispatcher
    val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val localRepository: LocalRepository,
    private val pointRepository: PointRepository,
    private val rewardRepository: RewardRepository,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val pointHistoryRepository: PointHistoryRepository
) : UseCase<Unit, Result<Unit>>(ioDispatcher) {

    /**
     * The result does not depend on the Unit argument, so every call gives the same outcome.
     */
    override suspend fun run(params: Unit): Result<Unit> {
        // Timber logs this at error level, even though nothing failed.
        Timber.e("Running")
        // No failure branch exists, so callers always receive Result.Success.
        return Result.Success(Unit)
    }
}
