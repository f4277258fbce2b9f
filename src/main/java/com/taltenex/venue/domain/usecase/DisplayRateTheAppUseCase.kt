package com.taltenex.venue.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.isFail
import com.taltenex.domain.repositories.ClaimHistoryRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DisplayRateTheAppUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val claimHistoryRepository: ClaimHistoryRepository
) : UseCase<Unit, Result<Boolean>>(ioDispatcher) {

    override suspend fun run(params: Unit): Result<Boolean> {
        val updateResult = claimHistoryRepository.update()

        // A failed refresh is handed back unchanged under an unchecked cast to Result<Boolean>,
        // and the claims are then not counted at all.
        @Suppress("UNCHECKED_CAST")
        if (updateResult.isFail()) return updateResult as Result<Boolean>

        val claimSize = claimHistoryRepository.getClaims().size

        // Prompt for a rating after the 1st, 3rd and 5th claim
        val displayRateTheApp = (claimSize == 1) || (claimSize == 3) || (claimSize == 5)

        // For example, 2 claims give Success(false) and 3 give Success(true); zero claims, or any
        // count above 5, always give false.
        return Result.Success(displayRateTheApp)
    }
}
