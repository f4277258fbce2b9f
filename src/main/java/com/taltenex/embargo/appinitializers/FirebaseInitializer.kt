/*
 * Starts Firebase for the application, then asks Firebase Messaging for the current registration
 * token and hands any non-empty token to the token-update use case.
 */
package com.taltenex.embargo.appinitializers

import android.app.Application
import com.taltenex.base.app.AppInitializer
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.embargo.services.use_cases.UpdateFirebaseTokenUseCase
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class FirebaseInitializer @Inject constructor(@IoDispatcher var ioDispatcher: CoroutineDispatcher,
                                              var updateFirebaseTokenUseCase: UpdateFirebaseTokenUseCase) : AppInitializer {
    override fun init(application: Application) {
        FirebaseApp.initializeApp(application)
        initTokenListener()
    }

    /**
     * Blocks the calling thread, which here is the task listener's thread, until the suspending
     * use case finishes on the IO dispatcher.
     */
    private fun updateFirebaseToken(token: String) = runBlocking(ioDispatcher) {
        updateFirebaseTokenUseCase(token)
    }

    private fun initTokenListener() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.w("Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            val token = task.result
            // A null or empty token is skipped without a log line.
            if (token != null && token.isNotEmpty()) {
                Timber.d("Firebase Token received")
                updateFirebaseToken(token)
            }
        }
    }
}
