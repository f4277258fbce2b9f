/*
 * Fetches the logged-in user's profile and passes back the repository's Result unchanged.
 */
package com.taltenex.settings.domain.usecase

import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.User
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use case to retrieve the logged in [User] details
 */
class GetProfileUseCase @Inject constructor(
  @IoDispatcher val ioDispatcher: CoroutineDispatcher,
  private val userRepository: UserRepository
) : NonParamUseCase<Result<User>>(ioDispatcher) {

  override suspend fun run(params: Unit): Result<User> {
    // A failure stays inside the Result rather than being turned into a default value.
    return userRepository.getUser()
  }
}
