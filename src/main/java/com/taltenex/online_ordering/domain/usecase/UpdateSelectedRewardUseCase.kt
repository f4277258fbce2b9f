/*
 * Saves the chosen reward id as an online-ordering preference by handing the Int parameter
 * straight to the preferences repository, and gives the IO-qualified dispatcher to the UseCase
 * base constructor.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.use_cases.base.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class UpdateSelectedRewardUseCase @Inject constructor(
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository
) : UseCase<Int, Unit>(
    ioDispatcher
) {

    /**
     * The id is passed on unchanged, with no range or existence check here.
     */
    override suspend fun run(params: Int) {
        onlineOrderingPreferencesRepository.updateSelectedRewardId(params)
    }
}
