/*
 * Checks the home screen for a signed-in member with one favourite scheme holding one stamp.
 * Tapping the card must pass scheme id 1 to navigateToLoyaltyScheme. Scrolling the list brings
 * both notifications into view, and the workers that mark them read must succeed. The server's
 * read state is then checked by clearing the local messages and fetching them again.
 */
package com.taltenex.home

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import androidx.work.WorkInfo
import com.taltenex.core.extension.requireData
import com.taltenex.domain.repositories.MessageRepository
import com.taltenex.home.ui.home.HomeUi
import com.taltenex.ui_theme.EmbargoTheme
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@HiltAndroidTest
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltTestApplication::class, instrumentedPackages = ["androidx.work"])
class HomeUiTest : CardScreenTest() {

    @Inject lateinit var messages: MessageRepository

    @Test
    fun `home shows the user's cards and notifications, and a shown notification is marked read on the server`() {
        // Favourite scheme 1 with one stamp on the server; member() also runs a full load, so the
        // card is in the database before the screen is set.
        member(favourites = listOf(1), stamps = mapOf(1 to 1))
        val schemesOpened = mutableListOf<Int>()
        compose.setContent {
            EmbargoTheme { HomeUi({}, {}, {}, navigateToLoyaltyScheme = { schemesOpened += it }, navigateToOfferDetail = { _, _ -> }) }
        }
        until("the card") { shows("Harbour Coffee") }
        compose.onAllNodesWithText("Harbour Coffee")[0].performClick()
        until("the scheme") { schemesOpened == listOf(1) }

        // Finds the scrollable container that holds the Notifications heading.
        val list = compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Notifications")))
        until("the notifications") {
            // performScrollToNode throws while the message is not in the list yet, so runCatching
            // turns that throw into another polling round.
            runCatching { list.performScrollToNode(hasText("Double stamps at Harbour Coffee this weekend.")) }.isSuccess &&
                shows("Welcome to TalteNex: collect stamps at every visit.")
        }

        // Each shown message gets its own named work, ending in the message id; both must reach
        // SUCCEEDED.
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("ReadMessageWorker1").state)
        assertEquals(WorkInfo.State.SUCCEEDED, host.await("ReadMessageWorker2").state)
        io {
            messages.clearMessages()
            messages.updateMessages().requireData()
            // Zero unread holds only if the refetched messages came back from the server already
            // read.
            assertEquals(0, messages.getUnreadMessagesCount().first())
        }
    }
}
