package com.taltenex.ui

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

    fun text(id: Int, vararg args: Any): String = compose.activity.getString(id, *args)

    fun until(condition: () -> Boolean) = compose.waitUntil(15_000, condition)

    fun tap(id: Int) = compose.onNodeWithText(text(id)).performClick()

    /** Types [value] into the [index]th text field on screen. */
    fun type(index: Int, value: String) = compose.onAllNodes(hasSetTextAction())[index].performTextInput(value)

    /** Taps the characters [word] inside a text with links. */
    fun SemanticsNodeInteraction.clickWord(word: String) {
        val layouts = mutableListOf<TextLayoutResult>()
        fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val layout = layouts.first()
        val box = layout.getBoundingBox(layout.layoutInput.text.indexOf(word) + word.length / 2)
        performTouchInput { click(Offset(box.center.x, box.center.y)) }
    }

    /** The last error the screens put on the EventBus (the app shell shows it as a dialog). */
    fun lastError(): Error? = (eventBus.subscribe() as SharedFlow<*>).replayCache.lastOrNull() as? Error

    fun backendUser(email: String): User? = server.backend.users.find { it.email == email }

    fun storedToken(): String? = runBlocking { (local.getUserToken() as? Result.Success)?.invoke() }

    fun signIn(email: String, password: String) = runBlocking { users.signIn(SignInParams.EmailSignIn(email, password)) }

    fun signUpAsGuest() = runBlocking { users.signUpAsGuest() }
}
