/*
 * Answers whether a user token is present, reading it from the local repository.
 */
package com.taltenex.tasks.domain

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.dataOr
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class HasValidUserTokenUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val localRepository: LocalRepository
) : NonParamUseCase<Boolean>(ioDispatcher) {

    override suspend fun run(params: Unit): Boolean {
        // Null and empty tokens both give false. The value passed to dataOr counts as empty, so
        // whenever dataOr returns that default the answer is false. Only presence is checked here.
        return localRepository.getUserToken().dataOr("").isNullOrEmpty().not()
    }
}
