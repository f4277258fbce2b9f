package com.taltenex.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.ClaimHistoryRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Clear all User information.
 *
 * @param ioDispatcher dispatcher context [CoroutineDispatcher]
 * @param rewardRepository Reward interface layer [RewardRepository]
 * @param claimHistoryRepository Claim History interface layer [ClaimHistoryRepository]
 */
class ClearUserInformationUseCase @Inject constructor(
    @IoDispatcher
    val ioDispatcher: CoroutineDispatcher,
    private val rewardRepository: RewardRepository,
    private val claimHistoryRepository: ClaimHistoryRepository
) : UseCase<Unit, Result<Unit>>(ioDispatcher) {

    /**
     * Clears rewards before claims and always reports Success. Nothing either clear call returns
     * is checked, so only a thrown exception can stop the claims from being cleared.
     */
    override suspend fun run(params: Unit): Result<Unit> {
        rewardRepository.clearRewards()
        claimHistoryRepository.clearClaims()
        return Result.Success(Unit)
    }
}
