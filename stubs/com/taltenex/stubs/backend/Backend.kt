/*
 * The backend replacement's state and its user, loyalty, promo code, tipping, feedback and log
 * endpoints (see BackendServer.kt; ordering is Ordering.kt). Point history types: 1 stamp collected,
 * 2 stamps earned by an order, 3 stamp code, 4 points spent on a reward (negative).
 */
package com.taltenex.stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

/** What the Google/Facebook sign-in stand-ins hand out as the login token ([type] is "gmail" or "facebook"). */
fun externalSignInToken(type: String, email: String, name: String) = "$type-token:$email:$name"

class User(val id: Int, var email: String = "", var loginType: Int = 3) {
    var password = ""; var name = ""; var lastname = ""; var birthday = ""; var gender = ""
    var approved = true; var code = ""; var resetCode = ""
    val registered = System.currentTimeMillis() / 1000.0
}

class Point(val id: Int, val user: Int, val venue: Int, val scheme: Int, val point: Int, val type: Int, val at: String, val taken: Long, val uuid: String)

class Reward(val id: Int, val user: Int, val offer: JsonObject) {
    var count = 0; var bonus = 0; var ts = ""; var claimTs = ""
}

class Backend(private val seed: JsonObject) {
    private val defaults = seed.o("defaults")
    internal fun table(k: String) = seed.list(k).map { JsonObject(defaults.o(k) + it) }

    val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, Int>()
    internal val venues = table("venues")
    internal val schemes = table("schemes")
    internal val offers = table("offers")
    private val messages = table("messages")
    private val tippings = table("tippings")
    internal val codes = seed.list("codes")
    val points = mutableListOf<Point>()
    val rewards = mutableListOf<Reward>()
    val claims = mutableListOf<JsonObject>()
    private val favourites = mutableMapOf<Int, MutableMap<Int, String>>()
    private val messageStates = mutableMapOf<Pair<Int, Int>, Pair<Int, String>>()
    internal val codeUses = mutableListOf<Pair<String, Int>>()
    val payments = mutableListOf<JsonObject>()
    val feedbacks = mutableListOf<JsonObject>()
    val logs = mutableListOf<String>()
    val ordering = Ordering(this, seed)
    /** The app versions the shake-hand reports: an app whose version code is below the minimum must update. */
    var minAndroidVersion = seed.o("app").i("min_android_version")
    var preferredAndroidVersion = seed.o("app").i("preferred_android_version")

    init {
        seed.list("users").forEach { u ->
            newUser().apply {
                email = u.s("email"); password = u.s("password"); name = u.s("name"); lastname = u.s("lastname")
                birthday = u.s("birthday"); gender = u.s("gender"); approved = u.b("approved"); loginType = 0
            }
        }
        seed.list("orders").forEach { o -> ordering.pastOrder(byEmail(o.s("user")) ?: error("No user ${o.s("user")}"), o) }
    }

    fun userOf(token: String) = tokens[token]?.let { id -> users.find { it.id == id } }

    fun confirmEmail(email: String) {
        (byEmail(email) ?: error("No user $email")).approved = true
    }

    private fun newUser() = User(users.size + 1).also { users += it }
    private fun byEmail(email: String) = users.find { it.email.isNotEmpty() && it.email.equals(email.trim(), true) }
    private fun issue(u: User) = UUID.randomUUID().toString().also { tokens[it] = u.id }
    private fun guestOf(b: JsonObject) = userOf(b.s("guest_token"))?.takeIf { it.loginType == 3 }
    private fun newCode() = UUID.randomUUID().toString().take(8)

    private var lastMs = 0L
    internal fun stamp(): Long = maxOf(lastMs + 1, System.currentTimeMillis()).also { lastMs = it }
    internal fun now() = ISO.format(Instant.ofEpochMilli(stamp()))

    // Users

    private fun signup(c: Call): JsonObject {
        val b = c.body
        val user = if (b.s("type") == "guest") newUser() else {
            val email = b.s("email").trim().lowercase()
            when {
                b.s("name").isBlank() -> refuse(1012, "Please enter your first name")
                email.isEmpty() -> refuse(1014, "Please enter your email")
                !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email) -> refuse(1016, "Please enter a valid email")
                b.s("password").isEmpty() -> refuse(1015, "Please enter a password")
                b.s("password").length < 5 -> refuse(1017, "The password is too short")
                byEmail(email) != null -> refuse(1018, "This email is already used")
            }
            (guestOf(b) ?: newUser()).apply {
                this.email = email; password = b.s("password"); name = b.s("name"); lastname = b.s("lastname")
                birthday = b.s("birthday"); gender = b.s("gender"); loginType = 0; approved = false; code = newCode()
            }
        }
        return obj("result" to "success", "user_id" to user.id, "type" to user.loginType.toString(), "token" to issue(user))
    }

    private fun signin(c: Call): JsonObject {
        val b = c.body
        val user = if (b.containsKey("login_token")) {
            val type = b.s("type")
            // Accepts only tokens in the form externalSignInToken makes ("gmail-token:email:name"
            // or "facebook-token:email:name"). The email and name are taken from the token as
            // written, with no check against Google or Facebook. A real Google ID token or
            // Facebook access token has a different form, so this stub turns it down with 1030.
            val (kind, email, name) = (b.s("login_token").split(":", limit = 3) + listOf("", "", "")).take(3)
            if (type !in listOf("gmail", "facebook") || kind != "$type-token" || email.isBlank())
                refuse(1030, "Sign-in with $type failed")
            byEmail(email) ?: (guestOf(b) ?: newUser()).apply {
                this.email = email.lowercase(); this.name = name; loginType = LOGIN_TYPES.getValue(type); approved = true
            }
        } else (byEmail(b.s("email")) ?: refuse(1048, "No account has this email"))
            .takeIf { it.loginType == 0 && it.password == b.s("password") } ?: refuse(1031, "The password is incorrect")
        return obj("result" to "success", "token" to issue(user))
    }

    private fun User.json() = JsonObject(NULL_USER_KEYS.associateWith { jv(null) }).with(
        "approved" to approved, "birthday" to birthday, "blacklisted" to false, "email" to email, "gender" to gender, "id" to id,
        "login_type" to loginType, "name" to name, "password" to password, "referral_code" to "REF$id", "registered" to registered,
    )

    // Loyalty

    internal fun scheme(offer: JsonObject) = offer.i("loyalty_scheme_id")
    private fun balance(user: Int, scheme: Int) = points.filter { it.user == user && it.scheme == scheme }.sumOf { it.point }

    internal fun addPoints(user: Int, venue: Int, scheme: Int, n: Int, type: Int, taken: Long = System.currentTimeMillis(), uuid: String = "") {
        val t = now()
        points += Point(points.size + 1, user, venue, scheme, n, type, t, taken, uuid)
        offers.filter { scheme(it) == scheme }.forEach { reward(user, it).ts = t }
    }

    internal fun reward(user: Int, offer: JsonObject) = rewards.find { it.user == user && it.offer.i("id") == offer.i("id") }
        ?: Reward(rewards.size + 1, user, offer).also { it.ts = now(); rewards += it }

    private fun need(r: Reward) = r.offer.i("required_separate_points").takeIf { r.count > 0 && it > 0 } ?: r.offer.i("required_initial_points")

    /** Claims so far, plus codes' gifts, plus one more when the points reach what the next claim needs. */
    internal fun uses(r: Reward) = r.count + r.bonus +
        if (!r.offer.b("hidden") && r.offer.b("active") && r.count < r.offer.i("uses") && balance(r.user, scheme(r.offer)) >= need(r)) 1 else 0

    /** Claims [r] at [venue]: a code's gift first, else it spends the points the claim needs. */
    internal fun claim(r: Reward, venue: Int) {
        if (uses(r) <= r.count) {
            if (r.count >= r.offer.i("uses")) refuse(1039, "This reward has already been claimed")
            refuse(2013, "Not enough stamps for this reward")
        }
        if (r.bonus > 0) r.bonus-- else if (need(r) > 0) addPoints(r.user, venue, scheme(r.offer), -need(r), 4)
        r.count++
        r.claimTs = now()
        r.ts = r.claimTs
        claims += obj("_user" to r.user, "offer_id" to r.offer.i("id"), "venue_id" to venue, "scheme_id" to scheme(r.offer), "at" to r.claimTs)
    }

    internal fun activeScheme(venue: JsonObject) =
        venue.ints("loyalty_scheme_ids").firstNotNullOfOrNull { id -> schemes.find { it.i("id") == id && it.b("active") } }

    private fun addPoint(c: Call): JsonObject {
        val b = c.body
        val user = c.user.id
        if (b.s("point_uuid").isNotEmpty() && points.any { it.user == user && it.uuid == b.s("point_uuid") }) return ok() // a point sent again counts once
        val venue = venues.find { b.s("beacon") in it.s("beacons").split('|') } ?: refuse(2001, "Unknown venue")
        val scheme = activeScheme(venue) ?: refuse(2002, "This venue has no active loyalty scheme")
        val taken = ms(b.s("dtimestamp")).takeIf { it > 0 } ?: System.currentTimeMillis()
        fun full(rule: JsonObject, of: (Point) -> Boolean) = points.count {
            of(it) && it.user == user && it.type == 1 && it.taken <= taken && it.taken > taken - rule.i("point_period") * 1000L
        } >= rule.i("point_limit")
        if (full(venue) { it.venue == venue.i("id") } || full(scheme) { it.scheme == scheme.i("id") })
            refuse(2003, "The most stamps for now have been collected")
        addPoints(user, venue.i("id"), scheme.i("id"), 1, 1, taken, b.s("point_uuid"))
        return ok()
    }

    private fun claimReward(c: Call): JsonObject {
        val b = c.body
        val offer = offers.find { it.i("id") == b.i("offer_id") && it.b("active") } ?: refuse(2010, "Unknown offer")
        val venue = venues.find { it.i("id") == b.i("venue_id") }
            ?.takeIf { scheme(offer) in it.ints("loyalty_scheme_ids") && offer.i("venue_id") in listOf(0, it.i("id")) }
            ?: refuse(2011, "This reward can't be claimed at this venue")
        val r = reward(c.user.id, offer)
        if (b.i("reward_id") != 0 && b.i("reward_id") != r.id) refuse(2012, "Unknown reward")
        claim(r, venue.i("id"))
        return ok()
    }

    private fun Reward.json() = obj(
        "id" to id, "scheme_id" to scheme(offer), "venue_id" to offer.i("venue_id"), "offer_id" to offer.i("id"), "user_id" to user,
        "rtimestamp" to ts, "uses" to uses(this), "count" to count, "claim_rtimestamp" to claimTs.ifEmpty { null },
    )

    private fun claimCode(c: Call): JsonObject {
        val user = c.user.id
        val code = codes.find { it.s("code").equals(c.body.s("code").trim(), true) && it.s("type") != "ordering" }
            ?: refuse(1042, "This code is not valid")
        checkUnused(code, user)
        val top = arrayOf("type" to code.s("type"), "result" to "success", "claim_status" to "claimed", "count" to 1)
        if (code.s("type") == "stampcode") {
            addPoints(user, code.i("venue_id"), code.i("loyalty_scheme_id"), code.i("stamp_number"), 3)
            codeUses += code.s("code") to user
            val data = obj("stamp_code_id" to codes.indexOf(code) + 1, "user_id" to user, "venue_id" to code.i("venue_id"),
                "loyalty_scheme_id" to code.i("loyalty_scheme_id"), "stamp_number" to code.i("stamp_number"), "stamp_code_str" to code.s("code"))
            return obj(*top, "data" to data)
        }
        val venues = code.o("venues")
        val chosen = venues.keys.singleOrNull() ?: c.body.i("selected_venue").toString().takeIf { it in venues }
        val data = obj("code" to code.s("code"), "description" to code.s("description"), "unique" to code.i("unique"), "venues" to venues)
        if (chosen == null) return obj(*top, "claim_status" to "select", "data" to data)
        reward(user, offers.first { it.i("id") == venues.i(chosen) }).apply { bonus++; ts = now() }
        codeUses += code.s("code") to user
        return obj(*top, "data" to data.with("venues" to mapOf(chosen to venues[chosen])))
    }

    internal fun checkUnused(code: JsonObject, user: Int) {
        if (codeUses.any { it.first == code.s("code") && (code.i("unique") == 1 || it.second == user) })
            refuse(1041, "This code has already been used")
    }

    internal fun paymentIntent(user: Int, venue: Int, amount: Double, what: String): JsonObject {
        // The client secret, ephemeral key, customer and publishable key are built here from a
        // random key, the user id and fixed text. Stripe holds no PaymentIntent, customer or key
        // behind them, unlike values Stripe itself issues. The amount is only recorded in
        // payments.
        val key = UUID.randomUUID().toString().replace("-", "").take(16)
        return obj("paymentIntent" to "pi_${key}_secret_$what", "ephemeralKey" to "ek_test_$key", "customer" to "cus_$user",
            "publishableKey" to "pk_test_backend_stub").also { payments += it.with("venue_id" to venue, "amount" to amount) }
    }

    private fun tipIntent(c: Call): JsonObject {
        val d = c.data
        tippings.find { it.i("venue_id") == d.i("venue_id") && it.b("live") && it.b("active_scheme") }
            ?: refuse(4001, "Tipping is not available at this venue")
        if (d.d("amount") <= 0) refuse(4002, "Please choose a tip")
        return ok(paymentIntent(c.user.id, d.i("venue_id"), d.d("amount"), "tip"))
    }

    /** Everyone's messages and the user's own (a message with "_user" is that user's only). */
    private fun messagesOf(user: User) = messages.filter { it.s("_user").let { u -> u.isEmpty() || u == user.email } }.map { m ->
        val (status, ts) = messageStates[user.id to m.i("message_id")] ?: (m.i("status") to m.s("utimestamp"))
        m.pub().with("status" to status, "utimestamp" to ts)
    }

    private fun publicList(list: List<JsonObject>) = { c: Call -> ok(list.since(c.filter.s("ugt")) { it.s("utimestamp") }.map { it.pub() }) }

    internal val routes: Map<String, (Call) -> JsonObject> = mapOf(
        "/v2/app-user/signup" to ::signup,
        "/v2/app-user/signin" to ::signin,
        "/v2/app-user/info" to { c -> ok(c.user.json()) },
        "/v2/app-user/validate" to { c -> if (c.user.approved) ok() else refuse(1062, "Please confirm your email first") },
        "/v2/app-user/re-send-confirmation" to { c -> c.user.code = newCode(); ok() },
        "/v2/app-user/patch" to { c ->
            if (c.body.s("name").isBlank()) refuse(1012, "Please enter your first name")
            c.user.apply { name = c.body.s("name"); birthday = c.body.s("birthday"); gender = c.body.s("gender") }
            ok()
        },
        "/v2/app-user/forgotten-password" to { c ->
            (byEmail(c.body.s("email"))?.takeIf { it.loginType == 0 } ?: refuse(1048, "No account has this email")).resetCode = newCode()
            ok()
        },
        "/v2/app-user/reset-password" to { c ->
            if (c.user.password != c.body.s("current_password")) refuse(1031, "The current password is incorrect")
            if (c.body.s("new_password").length < 5) refuse(1017, "The password is too short")
            c.user.password = c.body.s("new_password")
            ok()
        },
        "/feedbacks/send" to { c ->
            if (c.body.s("body").isBlank()) refuse(1100, "Please write your feedback")
            feedbacks += obj("email" to c.body.s("email"), "body" to c.body.s("body"), "user_id" to userOf(c.body.s("token"))?.id)
            ok()
        },
        "/v1/logs/add" to { c -> logs += c.data.s("body"); ok() },
        "/v2/shake-hand" to { ok(null, "min_android_version" to minAndroidVersion, "preferred_android_version" to preferredAndroidVersion) },
        "/v2/venues/list" to publicList(venues),
        "/v2/loyalty-schemes/list" to publicList(schemes),
        "/offers/list" to publicList(offers),
        "/v2/mycard/list" to { c ->
            ok(favourites[c.user.id].orEmpty().map { (id, ts) -> obj("scheme_id" to id, "rtimestamp" to ts) })
        },
        "/v2/mycard/add" to { c ->
            schemes.find { it.i("id") == c.body.i("scheme_id") && it.b("active") } ?: refuse(2020, "Unknown loyalty scheme")
            favourites.getOrPut(c.user.id) { linkedMapOf() }.getOrPut(c.body.i("scheme_id")) { now() }
            ok()
        },
        "/v2/mycard/remove" to { c -> favourites[c.user.id]?.remove(c.body.i("scheme_id")); ok() },
        "/v2/messages/list" to { c -> ok(messagesOf(c.user).since(c.filter.s("ugt")) { it.s("utimestamp") }) },
        "/v2/messages/update" to { c ->
            messagesOf(c.user).find { it.i("message_id") == c.body.i("message_id") } ?: refuse(2030, "Unknown message")
            messageStates[c.user.id to c.body.i("message_id")] = c.body.i("status") to now()
            ok()
        },
        "/v2/point/user/add" to ::addPoint,
        "/v2/points/user/history" to { c ->
            ok(points.filter { it.user == c.user.id }.since(c.filter.s("ugt")) { it.at }.map {
                obj("id" to it.id, "venue_id" to it.venue, "scheme_id" to it.scheme, "point" to it.point, "type" to it.type, "at" to it.at)
            })
        },
        "/v2/rewards/list" to { c ->
            offers.forEach { reward(c.user.id, it) }
            ok(rewards.filter { it.user == c.user.id }.since(c.filter.s("ugt")) { maxOf(it.ts, it.claimTs) }.map { it.json() })
        },
        "/v2/rewards/claim" to ::claimReward,
        "/v2/rewards/user/history" to { c ->
            val mine = claims.filter { it.i("_user") == c.user.id }.since(c.body.s("ugt")) { it.s("at") }
            ok(null, "point_list" to obj("result" to true, "data" to mine.map { it.pub() }))
        },
        "/v2/promocodes/claim" to ::claimCode,
        "/api/v4/tipping/list" to { c ->
            val since = c.filter.values.firstNotNullOfOrNull { (it as? JsonPrimitive)?.contentOrNull } ?: ""
            ok(tippings.since(since) { it.s("utimestamp") })
        },
        "/api/v4/payment/prepare" to ::tipIntent,
    ) + ordering.routes

    companion object {
        val LOGIN_TYPES = mapOf("normal" to 0, "facebook" to 1, "gmail" to 2, "guest" to 3)
        private val NULL_USER_KEYS = ("address_city address_country address_line_1 address_postcode apple_access_token apple_id " +
            "apple_refresh_token confirmation_code contact_number device favorites firebase gdpr identifier last_ip picture " +
            "promotions reset_code rtimestamp system tracker unfavorited utimestamp version").split(" ")
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)

        /** A timestamp the app sends (ISO UTC or "yyyy-MM-dd HH:mm:ss" local) in epoch ms; 0 when empty or unreadable. */
        fun ms(s: String): Long = runCatching { Instant.parse(s.trim()).toEpochMilli() }.getOrNull()
            ?: runCatching { LocalDateTime.parse(s.trim().replace(' ', 'T')).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() }
                .getOrDefault(0L)
    }
}

/** The records changed after the timestamp a list call's filter sends (all of them for none). */
internal fun <T> List<T>.since(ugt: String, ts: (T) -> String) = ms(ugt).let { t -> filter { ms(ts(it)) > t } }

private fun ms(s: String) = Backend.ms(s)

internal fun JsonObject.with(vararg p: Pair<String, Any?>) = JsonObject(this + p.toMap().mapValues { jv(it.value) })
