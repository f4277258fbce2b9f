/*
 * Drives the splash graph on its own and records which exit it takes, "home" or "onboarding", in
 * went. One test signs a member in before showing the splash, the other does not. Each test waits
 * for the first exit and then checks the whole list.
 */
package com.taltenex.splash

import com.taltenex.splash.ui.SplashGraph
import com.taltenex.splash.ui.addSplashGraph
import com.taltenex.ui.OnboardingScreenTest
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class)
class SplashUiTest : OnboardingScreenTest() {

    private val went = mutableListOf<String>()

    private fun splash() = show(SplashGraph.route) { nav ->
        addSplashGraph(nav, {}, navigateToHome = { went += "home" }, navigateOnboarding = { went += "onboarding" })
    }

    @Test
    fun `a stored user with a token goes to Home`() {
        signIn("member@taltenex.test", "secret1")
        splash()
        // Comparing the full list, not only its first entry, also fails the test if both exits
        // were taken by the time the wait ended.
        until { went.isNotEmpty() }
        assertEquals(listOf("home"), went)
    }

    @Test
    fun `without a stored token the app goes to Onboarding`() {
        splash()
        until { went.isNotEmpty() }
        assertEquals(listOf("onboarding"), went)
    }
}
