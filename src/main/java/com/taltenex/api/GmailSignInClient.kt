/*
 * Builds a GoogleSignInClient on the default sign-in options. It asks for the email and for an ID
 * token for the given server client ID.
 */
package com.taltenex.api

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

fun getGoogleSignInClient(context: Context, token: String): GoogleSignInClient {
    // Get a GoogleSignInClient to sign in the user.
    val gso: GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(token)
            .requestEmail()
            .build()
    return GoogleSignIn.getClient(context, gso)
}
