/*
 * Removes a loyalty scheme from favourites by passing the Int params to the repository and
 * returning its Result unchanged.
 */
package com.taltenex.domain.use_cases

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RemoveFromFavoriteUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val loyaltySchemeRepository: LoyaltySchemeRepository
) : UseCase<Int, Result<Unit>>(ioDispatcher) {

    /**
     * The Int is not checked here, so any value, including zero or a negative number, reaches the
     * repository.
     */
    override suspend fun run(params: Int): Result<Unit> {
        return loyaltySchemeRepository.removeSchemeFromFavourites(params)
    }
}
