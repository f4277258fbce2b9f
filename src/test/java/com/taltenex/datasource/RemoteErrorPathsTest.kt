/*
 * Points the injected remote clients at a chosen server through pointAt, which sets
 * taltenex.server and only then runs hilt.inject(). Each server or hook a test opens goes into
 * closing; tearDown closes them all and puts the property back to what it was when the test
 * instance was built. error() casts straight through Result.Fail to Failure.RemoteApiError, so an
 * unexpected success or another failure type fails the test with a ClassCastException.
 */
package com.taltenex.datasource

import com.taltenex.base.Result
import com.taltenex.core.enums.OrderType
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.ApiError
import com.taltenex.core.exceptions.failure.NoInternet
import com.taltenex.core.exceptions.failure.RemoteError
import com.taltenex.core.exceptions.failure.UnAuthorized
import com.taltenex.core.exceptions.failure.Unreachable
import com.taltenex.data.entity.online_ordering.PreparePaymentParamEntity
import com.taltenex.data.params.entity.SignInEntityParams
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingRemote
import com.taltenex.data.repository.user_repository.UserRemote
import com.taltenex.data.repository.venue_repository.VenueRemote
import com.taltenex.stubs.backend.BackendServer
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.net.ServerSocket
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import timber.log.Timber

/**
 * The failures the Result call adapters and their response mappers turn into Result.Fail, on the
 * blocking (venues, sign-in) and the suspend (addresses) call paths.
 */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class RemoteErrorPathsTest {

    @get:Rule
    val hilt = HiltAndroidRule(this)

    @Inject lateinit var user: UserRemote
    @Inject lateinit var venues: VenueRemote
    @Inject lateinit var ordering: OnlineOrderingRemote

    /**
     * Read when the test instance is built, before any test changes the property.
     */
    private val setting: String? = System.getProperty("taltenex.server")
    private val closing = mutableListOf<AutoCloseable>()

    private fun pointAt(url: String) {
        System.setProperty("taltenex.server", url)
        hilt.inject()
    }

    @After
    fun tearDown() {
        closing.forEach { it.close() }
        setting?.let { System.setProperty("taltenex.server", it) } ?: System.clearProperty("taltenex.server")
    }

    private fun error(result: Result<*>): RemoteError = ((result as Result.Fail).error as Failure.RemoteApiError).remoteError

    @Test
    fun `an error body gives the server's message, a 401 gives UnAuthorized`() = runBlocking {
        val server = BackendServer.start().also { closing += it }
        pointAt(server.url)
        // A wrong password gives the server's own message and code.
        val wrong = user.signIn(SignInEntityParams.EmailSignInEntityParams("member@taltenex.test", "nope", null))
        assertEquals(ApiError("The password is incorrect", 1031), error(wrong))
        assertEquals(ApiError("Unknown address", 3121), error(ordering.deleteAddress(5)))
        // getUserInfo is answered with 401, which maps to UnAuthorized.
        assertTrue(error(user.getUserInfo()) is UnAuthorized)
    }

    @Test
    fun `an unreachable server gives NoInternet`() = runBlocking {
        // ServerSocket(0) takes a free port and use closes it again, so nothing is listening there
        // and connections are refused.
        val port = ServerSocket(0).use { it.localPort }
        pointAt("http://127.0.0.1:$port/")
        // A refused connection gives NoInternet on both the blocking call and the suspend call.
        assertEquals(NoInternet, error(venues.updateVenues("")))
        assertEquals(NoInternet, error(ordering.getAddresses()))
    }

    @Test
    fun `a success without data or an error page that is not JSON fails instead of hanging`() = runBlocking {
        val web = MockWebServer().also { closing += it }
        // MockWebServer answers in queue order: two successes with no data, then a 502 HTML page.
        repeat(2) { web.enqueue(MockResponse().setBody("""{"result":"success"}""")) }
        web.enqueue(MockResponse().setResponseCode(502).setBody("<html>Bad gateway</html>"))
        web.start()
        pointAt(web.url("/").toString())
        // The first success-without-data goes to updateVenues.
        assertTrue(error(venues.updateVenues("")) is Unreachable)
        // The time limit turns a hanging suspend call into a failure; these calls get the second
        // success, then the 502.
        withTimeout(10_000) {
            assertTrue(error(ordering.getAddresses()) is Unreachable)
            assertTrue(error(ordering.getAddresses()) is Unreachable)
        }
    }

    @Test
    fun `a refused call whose method logs CRASH logs its status code and message`() = runBlocking {
        val logged = Collections.synchronizedList(mutableListOf<String>())
        // Collects every logged message so the CRASH line can be searched for.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        // Registered in closing, so the tree is uprooted in tearDown even if the test fails.
        closing += AutoCloseable { Timber.uprootAll() }
        val web = MockWebServer().also { closing += it }
        web.enqueue(MockResponse().setResponseCode(500))
        web.start()
        pointAt(web.url("/").toString())
        ordering.getReorders(1, 0L, OrderType.PICKUP)
        // The collected log is the assertion message, so a failure shows what was logged.
        assertTrue(logged.toString(), logged.any { "\"CRASH\":\"HttpError(code=500, message=Server Error)\"" in it })
    }

    @Test
    fun `a prepared order answered with an empty list fails instead of throwing`() = runBlocking {
        val web = MockWebServer().also { closing += it }
        // A success whose data is an empty list must end in UnableToFindObject, not an exception.
        web.enqueue(MockResponse().setBody("""{"result":"success","data":[]}"""))
        web.start()
        pointAt(web.url("/").toString())
        val order = PreparePaymentParamEntity(delivery = 0.0, tip = 0.0, deliveryAddress = null, orderTime = 0L, discount = 0.0, distance = 0.0,
            items = emptyList(), orderNote = "", orderType = "PICKUP", promoCode = "", serviceCharge = 0.0, subTotal = 0.0, tax = 0.0, total = 0.0,
            totalItems = 0, userContactNumber = "", userEmail = "", userId = 1, venueId = 1, orderId = 0, rewardId = 0)
        assertEquals(Failure.UnableToFindObject, (ordering.preparePayment(order) as Result.Fail).error)
    }
}
