/*
 * Receives Firebase Cloud Messaging token refreshes and hands each new token to the update use
 * case. Hilt injects the dispatcher and the use case into this service.
 */
package com.taltenex.embargo.services

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.embargo.services.use_cases.UpdateFirebaseTokenUseCase
import com.google.firebase.messaging.FirebaseMessagingService

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking

@AndroidEntryPoint(FirebaseMessagingService::class)
class FirebaseTokenService : Hilt_FirebaseTokenService() {

    @IoDispatcher
    @Inject
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    lateinit var updateFirebaseTokenUseCase: UpdateFirebaseTokenUseCase

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        updateFirebaseToken(token)
    }

    /**
     * runBlocking keeps onNewToken from returning until the use case has finished on the IO
     * dispatcher.
     */
    private fun updateFirebaseToken(token: String) = runBlocking(
        context = ioDispatcher
    ) {
        updateFirebaseTokenUseCase.invoke(token)
    }
}
