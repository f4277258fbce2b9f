/*
 * Stores a Location as the user's set location through the local repository, on the IO dispatcher,
 * and returns nothing. The location is passed on unchanged, with no checks made here.
 */
package com.taltenex.venue.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.models.Location
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.use_cases.base.UseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class UpdateSetLocationUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val localRepository: LocalRepository,
) : UseCase<Location, Unit>(ioDispatcher) {

    override suspend fun run(params: Location) {
        localRepository.updateSetLocation(params)
    }
}
