/*
 * Adapts Google sign-in to the Activity Result API. The launch intent comes from a client built
 * with the injected web client ID, and the result comes back as a Task holding the account.
 */
package com.taltenex.api

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.taltenex.base.qualifier.GoogleWebClientID
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import javax.inject.Inject

class GmailSignInContract @Inject constructor(@GoogleWebClientID val token: String) : ActivityResultContract<Int, Task<GoogleSignInAccount>>() {
    /**
     * The Int input is unused, so any value launches the same sign-in intent.
     */
    override fun createIntent(context: Context, input: Int): Intent {
        return getGoogleSignInClient(context, token).signInIntent
    }

    /**
     * The resultCode is not checked; success or failure is read only from the returned Task.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Task<GoogleSignInAccount> =
        GoogleSignIn.getSignedInAccountFromIntent(intent)
}
