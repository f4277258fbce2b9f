/*
 * Runs each injected remote data source through the clients Hilt builds, against a fresh
 * BackendServer for every test. setUp must start the server and set the "taltenex.server" property
 * before hilt.inject(), so the graph is built with the loopback URL. tearDown closes the server
 * and puts back whatever the property held before. Most tests call signIn first so that later
 * calls run as the seeded member. Successes are unwrapped with requireData and expected API errors
 * with fail(). Some tests also read the server's backend state, such as uploads and logs, to check
 * what actually arrived.
 */
package com.taltenex.datasource

import com.taltenex.base.Result
import com.taltenex.contract.datasource.TippingRemote
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.ApiError
import com.taltenex.core.extension.requireData
import com.taltenex.data.datasource.PromotionRemote
import com.taltenex.data.entity.PointEntity
import com.taltenex.data.entity.online_ordering.AcceptPaymentParamEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingBasketItemEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingFeedbackEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingModifierItemEntity
import com.taltenex.data.entity.online_ordering.OnlineOrderingUploadAssetEntity
import com.taltenex.data.entity.online_ordering.PreparePaymentParamEntity
import com.taltenex.data.enums.AccountType
import com.taltenex.data.enums.PointType
import com.taltenex.data.model.ClaimPromotionResponseEntity
import com.taltenex.data.model.VenueOfferPairEntity
import com.taltenex.data.params.entity.SignInEntityParams
import com.taltenex.data.params.entity.SignUpParamsEntity
import com.taltenex.data.repository.log.LogRemote
import com.taltenex.data.repository.loyalty_scheme_repository.LoyaltySchemeRemote
import com.taltenex.data.repository.message_repository.MessageRemote
import com.taltenex.data.repository.offer_repository.OfferRemote
import com.taltenex.data.repository.online_ordering_repository.OnlineOrderingRemote
import com.taltenex.data.repository.point_history_repository.PointHistoryRemote
import com.taltenex.data.repository.point_repository.PointRemote
import com.taltenex.data.repository.reward_repository.RewardRemote
import com.taltenex.data.repository.user_repository.UserRemote
import com.taltenex.data.repository.venue_repository.VenueRemote
import com.taltenex.domain.model.Log
import com.taltenex.stubs.backend.BackendServer
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * One test per remote job family: the app's Retrofit clients, as Hilt builds them, against the
 * backend replacement on loopback (the "taltenex.server" setting points every host there).
 */
@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class RemoteJobsTest {

    /**
     * The rule creates the test's Hilt component, which hilt.inject() in setUp then uses to fill
     * the lateinit fields below.
     */
    @get:Rule
    val hilt = HiltAndroidRule(this)

    /**
     * These are filled only by hilt.inject(); reading any of them before setUp has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var user: UserRemote
    @Inject lateinit var schemes: LoyaltySchemeRemote
    @Inject lateinit var venues: VenueRemote
    @Inject lateinit var offers: OfferRemote
    @Inject lateinit var rewards: RewardRemote
    @Inject lateinit var points: PointRemote
    @Inject lateinit var pointHistory: PointHistoryRemote
    @Inject lateinit var messages: MessageRemote
    @Inject lateinit var promotion: PromotionRemote
    @Inject lateinit var tipping: TippingRemote
    @Inject lateinit var ordering: OnlineOrderingRemote
    @Inject lateinit var log: LogRemote

    /**
     * It is started in each setUp and closed in each tearDown, so every test gets its own server.
     */
    private lateinit var server: BackendServer
    /**
     * Holds the property's earlier value as returned by System.setProperty, which is null when the
     * property was unset.
     */
    private var setting: String? = null

    @Before
    fun setUp() {
        server = BackendServer.start()
        // The property has to be set before hilt.inject() below, so the clients in the graph are
        // built with this server's URL.
        setting = System.setProperty("taltenex.server", server.url)
        hilt.inject()
    }

    @After
    fun tearDown() {
        server.close()
        // With an earlier value, the property is restored; with null, it is cleared rather than
        // left pointing at a closed server.
        setting?.let { System.setProperty("taltenex.server", it) } ?: System.clearProperty("taltenex.server")
    }

    /**
     * Signs in with email and password; the third argument stays null. Tests use the returned user
     * for its id, name and email.
     */
    private fun signIn() = runBlocking {
        user.signIn(SignInEntityParams.EmailSignInEntityParams("member@taltenex.test", "secret1", null)).requireData()
    }

    /**
     * Casts the result to Result.Fail and its error to Failure.RemoteApiError. Any other result or
     * failure type throws ClassCastException, which fails the test instead of comparing errors.
     */
    private fun fail(result: Result<*>) = ((result as Result.Fail).error as Failure.RemoteApiError).remoteError

    @Test
    fun `sign-up stores the new user's token, sign-in switches to the member, info reads them`() = runBlocking {
        // After sign-up, getUserInfo returns the new account. That shows the token now in use is
        // the new user's, whose email is still unconfirmed, so the confirmation check fails with
        // code 1062.
        val created = user.signup(SignUpParamsEntity("nia@taltenex.test", "secret1", "", "Nia", "New", "1995-01-02", null)).requireData()
        assertEquals(AccountType.EMAIL, created.signInType)
        assertEquals("nia@taltenex.test", user.getUserInfo().requireData().email)
        assertEquals(ApiError("Please confirm your email first", 1062), fail(user.isEmailConfirmed()))

        // Signing in replaces the stored token: user info now carries the member's id, and the
        // member's email counts as confirmed.
        val member = signIn()
        assertEquals("Mia" to "member@taltenex.test", member.name to member.email)
        assertEquals(member.id, user.getUserInfo().requireData().id)
        assertTrue(user.isEmailConfirmed() is Result.Success)
    }

    @Test
    fun `loyalty lists come back mapped, favourites round-trip`() = runBlocking {
        signIn()
        val list = schemes.updateLoyaltySchemes(null).requireData()
        assertEquals(listOf(1, 2), list.map { it.id })
        // The asserted image is a full URL, so the mapped entity carries an absolute image
        // address.
        assertEquals("https://assets.example/loyaltySchemes/harbour-card.png", list[0].image)
        assertEquals(true, list[0].isGroup)
        assertEquals(3, venues.updateVenues("").requireData().size)
        // Expected seed sizes: 3 venues, the five listed offer ids in this order, and 5 rewards.
        assertEquals(listOf(11, 12, 13, 21, 23), offers.getOffers("").requireData().map { it.id })
        assertEquals(5, rewards.getRewards("").requireData().size)
        // After scheme 2 is added, the favourites list holds only that id.
        schemes.addFavouriteLoyaltySchemes(2).requireData()
        assertEquals(listOf(2), schemes.updateFavouriteLoyaltySchemes().requireData())
    }

    @Test
    fun `a collected point is sent once and shows in the point history`() = runBlocking {
        signIn()
        val point = PointEntity(uid = "p-1", deviceID = "NFC-0001", time = System.currentTimeMillis(), latitude = 51.5,
            longitude = -0.08, type = PointType.NFC, venueID = 1, loyaltySchemeID = 1)
        // The same point, with the same uid "p-1", is sent twice and both calls succeed. The
        // history still holds one entry worth 1 point, so the repeat is not counted again.
        points.sendPoints(point).requireData()
        points.sendPoints(point).requireData()
        val history = pointHistory.updatePointHistory("").requireData()
        assertEquals(listOf(Triple(1, 1, 1)), history.map { Triple(it.venueID, it.schemeID, it.point) })
    }

    @Test
    fun `a message marked read comes back with its new status`() = runBlocking {
        signIn()
        // All four seeded messages start unread, with status 0.
        assertEquals(listOf(0, 0, 0, 0), messages.updateMessages("").requireData().map { it.status })
        messages.updateMessageStatus(messageId = 2, status = 1).requireData()
        // Only message 2 changes to status 1; the others keep 0, listed in ascending message id.
        assertEquals(listOf(1 to 0, 2 to 1, 31 to 0, 32 to 0), messages.updateMessages("").requireData().map { it.messageID to it.status })
    }

    @Test
    fun `promo and stamp codes are claimed`() = runBlocking {
        signIn()
        // STAMPS3 claims directly with count 3. WELCOME without a second argument asks the caller
        // to choose among the listed venue and offer pairs.
        assertEquals(ClaimPromotionResponseEntity.PromotionClaimed(3), promotion.claimPromotion("STAMPS3").requireData())
        assertEquals(
            ClaimPromotionResponseEntity.SelectOffer(listOf(VenueOfferPairEntity(1, 13), VenueOfferPairEntity(3, 23))),
            promotion.claimPromotion("WELCOME").requireData(),
        )
        // Claiming WELCOME again with 1 as the second argument completes the claim.
        assertEquals(ClaimPromotionResponseEntity.PromotionClaimed(1), promotion.claimPromotion("WELCOME", 1).requireData())
        // A second claim of a code this user has already used fails with code 1041.
        assertEquals(ApiError("This code has already been used", 1041), fail(promotion.claimPromotion("STAMPS3")))
    }

    @Test
    fun `tipping list and a tip's payment intent`() = runBlocking {
        val member = signIn()
        // Only venue 1 offers tipping.
        assertEquals(listOf(1), tipping.getTippings("").requireData().map { it.venueId })
        val intent = tipping.getPaymentIntent(venueId = 1, amount = 2.0).requireData()
        // The intent's customer is "cus_" followed by the member's id; for an id of 3 that gives
        // "cus_3".
        assertEquals("cus_${member.id}", intent.customer)
        assertTrue(intent.paymentIntent.startsWith("pi_"))
    }

    @Test
    fun `ordering venue settings, menus, categories, items and modifiers`() = runBlocking {
        signIn()
        val settings = ordering.updateOnlineOrderingVenueSettings("").requireData()
        // The chain is settings, then menus of venue 1, then categories, items and modifiers of
        // menu 1, each queried by the previous step's ids.
        assertEquals(listOf(1, 3), settings.map { it.venueId })
        assertEquals("1 Quay Street", settings[0].pickupAddress.line1)
        assertEquals(listOf(1), ordering.getVenueMenus(1).requireData().map { it.id })
        assertEquals(listOf(11, 12), ordering.getMenusCategories(listOf(1)).requireData().map { it.id })
        val items = ordering.getMenuItems(listOf(1)).requireData()
        assertEquals(listOf(111, 112, 121), items.map { it.id })
        // Item 111 refers to modifiers 1 and 2, which are exactly the modifiers returned for menu
        // 1.
        assertEquals(listOf(1, 2), items[0].modifierIds)
        assertEquals(listOf(1, 2), ordering.getMenusModifiers(listOf(1)).requireData().map { it.id })
    }

    @Test
    fun `an order is prepared, paid and listed, then a support message gets its photo uploaded`() = runBlocking {
        val member = signIn()
        // The modifier is priced at 0.4 on top of the item's 3.2. At quantity 2, the subtotal is
        // (3.2 + 0.4) × 2 = 7.2, which is what the next assertion expects.
        val oat = OnlineOrderingModifierItemEntity(true, "", false, "", 1001, "Oat milk", "", 0.4, 0.0, 1)
        val prepared = ordering.preparePayment(order(member.id, OnlineOrderingBasketItemEntity(1, 1, 111, "Flat white", 3.2, listOf(oat), 2))).requireData()
        assertEquals(7.2, prepared.subTotalPrice, 0.001)
        assertEquals("Oat milk", prepared.items.single().items.single().name)
        // Payment is accepted with the customer and order id that preparePayment returned, and
        // those two values are not rebuilt by hand.
        ordering.acceptPayment(AcceptPaymentParamEntity(prepared.customer, prepared.orderId)).requireData()
        val orders = ordering.getOrders(member.id, null).requireData()
        assertEquals(listOf(1001, prepared.orderId), orders.map { it.orderId }) // the member's past order (seed), then this one

        // The id that submitFeedback returns is the key under which the server stores the uploaded
        // photo. getValue throws if nothing was stored under it.
        val supportId = ordering.submitFeedback(OnlineOrderingFeedbackEntity(prepared.orderId, "Cold coffee", 1, true)).requireData()
        // A three-byte temporary file, deleted when the JVM exits, is enough to check that the
        // bytes arrive unchanged.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)); deleteOnExit() }
        ordering.uploadPhoto(OnlineOrderingUploadAssetEntity(photo, "support", supportId)).requireData()
        assertEquals(listOf<Byte>(1, 2, 3), server.backend.ordering.uploads.getValue(supportId).toList())
    }

    @Test
    fun `addresses are saved, listed and deleted`() = runBlocking {
        signIn()
        // Id 0 marks a new address. The server answers with type "insert" and assigns an id.
        val address = OnlineOrderingAddressEntity(0, "Home", "mia@taltenex.test", "+44 7700 900001", "2 Quay Street", "Flat 3",
            "London", "GB", "SE1 9PP", "Ring twice", latitude = 51.5, longitude = -0.08)
        val saved = ordering.saveAddress(address).requireData()
        assertEquals("insert", saved.type)
        val listed = ordering.getAddresses().requireData().single()
        // The listed address equals the one sent with only the id replaced, so every other field
        // round-trips.
        assertEquals(address.copy(id = saved.id), listed)
        ordering.deleteAddress(saved.id).requireData()
        // After the delete, the address list comes back empty rather than failing.
        assertEquals(emptyList<OnlineOrderingAddressEntity>(), ordering.getAddresses().requireData())
    }

    @Test
    fun `a log line reaches the log service`() = runBlocking {
        signIn()
        log.sendLog(Log(tag = "Basket", body = "opened")).requireData()
        // Exactly one log line reached the server, and it contains the body text.
        assertEquals(1, server.backend.logs.size)
        assertTrue(server.backend.logs.single().contains("opened"))
    }

    /**
     * Builds a pickup order at venue 1 with every fee, tip and discount at zero. subTotal and
     * total are fixed at 7.2, which matches only the single two-quantity item with its modifier
     * used above. totalItems is taken from the item's quantity.
     */
    private fun order(userId: Int, item: OnlineOrderingBasketItemEntity) = PreparePaymentParamEntity(
        delivery = 0.0, tip = 0.0, deliveryAddress = null, orderTime = 0L, discount = 0.0, distance = 0.0, items = listOf(item),
        orderNote = "", orderType = "PICKUP", promoCode = "", serviceCharge = 0.0, subTotal = 7.2, tax = 0.0, total = 7.2,
        totalItems = item.quantity, userContactNumber = "+44 7700 900001", userEmail = "member@taltenex.test", userId = userId,
        venueId = 1, orderId = 0, rewardId = 0,
    )
}
