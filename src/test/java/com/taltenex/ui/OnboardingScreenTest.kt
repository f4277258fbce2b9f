package com.taltenex.ui

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.ModalBottomSheetLayout
import com.google.accompanist.navigation.material.rememberBottomSheetNavigator
import com.taltenex.android_test_shared.HiltTestActivity
import com.taltenex.base.Result
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.events.error.Error
import com.taltenex.events.error.EventBus
import com.taltenex.stubs.backend.BackendServer
import com.taltenex.stubs.backend.User
import com.taltenex.ui_theme.EmbargoTheme
import dagger.hilt.android.testing.HiltAndroidRule
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.RuleChain

/**
 * Host for the onboarding screen tests: Hilt, the screens in HiltTestActivity, the backend
 * replacement on loopback and WorkManager on a test database.
 */
abstract class OnboardingScreenTest {
    val hilt = HiltAndroidRule(this)
    val compose = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hilt).around(compose)

    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var users: UserRepository
    @Inject lateinit var local: LocalRepository
    @Inject lateinit var businessDb: EmbargoBusinessDatabase
    @Inject lateinit var localDb: EmbargoLocalDatabase

    lateinit var server: BackendServer
    lateinit var nav: NavHostController
    private lateinit var workManager: WorkManagerImpl

    @Before
    fun startBackend() {
        server = BackendServer.start()
        System.setProperty("taltenex.server", server.url)
        val context: Context = ApplicationProvider.getApplicationContext()
        val configuration = Configuration.Builder().build()
        workManager = WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true)
        WorkManagerImpl.setDelegate(workManager)
        hilt.inject()
    }

    @After
    fun stopBackend() {
        businessDb.close()
        localDb.close()
        workManager.workDatabase.close()
        WorkManagerImpl.setDelegate(null)
        server.close()
        System.clearProperty("taltenex.server")
    }

    /** Shows [graphs] as the app shell does (bottom sheets over a NavHost) and opens [route]. */
    @OptIn(ExperimentalMaterialNavigationApi::class)
    fun show(route: String, graphs: NavGraphBuilder.(NavHostController) -> Unit) {
        compose.setContent {
            val sheets = rememberBottomSheetNavigator()
            nav = rememberNavController(sheets)
            EmbargoTheme(darkTheme = false) {
                ModalBottomSheetLayout(sheets) {
                    NavHost(nav, startDestination = "start") {
                        composable("start") {}
                        graphs(nav)
                    }
                }
            }
        }
        compose.runOnIdle { nav.navigate(route) }
        compose.waitForIdle()
    }

    /** Waits until [check] passes. */
    fun untilPasses(check: () -> Unit) = until { runCatching(check).isSuccess }

    fun text(id: Int, vararg args: Any): String = compose.activity.getString(id, *args)

    /** Waits for [condition], letting the main looper run what the screens' background work posts. */
    fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            compose.waitForIdle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError(
                "Timed out; last error on the EventBus: ${lastError()}; on screen: " +
                    compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.joinToString { compose.onAllNodes(isRoot())[it].printToString() }
            )
            Thread.sleep(20)
        }
    }

    /** The clickable node that shows the text [id]. */
    fun button(id: Int) = compose.onNode(hasText(text(id)) and hasClickAction())

    /** Clicks the text [id], scrolled into view where the screen scrolls. */
    fun tap(id: Int) = tap(button(id))

    /** Clicks [node] with its sheet open and the node scrolled into view where the screen scrolls. */
    fun tap(node: SemanticsNodeInteraction) {
        expandSheet()
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    private fun field(index: Int) = compose.onAllNodes(hasSetTextAction())[index]

    private fun fieldLength(index: Int) =
        field(index).fetchSemanticsNode().config.getOrNull(SemanticsProperties.EditableText)?.text?.length ?: 0

    /**
     * Types [value] into the [index]th text field on screen and waits until the screen's state holds
     * it (the fields show their view model's state; intents sent in quick succession could
     * otherwise reduce from the same earlier state).
     */
    fun type(index: Int, value: String) {
        val length = fieldLength(index) + value.length
        field(index).performTextInput(value)
        until { fieldLength(index) == length }
    }

    /** Replaces the text of the [index]th text field with [value]. */
    fun retype(index: Int, value: String) {
        clear(index)
        type(index, value)
    }

    fun clear(index: Int) {
        field(index).performTextClearance()
        until { fieldLength(index) == 0 }
    }

    /** Opens a half-open bottom sheet all the way, so all of it is on screen. */
    fun expandSheet() {
        runCatching { compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.Expand)).performSemanticsAction(SemanticsActions.Expand) }
        compose.waitForIdle()
    }

    /** Taps the word [word] inside a text with links (at a point the text's own layout maps into it). */
    fun SemanticsNodeInteraction.clickWord(word: String) {
        val layouts = mutableListOf<TextLayoutResult>()
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val layout = layouts.first()
        val start = layout.layoutInput.text.indexOf(word)
        val line = layout.getLineForOffset(start)
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2
        val x = (0..layout.size.width * 4).map { it / 4f }
            .first { layout.getOffsetForPosition(Offset(it, y)) in start until start + word.length }
        performTouchInput { click(Offset(x, y)) }
    }

    /** The last error the screens put on the EventBus (the app shell shows it as a dialog). */
    fun lastError(): Error? = (eventBus.subscribe() as SharedFlow<*>).replayCache.lastOrNull() as? Error

    /** The title of that error. */
    fun lastErrorTitle(): Int? = when (val error = lastError()) {
        is Error.ApiError -> error.title
        is Error.LocalError -> error.title
        else -> null
    }

    fun backendUser(email: String): User? = server.backend.users.find { it.email == email }

    fun storedToken(): String? = runBlocking { (local.getUserToken() as? Result.Success)?.invoke() }

    fun signIn(email: String, password: String) = runBlocking { users.signIn(SignInParams.EmailSignIn(email, password)) }

    fun signUpAsGuest() = runBlocking { users.signUpAsGuest() }
}
