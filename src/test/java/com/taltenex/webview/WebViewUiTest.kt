/*
 * Renders WebViewUi alone, with a WebViewViewModel built from a SavedStateHandle holding a "url"
 * argument, and checks the URL the WebView last loaded. "terms" and "privacy" resolve to string
 * resources, and any other value is loaded percent-decoded.
 */
package com.taltenex.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.SavedStateHandle
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.webview.ui.main.WebViewUi
import com.taltenex.webview.ui.main.WebViewViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class WebViewUiTest {

    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    /**
     * Depth-first search of the view tree for the first WebView, or null if there is none.
     */
    private fun View.webView(): WebView? = this as? WebView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

    private fun loads(urlArgument: String, expected: String) {
        val viewModel = WebViewViewModel(SavedStateHandle(mapOf("url" to urlArgument)))
        rule.setContent { EmbargoTheme(darkTheme = false) { WebViewUi(isBottomSheet = false, viewModel = viewModel) } }
        // Polls for up to 30 s until the WebView's shadow reports the expected last URL, and fails
        // by timing out otherwise.
        rule.waitUntil(30_000) {
            rule.activity.window.decorView.webView()?.let { shadowOf(it).lastLoadedUrl } == expected
        }
    }

    @Test
    fun termsPageShowsTheTermsUrlResource() =
        loads("terms", rule.activity.getString(R.string.terms_url))

    @Test
    fun privacyPageShowsThePrivacyUrlResource() =
        loads("privacy", rule.activity.getString(R.string.privacy_url))

    @Test
    fun anyOtherPageLoadsTheDecodedUrlItIsGiven() =
        loads("https%3A%2F%2Fvenue.test%2Fmenu%3Fday%3Dmon%20fri", "https://venue.test/menu?day=mon fri")
}
