/*
 * Logs the user out in a fixed order. It clears points, point history, rewards and favourite
 * schemes, then signs out through UserRepository. Last, it sets the stored user token to an empty
 * string. Only the Result of that final token write is returned; the results of the earlier calls
 * are not checked.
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

class LogoutUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val userRepository: UserRepository,
    private val localRepository: LocalRepository,
    private val pointRepository: PointRepository,
    private val rewardRepository: RewardRepository,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val pointHistoryRepository: PointHistoryRepository
) : UseCase<Unit, Result<Unit>>(ioDispatcher) {

    override suspend fun run(params: Unit): Result<Unit> {
        // The steps run one after another, so an exception thrown by any call stops the ones after
        // it, including the token reset.
        pointRepository.clearPoints()
        pointHistoryRepository.clearPoints()
        rewardRepository.clearRewards()
        loyaltySchemeRepository.clearFavorites()
        userRepository.signOut()
        // HasTrialExpiredUseCase treats an empty token as no token, so after this write it reports
        // false.
        return localRepository.setUserToken("")
    }
}
