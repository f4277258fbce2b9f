/*
 * The app's start command (not a test: surefire runs it only when asked for by name):
 *
 *     mvn -B -o test -Dtest=StartApp [-Dstart.steps="STEP;STEP;..."] [-Dstart.port=N]
 *
 * It starts the backend replacement (stubs/, loopback, free port or -Dstart.port=N), points every
 * host of the app at it, launches the app's launcher activity (MainActivity) under Robolectric, the
 * app's host here, and prints what each screen shows: the texts of the Compose semantics tree
 * ([...] = content descriptions), one root per block (dialogs and sheets are roots of their own),
 * and saves a PNG of the screen to target/start/.
 *
 * start.steps drives the app to other screens, one step after another, printing the screen after
 * each: "click:TEXT" (the node showing TEXT or described as TEXT), "type:FIELD=VALUE" (types VALUE
 * into the text field showing FIELD), "back" (the system Back). Each run starts with a fresh app
 * (signed out) and a freshly seeded backend (stubs/com/taltenex/stubs/backend/seed.json; the user
 * member@taltenex.test, password secret1, can sign in), e.g.
 *     -Dstart.steps="click:Start;click:Try as a guest"
 *     -Dstart.steps="click:Start;click:Log in;type:Email=member@taltenex.test;type:Password=secret1;click:Log in"
 */
package com.taltenex.start

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso
import com.taltenex.embargo.activity.ui.MainActivity
import com.taltenex.stubs.backend.BackendServer
import java.io.File
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        ActivityScenario.launch(MainActivity::class.java).use {
            scenario = it
            show("start")
            System.getProperty("start.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
                .forEachIndexed { i, step ->
                    perform(step)
                    show("step ${i + 1} ($step)")
                }
        }
    }

    private fun perform(step: String) {
        val kind = step.substringBefore(':')
        val argument = step.substringAfter(':', "")
        when (kind) {
            "click" -> compose.onAllNodes(hasText(argument) or hasContentDescription(argument)).onFirst().performClick()
            "type" -> compose.onAllNodes(hasSetTextAction() and hasText(argument.substringBefore('=')))
                .onFirst().performTextInput(argument.substringAfter('='))
            "back" -> Espresso.pressBack()
            "allow" -> allow(scenario)
            "date" -> pickDate(scenario, argument)
            "tag" -> holdTag(scenario, argument)
            "beacon" -> beaconInRange(argument)
            "location" -> moveTo(argument)
            "offline" -> offline(backend.server)
            "online" -> online(backend.server)
            else -> error("Unknown step \"$step\": use click:TEXT, type:FIELD=VALUE, back, allow, date:YYYY-MM-DD, " +
                "tag:TEXT, beacon:MAJOR-MINOR, location:LAT,LNG, offline or online")
        }
    }

    /** Waits until the screen stops changing (network replies included), then prints it. */
    private fun show(title: String) {
        var last = emptyList<List<String>>()
        var same = 0
        val until = System.currentTimeMillis() + 20_000
        while (same < 5 && System.currentTimeMillis() < until) {
            compose.waitForIdle()
            val now = compose.onAllNodes(isRoot()).fetchSemanticsNodes().map { texts(it) }
            same = if (now == last) same + 1 else 0
            last = now
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }
        println("\n=== $title")
        last.forEachIndexed { i, root ->
            if (i > 0) println("--- (over the screen)")
            root.forEach { println("  $it") }
        }
        backend.server.takeServed().takeIf { it.isNotEmpty() }?.let { served ->
            println("--- backend")
            served.forEach { println("  $it") }
        }
        screenshot(title)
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
}
