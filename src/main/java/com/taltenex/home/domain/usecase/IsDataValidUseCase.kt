/*
 * Reports whether cached data can be used, by transforming the user lookup's Result through
 * suspendMap. Data counts as stale once a day has passed since the user's last refresh. Otherwise
 * it requires at least one venue.
 */
package com.taltenex.home.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class IsDataValidUseCase @Inject constructor(
        @IoDispatcher val ioDispatcher: CoroutineDispatcher,
        private val userRepository: UserRepository,
        private val venueRepository: VenueRepository) : NonParamUseCase<Result<Boolean>>(ioDispatcher) {

    /**
     * 86,400,000 ms, which fits in an Int.
     */
    private val oneDayTimeMillis = 1000 * 60 * 60 * 24

    override suspend fun run(params: Unit): Result<Boolean> {
        return userRepository.getUser().suspendMap {

            // A refresh exactly 24 hours ago gives a difference equal to the limit, so the data
            // already counts as invalid.
            if (System.currentTimeMillis() - it.lastRefreshDataTime >= oneDayTimeMillis) {
                return@suspendMap false
            }

            // data is valid only if venues are loaded
            venueRepository.getVenues(0.0, 0.0).isNotEmpty()
        }
    }
}
