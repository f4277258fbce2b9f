/*
 * Drives the order feedback flow end to end in Robolectric. The feedback nav graph runs in the
 * Hilt test activity, the repositories and databases come from Hilt, and a loopback BackendServer
 * answers the requests. setUp starts the server and publishes its URL in the taltenex.server
 * system property before injection, installs a WorkManager delegate and signs the member in;
 * tearDown closes it all again. Each test clicks and types through the UI with polling helpers,
 * then reads what the backend stored: the support message fields and the uploaded photo bytes.
 */
package com.taltenex.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.taltenex.android_test_shared.HiltTestActivity
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.extension.requireData
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.stubs.backend.BackendServer
import com.taltenex.stubs.backend.Order
import com.taltenex.ui_theme.EmbargoTheme
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Order feedback through the app's FeedbackGraph (select issue, then details and a photo) with the
 * app's Hilt graph and remote clients against the backend replacement on loopback.
 */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class OrderFeedbackJobTest {

    private val hilt = HiltAndroidRule(this)
    private val compose = createAndroidComposeRule<HiltTestActivity>()

    /**
     * The Hilt rule is the outer rule, so injection support is in place before the compose rule
     * launches HiltTestActivity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hilt).around(compose)

    @Inject lateinit var businessDb: EmbargoBusinessDatabase
    @Inject lateinit var localDb: EmbargoLocalDatabase
    @Inject lateinit var users: UserRepository

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var server: BackendServer
    private lateinit var workManager: WorkManagerImpl

    @Before
    fun setUp() {
        server = BackendServer.start()
        // Set before hilt.inject() below, so the URL is already present when the injected graph is
        // built.
        System.setProperty("taltenex.server", server.url)
        val configuration = Configuration.Builder().build()
        // A WorkManagerImpl is built here and installed with setDelegate, so WorkManager lookups
        // during the test get this instance; tearDown resets the delegate to null and closes its
        // database.
        workManager = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
        WorkManagerImpl.setDelegate(workManager)
        hilt.inject()
        // Sign-in blocks on IO before any content is set, and requireData makes setUp fail if no
        // data comes back.
        runBlocking(Dispatchers.IO) { users.signIn(SignInParams.EmailSignIn("member@taltenex.test", "secret1")).requireData() }
    }

    @After
    fun tearDown() {
        // The databases are closed and the delegate cleared before the server stops, so the next
        // test starts with fresh instances and no leftover property.
        businessDb.close()
        localDb.close()
        workManager.workDatabase.close()
        WorkManagerImpl.setDelegate(null)
        server.close()
        System.clearProperty("taltenex.server")
    }

    /**
     * Polls the condition, letting compose go idle and sleeping 10 ms between checks; after 10 000
     * ms of wall time, check throws IllegalStateException with the message shown.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in 10 s" }
            compose.waitForIdle()
            Thread.sleep(10)
        }
    }

    private fun button(label: String, enabled: Boolean = true): SemanticsNodeInteraction {
        // Waits until some node with exactly this label has the wanted state (no Disabled property
        // means enabled), but returns the first match, which need not be that node.
        waitFor { compose.onAllNodesWithText(label).fetchSemanticsNodes().any { (SemanticsProperties.Disabled !in it.config) == enabled } }
        return compose.onAllNodesWithText(label)[0]
    }

    private fun text(text: String): SemanticsNodeInteraction {
        // Substring matching, so "Order number 1001" is found inside a longer text.
        waitFor { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
        return compose.onAllNodesWithText(text, substring = true)[0]
    }

    /** The feedback graph opened for [orderId] on top of a start screen. */
    private fun openFeedback(orderId: Int) = compose.setContent {
        EmbargoTheme {
            val navController = rememberNavController()
            // A plain "Receipt" destination sits under the graph, so leaving the graph lands on a
            // known screen, which the first test checks at its end.
            NavHost(navController, startDestination = "receipt") {
                composable("receipt") { Text("Receipt") }
                addOnlineOrderingFeedbackGraph(navController, {}, {})
            }
            // LaunchedEffect(Unit) runs once after the first composition and pushes SelectIssue
            // for the order on top of receipt.
            LaunchedEffect(Unit) { navController.navigate(FeedbackGraph.SelectIssue.createRoute(orderId)) }
        }
    }

    /** Next waits for an issue type; the details screen shows the order and takes the text. */
    private fun writeDetails(orderId: Int, details: String) {
        // Next must be disabled before an issue is picked and enabled after, so the first call
        // checks the disabled state.
        button("Next", enabled = false)
        text("Wrong order").performClick()
        button("Next").performClick()
        text("Order number $orderId")
        // onNode expects exactly one node with a set-text action, so this fails if the details
        // screen ever shows a second text field.
        compose.onNode(hasSetTextAction()).performTextInput(details)
    }

    @Test
    fun `an issue type, details and a photo are sent as a support message, then the photo is uploaded`() {
        val userId = server.backend.users.first { it.email == "member@taltenex.test" }.id
        // The order is put in the backend as paid and owned by the signed-in member, so the server
        // accepts feedback for it.
        server.backend.ordering.orders[1001] = Order(1001, userId).apply { paid = true }
        // Three known bytes, so the upload can be compared byte for byte.
        val photo = File(context.cacheDir, "order-photo.jpg").apply { writeBytes(byteArrayOf(7, 8, 9)) }
        openFeedback(1001)
        writeDetails(1001, "Two flat whites were missing")
        // The bottom button bar lies over the photo box, so its click action is invoked directly.
        text("Add a photo of your order").performSemanticsAction(SemanticsActions.OnClick)
        val activity = compose.activity
        // The photo box starts an activity for result; the test waits for that intent, takes it,
        // and answers RESULT_OK with the file Uri.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The prompt disappearing is taken as the sign that the picked photo was accepted.
        waitFor { compose.onAllNodesWithText("Add a photo of your order").fetchSemanticsNodes().isEmpty() }
        text("Submit feedback").performClick()
        text("Feedback sent")
        val support = server.backend.ordering.supports.single()
        // Stored values are compared through toString: the body keeps its JSON quotes, while the
        // numeric fields print bare.
        assertEquals(listOf("1001", "\"Two flat whites were missing\"", "1", "1"),
            listOf("order_id", "body", "type", "photo_provided").map { support[it].toString() })
        // The upload is looked up by the id of the support message just created, which ties the
        // photo to that message.
        assertEquals(listOf<Byte>(7, 8, 9), server.backend.ordering.uploads.getValue(support["id"].toString().toInt()).toList())
        text("OK").performClick()
        // OK leaves the feedback graph and returns to the Receipt start screen.
        text("Receipt")
    }

    @Test
    fun `feedback the server refuses shows the failure dialog and stays on the details`() {
        // Order 4242 is never added to the backend, so the submission is refused.
        openFeedback(4242)
        writeDetails(4242, "Nothing arrived")
        text("Submit feedback").performClick()
        text("Feedback not sent")
        text("OK").performClick()
        // The dialog must be gone and Submit still present, which shows the flow stayed on the
        // details screen; the backend has stored no support message.
        waitFor { compose.onAllNodesWithText("Feedback not sent").fetchSemanticsNodes().isEmpty() }
        text("Submit feedback")
        assertEquals(0, server.backend.ordering.supports.size)
    }
}
