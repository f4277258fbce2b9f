/*
 * Adds the loyalty scheme whose id is passed as the Int parameter to the favourites through
 * LoyaltySchemeRepository, with the call run on the injected IO dispatcher by the UseCase base.
 */
package com.taltenex.venue.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class AddToFavoriteUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
) : UseCase<Int, Result<Unit>>(ioDispatcher) {
    override suspend fun run(params: Int): Result<Unit> = loyaltySchemeRepository.addSchemeToFavourites(params)

}
