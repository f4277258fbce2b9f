/*
 * Stands for the app's backend, which can't be had here: the five hosts the app calls (main API v2,
 * api-v4, ordering API, assets upload, log service). An HTTP server on loopback (OkHttp's
 * MockWebServer serves the HTTP; the logic is Backend.kt and Ordering.kt) that does the real work over
 * in-memory data seeded from seed.json next to this file. Only the endpoints the app calls.
 *
 * Start it in-process and point every host of the app at `server.url` (one base URL serves all five
 * hosts: their paths are distinct, /v2/.. and /offers/list, /feedbacks/send on v2, /api/v4/.. on v4,
 * /upload on assets, /v1/logs/add on logs, the rest on ordering):
 *
 *     val server = BackendServer.start()   // loopback, free port; start(port = 8080) for a fixed one
 *     server.url                           // "http://127.0.0.1:<port>/"
 *     server.confirmEmail("me@x.test")     // the user follows the link of the confirmation email
 *     server.takeServed()                  // the requests served since the last take, a line each
 *     server.close()
 *
 * A served line is `METHOD PATH[?QUERY] FIELDS -> STATUS`, FIELDS being the call's own fields as JSON
 * (without the device and credential fields every call carries, tokens anywhere, passwords as "***";
 * multipart parts as their text, or "<N bytes>" for a file), cut to 200 characters, e.g.
 * `POST /v2/point/user/add {"beacon":"10001-20001","point_uuid":"..."} -> 200`.
 *
 * Wire conventions (from the app's request bodies, response classes, mappers and interceptors):
 * every call is a POST with a JSON object body; the user is the one whose token (issued by signup and
 * signin in a top-level "token" key, which the credential interceptors store) comes back in the body's
 * "token" key. Success: 200 with {"result":"success","data":...}; signup/signin answer at the top
 * level (SignInResponse plus "token"); claim history in "point_list"; promo codes as the
 * RedeemCodeResponse with class discriminator "type" ("promocode"/"stampcode"). Refusals: 400 (401
 * without a valid token, 404 for an unknown path) with {"result":"error","error_message","error_code"}
 * (and "error_user_messages", a list, where the app shows the server's list: an address it can't save).
 * Responses carry keys beyond the app's classes ("result"), so the app's Json needs ignoreUnknownKeys.
 * Bodies the app defines elsewhere are read as: FilterBodyV4 = any string in "filter";
 * AcceptPaymentBody = {"customer","order_id"}; AddOnlineOrderingAddressBody = the keys of
 * AddressResponse (id, name, line1, line2, note, city, country, postcode, email, contact_number,
 * latitude, longitude). Sign-in with Google/Facebook takes tokens made by externalSignInToken().
 *
 * Seeded ids and credentials: users member@taltenex.test / secret1 (approved) and
 * pending@taltenex.test / secret1 (not confirmed); the member's past order 1001 (Market Bakery,
 * pick-up, collected; new orders count on from it); venues 1, 2 (scheme 1) and 3 (scheme 2) with
 * beacons/tags NFC-0001, NFC-0002, NFC-0003 (and 10001-20001, 10002-20002, 10003-20003: the app's tag format,
 * also a beacon's "major-minor" key); offers 11, 12, 13 (hidden), 21, 23 (hidden); codes
 * WELCOME, GIFT7Q2X (single use), STAMPS3 (stamp code), SAVE10 (ordering discount); ordering venues
 * 101 (venue 1, delivery and pickup) and 103 (venue 3, pickup), menus 1 and 3; messages 1 and 2 (everyone's)
 * and the member's ordering popups 31 (a venue announcement, kind 2) and 32 (a venue tutorial, kind 3).
 */
package com.taltenex.stubs.backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import java.io.Closeable
import java.io.File
import java.net.InetAddress

class BackendServer private constructor(val backend: Backend, private val web: MockWebServer) : Closeable {
    val url: String get() = web.url("/").toString()
    private val served = mutableListOf<String>()

    fun confirmEmail(email: String) = backend.confirmEmail(email)

    private var answering: Dispatcher? = null

    /** The device loses its network: each call's connection closes unanswered (an IOException to the app) until [online]. */
    fun offline() {
        if (answering == null) answering = web.dispatcher
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
        }
    }

    /** The device has its network again: the server answers as before. */
    fun online() {
        answering?.let { web.dispatcher = it }
        answering = null
    }

    /** The requests served since the last call, a line each (see the top of this file), in the order served. */
    fun takeServed(): List<String> = synchronized(served) { served.toList().also { served.clear() } }

    override fun close() = web.shutdown()

    companion object {
        /** seed.json, found from the working directory (the project root, or a folder under it). */
        val SEED: File = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/com/taltenex/stubs/backend/seed.json") }.firstOrNull { it.exists() } ?: File("seed.json")

        fun start(port: Int = 0, seed: File = SEED): BackendServer {
            val backend = Backend(Json.parseToJsonElement(seed.readText()).jsonObject)
            val web = MockWebServer()
            val server = BackendServer(backend, web)
            web.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = backend.serve(request) { line -> synchronized(server.served) { server.served += line } }
            }
            web.start(InetAddress.getByName("127.0.0.1"), port)
            return server
        }
    }
}

/** A request the server turns down: the app's error envelope with this code and message (and [messages] for the user). */
class Refused(val code: Int, message: String, val http: Int = 400, val messages: List<String>? = null) : Exception(message)

fun refuse(code: Int, message: String, http: Int = 400): Nothing = throw Refused(code, message, http)

/** One call: its JSON body (or multipart parts) and the user its token names. */
class Call(val body: JsonObject, val parts: Map<String, ByteArray>, private val users: Backend) {
    val user by lazy { users.userOf(body.s("token")) ?: refuse(401, "Sign in first", 401) }
    val data get() = body.o("data")
    val filter get() = body.o("filter")
}

/** Answers [request]; [served] gets the line the served record shows for it (see the top of this file). */
@Synchronized
internal fun Backend.serve(request: RecordedRequest, served: (String) -> Unit = {}): MockResponse {
    val path = request.requestUrl?.encodedPath ?: ""
    val type = request.getHeader("Content-Type") ?: ""
    val call = if (type.startsWith("multipart/")) {
        val reader = MultipartReader(request.body, type.substringAfter("boundary=").trim('"'))
        val parts = generateSequence { reader.nextPart() }.associate { part ->
            val name = part.headers["Content-Disposition"]?.substringAfter("name=\"", "")?.substringBefore('"') ?: ""
            name to part.body.readByteArray()
        }
        Call(JsonObject(emptyMap()), parts, this)
    } else {
        val text = request.body.readUtf8()
        Call(if (text.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(text).jsonObject, emptyMap(), this)
    }
    val route = routes[path]
    val (code, body) = try {
        if (route == null) 404 to err(404, "No endpoint $path") else 200 to route(call)
    } catch (e: Refused) {
        e.http to err(e.code, e.message ?: "", e.messages)
    }
    val query = request.requestUrl?.encodedQuery?.let { "?$it" } ?: ""
    served("${request.method} $path$query ${call.shown()} -> $code")
    return reply(code, body)
}

/** The fields of a call the served record shows: its own, without what every call carries, tokens or passwords. */
private fun Call.shown(): String {
    fun JsonElement.bare(): JsonElement = when (this) {
        is JsonObject -> JsonObject(filterKeys { "token" !in it }.mapValues { (k, v) -> if ("password" in k) JsonPrimitive("***") else v.bare() })
        is JsonArray -> JsonArray(map { it.bare() })
        else -> this
    }
    val fields = body.filterKeys { it !in DEVICE_FIELDS } + parts.filterKeys { it !in DEVICE_FIELDS }.mapValues { (_, bytes) ->
        JsonPrimitive(bytes.decodeToString().takeIf { bytes.size <= 40 && it.all { c -> !c.isISOControl() } } ?: "<${bytes.size} bytes>")
    }
    val text = JsonObject(fields).bare().toString()
    return if (text.length <= 200) text else text.take(199) + "…"
}

/** The device and credential fields the app's body providers add to every call. */
private val DEVICE_FIELDS = setOf("token_type", "api_key", "token", "source", "os_version", "ip_address", "device_name", "firebase_token", "os", "build")

private fun reply(code: Int, body: JsonObject) =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

private fun err(code: Int, message: String, messages: List<String>? = null) =
    obj("result" to "error", "error_message" to message, "error_code" to code, *(if (messages != null) arrayOf("error_user_messages" to messages) else emptyArray()))

internal fun ok(data: Any? = null, vararg top: Pair<String, Any?>) =
    obj("result" to "success", *top, *(if (data != null) arrayOf("data" to data) else emptyArray()))

// Small JSON helpers: records are JsonObjects; keys starting with _ are the server's own.

internal fun jv(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to jv(it.value) })
    is Iterable<*> -> JsonArray(v.map(::jv))
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg p: Pair<String, Any?>) = JsonObject(linkedMapOf(*p).mapValues { jv(it.value) })

internal fun JsonObject.pub() = JsonObject(filterKeys { !it.startsWith("_") })

internal fun JsonObject.s(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull ?: ""

internal fun JsonObject.d(k: String) = (this[k] as? JsonPrimitive)?.contentOrNull?.toDoubleOrNull() ?: 0.0

internal fun JsonObject.i(k: String) = d(k).toInt()

internal fun JsonObject.b(k: String) = (this[k] as? JsonPrimitive)?.booleanOrNull ?: false

internal fun JsonObject.o(k: String) = this[k] as? JsonObject ?: JsonObject(emptyMap())

internal fun JsonObject.list(k: String) = (this[k] as? JsonArray)?.map { it as? JsonObject ?: JsonObject(emptyMap()) } ?: emptyList()

internal fun JsonObject.ints(k: String) = (this[k] as? JsonArray)?.map { (it as JsonPrimitive).content.toDouble().toInt() } ?: emptyList()
