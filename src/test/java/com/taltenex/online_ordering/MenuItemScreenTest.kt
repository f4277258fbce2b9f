package com.taltenex.online_ordering

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import dagger.hilt.android.testing.HiltAndroidTest
import org.junit.Assert.assertEquals
import org.junit.Test

@HiltAndroidTest
class MenuItemScreenTest : OrderingScreenTest() {

    private fun addToBasket() = compose.onNode(hasText("Add to basket") and hasClickAction())

    @Test
    fun `menu item asks for its required modifier, keeps each group's maximum, takes optional ones and a quantity, then adds to the basket`() {
        showOrdering(OnlineOrderingGraph.Menu.createRoute(1))
        reveal("Flat white")
        // The milk group becomes required (at least one), as a venue may set it.
        io { business.openHelper.writableDatabase.execSQL("UPDATE CachedOnlineOrderingMenuItemModifier SET minSelection = 1 WHERE id = 1") }
        click("Flat white")
        awaitRoute(OnlineOrderingGraph.MenuItem.route)

        awaitText("(select to continue)")
        addToBasket().assertIsNotEnabled()
        click("Oat milk")
        await { !shows("(select to continue)") }
        addToBasket().assertIsEnabled()
        // One milk at most: soy is refused while oat is chosen.
        click("Soy milk")
        // The optional extra shot (its group shares the name: the item row comes second).
        compose.onAllNodesWithText("Extra shot")[1].performClick()
        await { chosen("Extra shot") }
        // Each step acts on the quantity shown (minus takes taps from 2 up).
        compose.onNodeWithContentDescription("Increase quantity").performClick()
        awaitText("2")
        compose.onNodeWithContentDescription("Increase quantity").performClick()
        awaitText("3")
        compose.onNodeWithContentDescription("Decrease quantity").performClick()
        awaitText("2")

        addToBasket().performClick()
        awaitRoute(OnlineOrderingGraph.Menu.route)
        val saved = io { ordering.getBasketItemWithModifiers(111) }
        assertEquals(listOf(2), saved.map { it.quantity })
        assertEquals(listOf(1001, 1003), saved.single().modifiers.map { it.id }.sorted())
    }
}
