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
 *     server.close()
 *
 * Wire conventions (from the app's request bodies, response classes, mappers and interceptors):
 * every call is a POST with a JSON object body; the user is the one whose token (issued by signup and
 * signin in a top-level "token" key, which the credential interceptors store) comes back in the body's
 * "token" key. Success: 200 with {"result":"success","data":...}; signup/signin answer at the top
 * level (SignInResponse plus "token"); claim history in "point_list"; promo codes as the
 * RedeemCodeResponse with class discriminator "type" ("promocode"/"stampcode"). Refusals: 400 (401
 * without a valid token, 404 for an unknown path) with {"result":"error","error_message","error_code"}.
 * Responses carry keys beyond the app's classes ("result"), so the app's Json needs ignoreUnknownKeys.
 * Bodies the app defines elsewhere are read as: FilterBodyV4 = any string in "filter";
 * AcceptPaymentBody = {"customer","order_id"}; AddOnlineOrderingAddressBody = the keys of
 * AddressResponse (id, name, line1, line2, note, city, country, postcode, email, contact_number,
 * latitude, longitude). Sign-in with Google/Facebook takes tokens made by externalSignInToken().
 *
 * Seeded ids and credentials: users member@taltenex.test / secret1 (approved) and
 * pending@taltenex.test / secret1 (not confirmed); venues 1, 2 (scheme 1) and 3 (scheme 2) with
 * beacons/tags NFC-0001, NFC-0002, NFC-0003 (and 10001-20001, 10002-20002, 10003-20003: the app's tag format,
 * also a beacon's "major-minor" key); offers 11, 12, 13 (hidden), 21, 23 (hidden); codes
 * WELCOME, GIFT-7Q2X (single use), STAMPS3 (stamp code), SAVE10 (ordering discount); ordering venues
 * 101 (venue 1, delivery and pickup) and 103 (venue 3, pickup), menus 1 and 3.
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

    override fun close() = web.shutdown()

    companion object {
        /** seed.json, found from the working directory (the project root, or a folder under it). */
        val SEED: File = generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/com/taltenex/stubs/backend/seed.json") }.firstOrNull { it.exists() } ?: File("seed.json")

        fun start(port: Int = 0, seed: File = SEED): BackendServer {
            val backend = Backend(Json.parseToJsonElement(seed.readText()).jsonObject)
            val web = MockWebServer()
            web.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = backend.serve(request)
            }
            web.start(InetAddress.getByName("127.0.0.1"), port)
            return BackendServer(backend, web)
        }
    }
}

/** A request the server turns down: the app's error envelope with this code and message. */
class Refused(val code: Int, message: String, val http: Int = 400) : Exception(message)

fun refuse(code: Int, message: String, http: Int = 400): Nothing = throw Refused(code, message, http)

/** One call: its JSON body (or multipart parts) and the user its token names. */
class Call(val body: JsonObject, val parts: Map<String, ByteArray>, private val users: Backend) {
    val user by lazy { users.userOf(body.s("token")) ?: refuse(401, "Sign in first", 401) }
    val data get() = body.o("data")
    val filter get() = body.o("filter")
}

@Synchronized
internal fun Backend.serve(request: RecordedRequest): MockResponse {
    val path = request.requestUrl?.encodedPath ?: ""
    val route = routes[path] ?: return reply(404, err(404, "No endpoint $path"))
    val type = request.getHeader("Content-Type") ?: ""
    return try {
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
        reply(200, route(call))
    } catch (e: Refused) {
        reply(e.http, err(e.code, e.message ?: ""))
    }
}

private fun reply(code: Int, body: JsonObject) =
    MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString())

private fun err(code: Int, message: String) =
    obj("result" to "error", "error_message" to message, "error_code" to code)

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
