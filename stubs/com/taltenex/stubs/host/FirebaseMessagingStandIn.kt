// Stand-in for Firebase Cloud Messaging's token service (Google Play services and the FCM backend,
// which can't be reached here). A Robolectric shadow of FirebaseMessaging, registered in
// src/test/resources/robolectric.properties: getInstance() needs the default FirebaseApp as the real
// one does, and getToken() hands out this installation's registration token, made once and kept in
// the app's preferences. FirebaseApp itself is the served library, initialised from the app's
// resources.
package com.taltenex.stubs.host

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

@Implements(FirebaseMessaging::class)
class FirebaseMessagingStandIn {

    @Implementation
    fun getToken(): Task<String> {
        val preferences = FirebaseApp.getInstance().applicationContext
            .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        val token = preferences.getString(TOKEN, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(TOKEN, it).commit() }
        return Tasks.forResult(token)
    }

    companion object {
        private const val PREFERENCES = "fcm-stand-in"
        private const val TOKEN = "token"

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging {
            FirebaseApp.getInstance()
            return Shadow.newInstanceOf(FirebaseMessaging::class.java)
        }
    }
}
