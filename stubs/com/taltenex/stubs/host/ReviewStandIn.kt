// Stand-in for the Play in-app review service (it runs in the Play Store app, which isn't here).
// A Robolectric shadow of ReviewManagerFactory, registered in
// src/test/resources/robolectric.properties: create() gives a ReviewManager whose review request
// comes from the review library's own FakeReviewManager and whose review flow, when launched,
// is counted in ReviewStandIn.launches and completes at once, as the real one does whether or not
// the user rates.
package com.taltenex.stubs.host

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

@Implements(ReviewManagerFactory::class)
class ReviewStandIn {

    companion object {
        /** How many times the review flow was shown. */
        @Volatile
        var launches = 0
            private set

        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager = object : ReviewManager {
            private val requests = FakeReviewManager(context)

            override fun requestReviewFlow(): Task<ReviewInfo> = requests.requestReviewFlow()

            override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void> {
                launches++
                return Tasks.forResult(null)
            }
        }

        @JvmStatic
        @Resetter
        fun reset() {
            launches = 0
        }
    }
}
