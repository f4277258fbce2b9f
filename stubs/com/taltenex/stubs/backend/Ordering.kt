/*
 * The backend replacement's ordering API, assets upload included (see BackendServer.kt): venue
 * settings, menus, categories, items, modifiers, special offers, orders priced from the basket sent,
 * payments, addresses, support messages and their photos. Refusals use the codes the app reads:
 * 3108 items that can't be ordered (as sent), 3107 an address outside the delivery zone, and a list
 * of messages for an address it can't save; others carry a message the app shows as it is.
 */
package com.taltenex.stubs.backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlin.math.floor
import kotlin.math.roundToLong

class Order(val id: Int, val user: Int) {
    var paid = false
    var status = "pending"
    var fields = JsonObject(emptyMap())
    var lines = emptyList<Line>()
    var reward: Reward? = null
    var code: JsonObject? = null
}

class Line(val item: JsonObject, val modifiers: List<JsonObject>, val qty: Int) {
    val unit = item.d("price") + modifiers.sumOf { it.d("price") }
    val total = round2(unit * qty)
}

class Ordering(private val backend: Backend, seed: JsonObject) {
    private val venues = backend.table("oo_venues").map { it.hours(true) }
    private val menus = backend.table("menus")
    private val categories = backend.table("categories")
    private val items = backend.table("items").map { it.hours(false) }
    private val modifiers = backend.table("modifiers").map { m ->
        m.with("items" to m.list("items").map { JsonObject(seed.o("defaults").o("modifier_items") + it) })
    }
    private val specialOffers = backend.table("special_offers")
    val orders = mutableMapOf<Int, Order>()
    private val addresses = mutableListOf<JsonObject>()
    val supports = mutableListOf<JsonObject>()
    val uploads = mutableMapOf<Int, ByteArray>()

    private fun JsonObject.hours(general: Boolean): JsonObject {
        val (start, end) = (this["_hours"] as? JsonArray ?: return this).map { it.toString().trim('"') }
        val week = "mon tue wed thu fri sat sun".split(" ").associateWith { listOf(obj("start" to start, "end" to end, "cut-off" to end)) }
        return with("availability_delivery" to week.takeIf { b("available_delivery") }, "availability_pickup" to week.takeIf { b("available_pickup") })
            .let { if (general) it.with("availability" to week) else it }
    }

    private fun ids(c: Call, k: String) = c.filter.ints(k)
    private fun List<JsonObject>.of(key: String, wanted: List<Int>) = filter { wanted.isEmpty() || it.i(key) in wanted }.map { it.pub() }

    private fun prepare(c: Call) = prepare(c.data, c.user)

    private fun prepare(d: JsonObject, user: User): JsonObject {
        val venue = venues.find { it.i("venue_id") == d.i("venue_id") && it.b("active") } ?: refuse(3101, "This venue doesn't take orders")
        val delivery = d.s("order_type").lowercase() == "delivery"
        val kind = if (delivery) "delivery" else "pickup"
        if (!venue.b("available_$kind")) refuse(3102, "This venue doesn't offer $kind")
        if (delivery && d.d("distance") > venue.d("delivery_radius")) refuse(3107, "The address is outside the delivery zone")
        val menuIds = menus.filter { it.i("venue_id") == venue.i("venue_id") && it.b("active") && it.b(kind) }.map { it.i("id") }
        val lines = d.list("items").map { line ->
            val item = items.find { it.i("id") == line.i("item_id") && it.i("m_id") in menuIds && it.b("active") && it.b("available_$kind") }
                ?: refuse(3108, "${line.s("name")} is not available")
            val groups = modifiers.filter { it.i("id") in item.ints("modifiers") }
            val chosen = line.list("modifiers").map { m ->
                groups.flatMap { it.list("items") }.find { it.i("id") == m.i("item_id") } ?: refuse(3108, "${m.s("name")} is not available")
            }
            groups.forEach { g ->
                if (chosen.count { it in g.list("items") } !in g.i("min_selection")..g.i("max_selection"))
                    refuse(3108, "Please choose the ${g.s("name")} of ${item.s("name")}")
            }
            if (line.i("qty") < 1) refuse(3108, "Please choose how many ${item.s("name")}")
            Line(item, chosen, line.i("qty"))
        }
        val subTotal = round2(lines.sumOf { it.total })
        if (lines.isNotEmpty() && subTotal < venue.d("min_order_$kind")) refuse(3109, "The order is below the minimum of ${money(venue.d("min_order_$kind"))}")
        val code = d.s("promocode").trim().takeIf { it.isNotEmpty() }?.let { text ->
            backend.codes.find { it.s("type") == "ordering" && it.s("code").equals(text, true) } ?: refuse(1042, "This code is not valid")
        }?.also { backend.checkUnused(it, user.id) }
        val reward = d.i("reward_id").takeIf { it > 0 }?.let { id -> backend.rewards.find { it.id == id && it.user == user.id } }
        val special = reward?.let { r ->
            specialOffers.find { it.i("id") == r.offer.i("linked_online_ordering_offer_id") && it.i("venue_id") == venue.i("venue_id") }
        }?.takeIf { backend.uses(reward) > reward.count }
        val discount = minOf(subTotal, round2(subTotal * (code?.d("_percent") ?: 0.0) / 100 + (special?.d("_discount") ?: 0.0)))
        val fee = if (delivery) venue.d("_delivery_fee") else 0.0
        val smallOrderFee = round2(maxOf(0.0, venue.d("small_order_value") - subTotal))
        val tip = round2(maxOf(0.0, d.d("tip")))
        val spend = subTotal - discount
        val per = venue.d("formula_value")
        val stamps = if (per <= 0) 0 else (floor(spend / per).toInt() * venue.i("formula_stamp_number"))
            .let { if (venue.i("max_stamp") > 0) minOf(it, venue.i("max_stamp")) else it }
        val prep = venue.o("prep_time_gap").let { it.i("day") * 1440 + it.i("hour") * 60 + it.i("minute") }
        val etaPickup = "$prep;${prep + 10}"
        val etaDelivery = "${prep + 15};${prep + 35}"
        val order = orders[d.i("order_id")]?.takeIf { it.user == user.id && !it.paid }
            ?: Order((orders.keys.maxOrNull() ?: 1000) + 1, user.id).also { orders[it.id] = it }
        order.lines = lines
        order.reward = reward.takeIf { special != null }
        order.code = code
        order.fields = obj(
            "order_id" to order.id, "venue_id" to venue.i("venue_id"), "order_type" to if (delivery) 0 else 1, "promocode" to (code?.s("code") ?: ""),
            "delivery" to fee, "discount" to discount, "service_charge" to 0.0, "small_order_fee" to smallOrderFee, "sub_total" to subTotal,
            "tax" to 0.0, "tip" to tip, "total" to round2(spend + fee + smallOrderFee + tip), "total_items" to lines.sumOf { it.qty },
            "stamp_count" to stamps, "user_email" to d.s("user_email"), "user_contact_number" to d.s("user_contact_number"),
            "eta_delivery" to etaDelivery, "eta_pickup" to etaPickup, "app_showing_eta" to if (delivery) etaDelivery else etaPickup,
            "_address" to d.o("delivery_address").takeIf { delivery }, "_note" to d.s("order_note"), "_is_asap" to d.b("is_asap"),
            "_preorder_for" to d.s("preorder_for"), "_registered" to backend.now(),
        )
        val preparedItems = lines.mapIndexed { n, l ->
            obj("discount" to 0.0, "fee" to l.item.d("price"), "id" to order.id * 100 + n, "item_id" to l.item.i("id"),
                "item_total_inc_modifier" to l.total, "name" to l.item.s("name"), "order_id" to order.id, "promocode" to "", "qty" to l.qty, "tax" to 0.0,
                "modifiers" to l.modifiers.map { m ->
                    obj("discount" to 0, "fee" to money(m.d("price")), "id" to m.i("id"), "item_id" to m.i("id"), "name" to m.s("name"),
                        "order_id" to order.id, "parent_id" to l.item.i("id"), "promocode" to "", "qty" to l.qty, "tax" to 0.0)
                })
        }
        return ok(listOf(order.fields.pub().with(
            "amount_to_next_stamp" to if (per > 0) round2(per - spend % per) else 0.0, "delivery_partner" to 0,
            "embargo_delivery_contribution" to 0.0, "venue_delivery_contribution" to 0.0, "items" to preparedItems, "prep_minutes" to prep,
            "stripe_data" to backend.paymentIntent(user.id, venue.i("venue_id"), order.fields.d("total"), "order${order.id}"),
            "delivery_address" to order.fields.o("_address").takeIf { delivery }?.let { a ->
                obj("line1" to a.s("line1"), "line2" to a.s("line2"), "city" to a.s("city"), "country" to a.s("country"), "postcode" to a.s("postcode"))
            },
            "reward_id" to (order.reward?.id ?: 0), "reward_applied" to (special != null),
        )))
    }

    private fun accept(c: Call) = accept(c.data, c.user)

    private fun accept(d: JsonObject, user: User): JsonObject {
        val order = orders[d.i("order_id")]?.takeIf { it.user == user.id } ?: refuse(3110, "Unknown order")
        if (order.paid) return ok()
        if (d.s("customer") != "cus_${user.id}") refuse(3111, "The payment doesn't match the order")
        val venueId = order.fields.i("venue_id")
        order.reward?.let { backend.claim(it, venueId) }
        order.code?.let { backend.codeUses += it.s("code") to user.id }
        backend.venues.find { it.i("id") == venueId }?.let { backend.activeScheme(it) }?.let { scheme ->
            if (order.fields.i("stamp_count") > 0) backend.addPoints(user.id, venueId, scheme.i("id"), order.fields.i("stamp_count"), 2)
        }
        order.paid = true
        order.fields = order.fields.with("_utimestamp" to backend.now())
        return ok()
    }

    /** A past order of the seed's ([o]: the prepare call's data, its status and when it was made): prepared and paid as the app does. */
    internal fun pastOrder(user: User, o: JsonObject) {
        val id = prepare(o.o("data"), user).list("data").single().i("order_id")
        accept(obj("order_id" to id, "customer" to "cus_${user.id}"), user)
        orders.getValue(id).apply { status = o.s("status"); fields = fields.with("_registered" to o.s("at"), "_utimestamp" to o.s("at")) }
    }

    private fun Order.json(): JsonObject {
        val a = fields.o("_address")
        val at = fields.s("_utimestamp")
        return fields.pub().with(
            "delivery_address" to obj("city" to a.s("city"), "country" to a.s("country"), "line1" to a.s("line1"), "line2" to a.s("line2"),
                "postcode" to a.s("postcode"), "email" to fields.s("user_email"), "contact_number" to fields.s("user_contact_number")),
            "delivery_partner" to "", "order_note" to fields.s("_note"), "order_utimestamp" to at, "status" to status,
            "status_delivery" to status, "status_order" to status, "tracking_id" to "", "tracking_url" to "", "user_id" to user,
            "user_name" to (backend.users.find { it.id == user }?.name ?: ""),
            "items" to lines.mapIndexed { n, l ->
                obj("id" to id * 100 + n, "item_discount" to 0.0, "item_fee" to l.item.d("price"), "item_parent_id" to 0, "item_postcode" to "",
                    "item_qty" to l.qty, "item_type" to 0, "item_utimestamp" to at, "line_total" to l.total, "name" to l.item.s("name"),
                    "modifiers" to l.modifiers.map { m ->
                        obj("item_discount" to 0.0, "item_fee" to m.d("price"), "line_total" to round2(m.d("price") * l.qty), "item_parent_id" to id * 100 + n,
                            "item_postcode" to "", "id" to m.i("id"), "item_qty" to l.qty, "item_type" to 1, "item_utimestamp" to at, "name" to m.s("name"))
                    })
            },
        )
    }

    private fun Order.reorder() = obj(
        "order_id" to id, "venue_id" to fields.i("venue_id"), "total" to money(fields.d("total")), "order_type" to fields.i("order_type"),
        "total_items" to fields.i("total_items"), "status" to status, "order_registered_at" to fields.s("_registered"),
        "is_asap" to fields.b("_is_asap"), "preorder_for" to fields.s("_preorder_for"),
        "items" to lines.mapIndexed { n, l ->
            obj("id" to id * 100 + n, "name" to l.item.s("name"), "item_type" to 0, "item_qty" to l.qty, "item_parent_id" to 0, "item_id" to l.item.i("id"),
                "modifiers" to l.modifiers.map { m ->
                    obj("id" to m.i("id"), "name" to m.s("name"), "item_type" to 1, "item_qty" to l.qty, "item_parent_id" to id * 100 + n, "item_id" to m.i("id"))
                })
        },
    )

    private fun paidOrders(c: Call) = orders.values.filter { it.user == c.user.id && it.paid }

    private fun saveAddress(c: Call): JsonObject {
        val d = c.data
        val missing = listOf("line1" to "Please enter the street", "postcode" to "Please enter the postcode").filter { d.s(it.first).isBlank() }
        if (missing.isNotEmpty()) throw Refused(3120, "Please complete the address", messages = missing.map { it.second })
        val old = addresses.find { it.i("id") == d.i("id") && it.i("user_id") == c.user.id && !it.b("archive") }
        val id = old?.i("id") ?: (addresses.size + 1)
        val saved = JsonObject(ADDRESS_KEYS.associateWith { d[it] ?: jv("") })
            .with("id" to id, "user_id" to c.user.id, "archive" to false, "utimestamp" to backend.now(), "latitude" to d.d("latitude"), "longitude" to d.d("longitude"))
        if (old != null) addresses[addresses.indexOf(old)] = saved else addresses += saved
        return ok(listOf(obj("id" to id, "type" to if (old != null) "update" else "insert")))
    }

    val routes: Map<String, (Call) -> JsonObject> = mapOf(
        "/venues/sync/list" to { c -> ok(venues.since(c.filter.s("ugt")) { it.s("utimestamp") }.map { it.pub() }) },
        "/menus/list" to { c -> ok(menus.of("venue_id", ids(c, "venue_ids"))) },
        "/categories/list" to { c -> ok(categories.of("menu_id", ids(c, "menu_ids"))) },
        "/items/list" to { c -> ok(items.of("m_id", ids(c, "menu_ids"))) },
        "/modifiers/list" to { c -> ok(modifiers.of("menu_id", ids(c, "menu_ids"))) },
        "/offers/valid-venue-offers/list" to { c -> ok(specialOffers.of("venue_id", listOf(c.data.i("venue_id")))) },
        "/orders/prepare" to ::prepare,
        "/payments/accepted" to ::accept,
        "/orders/app/list" to { c -> ok(paidOrders(c).since(c.filter.s("utimestamp")) { it.fields.s("_utimestamp") }.map { it.json() }) },
        "/reorders/list" to { c ->
            val type = if (c.filter.s("order_type").lowercase() in listOf("delivery", "0")) 0 else 1
            ok(paidOrders(c).filter { it.fields.i("venue_id") == c.filter.i("venue_id") && it.fields.i("order_type") == type }
                .sortedByDescending { it.id }.map { it.reorder() })
        },
        "/app-users/address/list" to { c -> ok(addresses.filter { it.i("user_id") == c.user.id && !it.b("archive") }) },
        "/app-users/address/upsert" to ::saveAddress,
        "/app-users/address/delete" to { c ->
            val old = addresses.find { it.i("id") == c.data.i("id") && it.i("user_id") == c.user.id } ?: refuse(3121, "Unknown address")
            addresses[addresses.indexOf(old)] = old.with("archive" to true, "utimestamp" to backend.now())
            ok()
        },
        "/supports/insert" to { c ->
            val d = c.data
            orders[d.i("order_id")]?.takeIf { it.user == c.user.id } ?: refuse(3110, "Unknown order")
            if (d.s("body").isBlank()) refuse(3130, "Please describe the problem")
            val id = supports.size + 1
            supports += d.with("id" to id, "user_id" to c.user.id)
            ok(listOf(obj("id" to id, "type" to "insert")))
        },
        "/upload" to { c ->
            val id = c.parts["id"]?.decodeToString()?.toIntOrNull()
            val image = c.parts["image1"]
            if (id == null || supports.none { it.i("id") == id }) refuse(3131, "Unknown support message")
            if (image == null || image.isEmpty()) refuse(3132, "No image")
            uploads[id] = image
            ok()
        },
    )

    private companion object {
        val ADDRESS_KEYS = "name line1 line2 note city country postcode email contact_number".split(" ")
    }
}

internal fun round2(x: Double) = (x * 100).roundToLong() / 100.0

private fun money(x: Double) = String.format(java.util.Locale.ROOT, "%.2f", x)
