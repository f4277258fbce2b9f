/*
 * Removes the stored menus through the repository. This is a parameterless use case that hands the
 * IO dispatcher to its base class.
 */
package com.taltenex.online_ordering.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase

import javax.inject.Inject

import kotlin.Unit

import kotlinx.coroutines.CoroutineDispatcher

class ClearMenusUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
) : NonParamUseCase<Unit>(ioDispatcher) {
    /**
     * Takes Unit as its parameter to match the run signature of NonParamUseCase.
     */
    override suspend fun run(params: Unit) {
        onlineOrderingRepository.clearMenus()
    }
}
