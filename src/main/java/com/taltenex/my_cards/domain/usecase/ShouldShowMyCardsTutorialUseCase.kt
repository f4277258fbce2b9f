package com.taltenex.my_cards.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The tutorial (how to add a card) shows until it has been seen once, and only while the user has
 * no card yet.
 */
class ShouldShowMyCardsTutorialUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val localRepository: LocalRepository
) : NonParamUseCase<Boolean>(ioDispatcher) {

    override suspend fun run(params: Unit): Boolean =
        localRepository.getShouldShowTutorial() && loyaltySchemeRepository.getFavourites().isEmpty()
}
