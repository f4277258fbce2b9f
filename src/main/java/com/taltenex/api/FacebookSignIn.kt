/*
 * Wraps the Facebook login flow. Construction registers one callback on the shared LoginManager,
 * and invoke starts login on the activity with no requested permissions. On success, a Graph "me"
 * request runs; its response is ignored, and when it completes the access token string is passed
 * to onTokenFound. Cancel and error go straight to their own lambdas.
 */
package com.taltenex.api

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookSignIn(
    private val activity: ComponentActivity,
    private val onTokenFound: (token: String) -> Unit,
    private val onFailedLogin: (exception: Exception) -> Unit,
    private val onCancelled: () -> Unit = { },
) {

    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    operator fun invoke() {
        LoginManager.getInstance().logIn(activity, callbackManager, emptyList())
    }

    // Declaration order matters here: this block runs after callbackManager is created, so
    // registration never sees an uninitialized manager.
    init {
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    onCancelled()
                }

                override fun onError(error: FacebookException) {
                    onFailedLogin(error)
                }

                override fun onSuccess(result: LoginResult) {
                    GraphRequest.newMeRequest(
                        result.accessToken
                    ) { _, _ ->
                        onTokenFound(result.accessToken.token)
                    }
                        .apply { parameters = Bundle() }
                        .executeAsync()
                }
            }
        )
    }
}
