/*
 * Stands for Google Sign-In (play-services-auth): the Google account screen that the app's sign-in
 * intent opens and the ID token Google hands back. No Play services run here, so a test plays the
 * user picking an account: signIn() answers the sign-in intent the app launched with a signed-in
 * account whose ID token is the one the backend replacement accepts (externalSignInToken "gmail").
 * Tests that use it add ShadowGoogleSignInAccount to their @Config(shadows).
 */
package com.taltenex.stubs.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.taltenex.stubs.backend.externalSignInToken
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/** Gives an account the ID token Google would have issued for it. */
@Implements(GoogleSignInAccount::class)
class ShadowGoogleSignInAccount {
    var token: String? = null

    @Implementation
    fun getIdToken(): String? = token
}

object GoogleSignInStandIn {
    /** The action of the intent GoogleSignInClient.getSignInIntent() builds. */
    const val SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN"

    /** Answers the sign-in intent [activity] launched as the Google user [email] ([name]) signing in. */
    fun signIn(activity: Activity, email: String, name: String) {
        val account = GoogleSignInAccount.createDefault()
        Shadow.extract<ShadowGoogleSignInAccount>(account).token = externalSignInToken("gmail", email, name)
        answer(activity, Activity.RESULT_OK, Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account))
    }

    /** Answers the sign-in intent as the user backing out of the account screen. */
    fun cancel(activity: Activity) =
        answer(activity, Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", Status.RESULT_CANCELED))

    private fun answer(activity: Activity, resultCode: Int, result: Intent) {
        val request = shadowOf(activity).nextStartedActivityForResult?.intent
        check(request?.action == SIGN_IN_ACTION) { "The app launched no Google sign-in intent (last: $request)" }
        shadowOf(activity).receiveResult(request, resultCode, result)
    }
}
