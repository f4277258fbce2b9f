/*
 * Stands for Facebook Login (facebook-login): the Facebook login screen LoginManager opens, the
 * access token Facebook hands back and the Graph API "me" request that follows. The real
 * LoginManager needs an initialised SDK (app id, client token, network); here LoginManager only
 * records the login the app starts, and a test plays the user finishing it: signIn() hands the
 * app's callback an access token the backend replacement accepts (externalSignInToken "facebook").
 * Tests that use it add ShadowLoginManager and ShadowGraphRequest to their @Config(shadows).
 */
package com.taltenex.stubs.signin

import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.taltenex.stubs.backend.externalSignInToken
import java.util.WeakHashMap
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter

@Implements(LoginManager::class)
class ShadowLoginManager {
    @Implementation
    fun __constructor__() = Unit

    @Implementation
    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        FacebookLoginStandIn.callbacks[callbackManager] = callback
    }

    @Implementation
    fun logIn(owner: ActivityResultRegistryOwner, callbackManager: CallbackManager, permissions: Collection<String>) {
        FacebookLoginStandIn.started = FacebookLoginStandIn.callbacks[callbackManager]
            ?: throw FacebookException("No callback registered for this CallbackManager")
    }

    companion object {
        @Resetter
        @JvmStatic
        fun reset() {
            FacebookLoginStandIn.callbacks.clear()
            FacebookLoginStandIn.started = null
        }
    }
}

/** Answers the "me" request locally with the token's user id. */
@Implements(GraphRequest::class)
class ShadowGraphRequest {
    @RealObject
    lateinit var request: GraphRequest

    @Implementation
    fun executeAsync(): GraphRequestAsyncTask {
        val me = JSONObject().put("id", request.accessToken?.userId)
        request.callback?.onCompleted(GraphResponse(request, null, me.toString(), me))
        return GraphRequestAsyncTask(request)
    }
}

object FacebookLoginStandIn {
    internal val callbacks = WeakHashMap<CallbackManager, FacebookCallback<LoginResult>>()
    internal var started: FacebookCallback<LoginResult>? = null

    /** Whether the app has opened the Facebook login (and it is not finished yet). */
    val loginStarted get() = started != null

    /** Finishes the open login as the Facebook user [email] ([name]). */
    fun signIn(email: String, name: String) {
        val token = AccessToken(
            externalSignInToken("facebook", email, name), "stand-in-app", email,
            emptyList(), emptyList(), emptyList(), AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null,
        )
        finish().onSuccess(LoginResult(token, null, emptySet(), emptySet()))
    }

    /** Finishes the open login with Facebook refusing it. */
    fun fail(message: String) = finish().onError(FacebookException(message))

    private fun finish() = checkNotNull(started) { "The app opened no Facebook login" }.also { started = null }
}
