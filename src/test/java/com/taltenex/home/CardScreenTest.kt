package com.taltenex.home

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.printToString
import com.taltenex.android_test_shared.HiltTestActivity
import com.taltenex.cache.database.EmbargoBusinessDatabase
import com.taltenex.cache.database.EmbargoLocalDatabase
import com.taltenex.core.extension.requireData
import com.taltenex.domain.model.User
import com.taltenex.domain.params.user.SignInParams
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.UserRepository
import com.taltenex.home.domain.model.LoadingParams
import com.taltenex.home.domain.usecase.LoadingUseCase
import com.taltenex.tasks.WorkerHost
import dagger.hilt.android.testing.HiltAndroidRule
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf

/**
 * Host of the home and my-cards screen tests: the screens in HiltTestActivity with the app's Hilt
 * graph, the backend replacement on loopback and WorkManager with the app's worker factory
 * (WorkerHost), the member signed in where a test asks for it.
 */
abstract class CardScreenTest {

    val hilt = HiltAndroidRule(this)
    val compose = createAndroidComposeRule<HiltTestActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(hilt).around(compose)

    @Inject lateinit var business: EmbargoBusinessDatabase
    @Inject lateinit var local: EmbargoLocalDatabase
    @Inject lateinit var users: UserRepository
    @Inject lateinit var schemes: LoyaltySchemeRepository
    @Inject lateinit var loading: LoadingUseCase

    lateinit var host: WorkerHost

    @Before
    fun startHost() {
        host = WorkerHost()
        host.startWorkManager()
        hilt.inject()
    }

    @After
    fun closeHost() {
        business.close()
        local.close()
        host.close()
    }

    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    fun signIn(): User = io { users.signIn(SignInParams.EmailSignIn("member@taltenex.test", "secret1")).requireData() }

    /** The member, signed in, with [favourites] added and [stamps] (scheme to count) on the server, all loaded. */
    fun member(favourites: List<Int> = emptyList(), stamps: Map<Int, Int> = emptyMap()): User = io {
        val member = signIn()
        favourites.forEach { schemes.addSchemeToFavourites(it).requireData() }
        stamps.forEach { (scheme, n) -> host.server.backend.addPoints(member.id, if (scheme == 1) 1 else 3, scheme, n, 1) }
        loading(LoadingParams()).requireData()
        member
    }

    /** Lets the app work (its IO threads, the main looper, time) until [done] holds. */
    fun until(what: String, done: () -> Boolean) {
        repeat(300) {
            compose.waitForIdle()
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        error("timed out waiting for $what in\n" + compose.onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE))
    }

    /** A second of the app's time, for what must not happen. */
    fun pause() {
        repeat(10) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        compose.waitForIdle()
    }

    fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
}
