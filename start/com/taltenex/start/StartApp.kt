/*
 * The app's start command (not a test: surefire runs it only when asked for by name):
 *
 *     mvn -B -o test -Dtest=StartApp [-Dstart.steps="STEP;STEP;..."] [-Dstart.port=N]
 *     mvn -B -o validate initialize surefire:test -Dtest=StartApp ...   (once built: no recompiling)
 *
 * It starts the backend replacement (stubs/, loopback, free port or -Dstart.port=N), points every
 * host of the app at it, launches the app's launcher activity (MainActivity) under Robolectric, the
 * app's host here, on a phone-size screen, and prints what each screen shows: the texts of the
 * Compose semantics tree ([...] = content descriptions), one root per block (dialogs and sheets are
 * roots of their own), the backend requests served and the intents handed to other apps meanwhile,
 * and saves a PNG of the screen to target/start/. The app's clock runs with the wall clock while
 * the command waits for a screen to settle.
 *
 * start.steps drives the app to other screens, one step after another, printing the screen after
 * each: "click:TEXT" (the node showing TEXT or described as TEXT drawn on top, scrolled into view;
 * else the part of a longer text reading TEXT), "type:FIELD=VALUE" (types VALUE into the text field
 * showing FIELD; "type:=VALUE" into the focused one), "tap:X,Y" (dp from the top left, as in the
 * PNG), "swipe:TEXT" or "swipe:X,Y" (swipes that row to the left), "wait:SECONDS" (lets that much
 * time pass), "back" (the system Back), "restart" (the app is closed and opened again from the
 * launcher: a new MainActivity over the same stored data, backend and network), and the device's
 * answers and events: "allow", "date:YYYY-MM-DD", "photo", "tag:TEXT", "beacon:MAJOR-MINOR",
 * "location:LAT,LNG", "offline", "online", "confirm:EMAIL". Each run starts with a
 * fresh app (signed out) and a freshly seeded backend (stubs/com/taltenex/stubs/backend/seed.json;
 * the user member@taltenex.test, password secret1, can sign in), e.g.
 *     -Dstart.steps="click:Start;click:Try as a guest"
 *     -Dstart.steps="click:Start;click:Log in;type:Email=member@taltenex.test;type:Password=secret1;click:Log in"
 */
package com.taltenex.start

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.toSize
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.AppNotIdleException
import androidx.test.espresso.Espresso
import androidx.test.espresso.IdlingPolicies
import com.taltenex.embargo.activity.ui.MainActivity
import com.taltenex.stubs.backend.BackendServer
import com.taltenex.stubs.host.PaymentSheetStandIn
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {

    /** The backend replacement, named as the app's server before the app (made lazily) exists. */
    private val backend = object : ExternalResource() {
        lateinit var server: BackendServer

        override fun before() {
            server = BackendServer.start(port = Integer.getInteger("start.port", 0))
            System.setProperty("taltenex.server", server.url)
            println("Backend replacement at ${server.url}")
        }

        override fun after() = server.close()
    }

    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(backend).around(compose)

    private lateinit var scenario: ActivityScenario<MainActivity>

    @Test
    fun start() {
        setUpDevice()
        compose.mainClock.autoAdvance = false // the clock runs with the wall clock instead: see runClock
        IdlingPolicies.setMasterPolicyTimeout(5, TimeUnit.SECONDS) // how long show waits for a screen to play out
        scenario = ActivityScenario.launch(MainActivity::class.java)
        try {
            show("start")
            System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
                .forEachIndexed { i, step ->
                    perform(step)
                    show("step ${i + 1} ($step)")
                }
        } finally {
            scenario.close()
        }
    }

    /**
     * The app is closed and opened again from the launcher: its activity is finished and destroyed,
     * and a new MainActivity starts with the launcher's intent (ACTION_MAIN, CATEGORY_LAUNCHER) over the
     * same stored data (DataStore, Room), backend replacement and network. The application stays, as
     * the process of a closed app stays cached on a phone.
     */
    private fun restart() {
        scenario.close()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    private fun perform(step: String) {
        val kind = step.substringBefore(':')
        val argument = step.substringAfter(':', "")
        when (kind) {
            "click" -> click(argument)
            "type" -> argument.substringBefore('=').let { field ->
                if (field.isNotEmpty()) awaitShown(field)
                compose.onAllNodes(if (field.isEmpty()) isFocused() else hasSetTextAction() and hasText(field))
                    .onFirst().performTextInput(argument.substringAfter('='))
            }
            "tap" -> touch(argument).let { (node, at) -> node.performTouchInput { click(at) } }
            "swipe" -> touch(argument).let { (node, at, left) ->
                // a finger's pace: the app's clock runs between the moves, as the row's drag handling needs
                node.performTouchInput { down(at) }
                for (i in 1..10) {
                    Thread.sleep(20)
                    runClock()
                    node.performTouchInput { moveTo(Offset(at.x + (left - at.x) * i / 10, at.y)) }
                }
                node.performTouchInput { up() }
            }
            "wait" -> pass((argument.toDouble() * 1000).toLong())
            "back" -> Espresso.pressBack()
            "restart" -> restart()
            "allow" -> allow(scenario)
            "date" -> pickDate(scenario, argument)
            "photo" -> pickPhoto(scenario)
            "tag" -> holdTag(scenario, argument)
            "beacon" -> beaconInRange(argument)
            "location" -> moveTo(argument)
            "offline" -> offline(backend.server)
            "online" -> online(backend.server)
            "confirm" -> followConfirmationLink(backend.server, argument)
            else -> error("Unknown step \"$step\": use click:TEXT, type:FIELD=VALUE, tap:X,Y, swipe:TEXT, wait:SECONDS, back, " +
                "restart, allow, date:YYYY-MM-DD, photo, tag:TEXT, beacon:MAJOR-MINOR, location:LAT,LNG, offline, online or confirm:EMAIL")
        }
    }

    /**
     * Taps the node showing or described as [text] that is drawn on top (the last match), scrolled
     * into view first where it sits in a scrollable parent; else the part of a longer text that
     * reads [text] (a link inside a sentence), at that part.
     */
    private fun click(text: String) {
        awaitShown(text)
        onTop(hasText(text) or hasContentDescription(text))?.let { reveal(it).performClick(); return }
        val node = reveal(onTop(hasText(text, substring = true), useUnmergedTree = true)
            ?: error("Nothing shows \"$text\""))
        val layouts = mutableListOf<TextLayoutResult>()
        node.fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        val layout = layouts.first()
        val start = layout.layoutInput.text.indexOf(text)
        val line = layout.getLineForOffset(start)
        val end = minOf(start + text.length, layout.getLineEnd(line)) - 1
        val x = (layout.getBoundingBox(start).left + layout.getBoundingBox(end).right) / 2
        node.performTouchInput { click(Offset(x, (layout.getLineTop(line) + layout.getLineBottom(line)) / 2)) }
    }

    /**
     * Touches the screen at X,Y (dp from the window's top left, as in the saved PNG) or, given a text,
     * the node showing it at its middle height near the screen's right edge: the node to touch, that
     * point and the x of the screen's left edge, as the node counts them.
     */
    private fun touch(at: String): Triple<SemanticsNodeInteraction, Offset, Float> {
        val xy = at.split(',').mapNotNull { it.trim().toFloatOrNull() }
        if (xy.size != 2) awaitShown(at)
        val node = if (xy.size == 2) compose.onAllNodes(isRoot()).onFirst()
        else reveal(onTop(hasText(at) or hasContentDescription(at)) ?: error("Nothing shows \"$at\""))
        val shown = node.fetchSemanticsNode()
        val origin = if (xy.size == 2) shown.boundsInWindow.topLeft else shown.positionInRoot
        val width = shown.layoutInfo.coordinates.findRootCoordinates().size.width
        val density = shown.layoutInfo.density.density
        val point = if (xy.size == 2) Offset(xy[0] * density, xy[1] * density) else Offset(width * 0.9f, origin.y + shown.size.height / 2f)
        return Triple(node, point - origin, width * 0.1f - origin.x)
    }

    /** Lets the app work, its clock running, until something shows [text] (for up to 10 s), as a user waits for it. */
    private fun awaitShown(text: String) {
        val until = System.nanoTime() + 10_000_000_000
        while (System.nanoTime() < until && compose.onAllNodes(hasText(text, substring = true) or hasContentDescription(text, substring = true),
                useUnmergedTree = true).fetchSemanticsNodes().isEmpty()) pass(100)
    }

    /** The last match that is drawn (not wholly clipped away), else the last match; null if none. */
    private fun onTop(matcher: SemanticsMatcher, useUnmergedTree: Boolean = false): SemanticsNodeInteraction? {
        val matches = compose.onAllNodes(matcher, useUnmergedTree)
        val nodes = matches.fetchSemanticsNodes()
        return if (nodes.isEmpty()) null else matches[nodes.indexOfLast { !it.boundsInRoot.isEmpty }.takeIf { it >= 0 } ?: nodes.lastIndex]
    }

    /**
     * Brings [node] into view as a user scrolls to it: while it is hidden in part or whole, or its
     * middle lies under something else that takes taps (the bottom bar), each scrollable parent in
     * turn scrolls it towards its middle, again while that moves it (a page may spend a scroll on
     * collapsing its header first, as the scheme page does).
     */
    private fun reveal(node: SemanticsNodeInteraction): SemanticsNodeInteraction {
        val parents = generateSequence(node.fetchSemanticsNode().parent) { it.parent }.filter { SemanticsActions.ScrollBy in it.config }
        for (parent in parents.toList()) {
            var before: Offset? = null
            for (attempt in 1..5) {
                val shown = node.fetchSemanticsNode()
                if (shown.boundsInRoot.size == shown.size.toSize() && !covered(shown)) return node
                if (shown.positionInRoot == before) break
                before = shown.positionInRoot
                val by = shown.positionInRoot + shown.size.toSize().center - parent.boundsInRoot.center
                compose.runOnUiThread { parent.config[SemanticsActions.ScrollBy].action!!(by.x, by.y) }
                pass(1000) // the scroll animates; a tap while it runs would only stop it
            }
        }
        return node
    }

    /** Whether a node drawn over [shown] (after it, not inside it) that takes taps covers its middle. */
    private fun covered(shown: SemanticsNode): Boolean {
        val middle = shown.boundsInRoot.center
        return compose.onAllNodes(SemanticsMatcher("any node") { true }).fetchSemanticsNodes().dropWhile { it.id != shown.id }.drop(1)
            .any { over -> SemanticsActions.OnClick in over.config && over.boundsInRoot.contains(middle) && generateSequence(over.parent) { it.parent }.none { it.id == shown.id } }
    }

    /** Lets [millis] of real time pass, the app's clock running with it. */
    private fun pass(millis: Long) {
        val until = System.nanoTime() + millis * 1_000_000
        while (System.nanoTime() < until) {
            Thread.sleep(50)
            runClock()
        }
    }

    /**
     * The app's clock runs with the wall clock: moves Compose's frame clock and the main looper's
     * clock (coroutine delays on Main, WorkManager's delays) by the real time passed since the last
     * call, running what falls due on the way for at most a second: a screen that asks for frames
     * without end gets no more than that.
     */
    private fun runClock() {
        val now = (System.nanoTime() - began) / 1_000_000
        if (now <= clock) return
        compose.mainClock.advanceTimeBy(now - clock, ignoreFrameDuration = true)
        val looper = shadowOf(Looper.getMainLooper())
        val until = SystemClock.uptimeMillis() + now - clock
        val budget = System.nanoTime() + 1_000_000_000
        while (System.nanoTime() < budget && looper.nextScheduledTaskTime.toMillis() in 1..until) looper.runOneTask()
        if (SystemClock.uptimeMillis() < until) ShadowSystemClock.advanceBy(Duration.ofMillis(until - SystemClock.uptimeMillis()))
        clock = now
    }

    private val began = System.nanoTime()
    private var clock = 0L

    /** Waits until the screen stops changing (network replies included), then prints it. */
    private fun show(title: String) {
        var last = emptyList<List<String>>()
        var same = 0
        val until = System.currentTimeMillis() + 20_000
        while (same < 15 && System.currentTimeMillis() < until) {
            settle()
            val now = compose.onAllNodes(isRoot()).fetchSemanticsNodes().map { texts(it) }
            same = if (now == last) same + 1 else 0
            last = now
            Thread.sleep(100)
            runClock()
        }
        println("\n=== $title")
        last.forEachIndexed { i, root ->
            if (i > 0) println("--- (over the screen)")
            root.forEach { println("  $it") }
        }
        val app = ApplicationProvider.getApplicationContext<Application>()
        generateSequence { shadowOf(app).nextStartedActivity }.filter { it.component?.packageName != app.packageName }
            .forEach { println("  (handed to another app: ${listOfNotNull(it.action, it.dataString, it.`package`).joinToString(" ")})") }
        PaymentSheetStandIn.presented.drop(sheets).forEach { println("  (payment sheet: $it, answered ${PaymentSheetStandIn.answer(it)::class.simpleName})") }
        sheets = PaymentSheetStandIn.presented.size
        backend.server.takeServed().takeIf { it.isNotEmpty() }?.let { served ->
            println("--- backend")
            served.forEach { println("  $it") }
        }
        screenshot(title)
    }

    /**
     * Waits for the app to idle, its animations running their course (the collect dialog's panels
     * would measure without end at a standing clock); a screen that animates without end (the
     * collect dialog's search) is read as it is after the idling policy's 5 s.
     */
    private fun settle() {
        compose.mainClock.autoAdvance = true
        try {
            compose.waitForIdle()
        } catch (e: AppNotIdleException) {
        } finally {
            compose.mainClock.autoAdvance = false
        }
    }

    private fun texts(node: SemanticsNode, depth: Int = 0): List<String> {
        val own = listOfNotNull(
            node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { "\"$it\"" },
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" },
        ).filter { it.isNotBlank() && it != "\"\"" }.map { "  ".repeat(depth) + it }
        return own + node.children.flatMap { texts(it, if (own.isEmpty()) depth else depth + 1) }
    }

    /** The activity's window drawn into a bitmap (Robolectric's native graphics). */
    private fun screenshot(title: String) {
        val file = File("target/start/${shots++}-${title.substringBefore(' ')}.png")
        try {
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                file.parentFile.mkdirs()
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("  (picture: ${file.path})")
        } catch (e: Throwable) {
            println("  (no picture: $e)")
        }
    }

    private var shots = 0
    private var sheets = 0
}
