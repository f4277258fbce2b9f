/*
 * Checks basket rules by calling the ordering use cases and repository directly, against the menu
 * cached when the Harbour Coffee menu screen opens in setup. add, setQuantity and lines wrap those
 * calls on the IO helper. lines reads back (menuItemId, quantity) pairs for items 111, 112 and 121
 * in that fixed order, so assertions compare whole lists. Tests cover the delivery minimum, line
 * prices and stamp progress, and modifier group validity through a hand-built MenuItemViewModel.
 * They also cover removal of zero-quantity lines, including the worker that clears them.
 */
package com.taltenex.online_ordering

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.taltenex.core.enums.OrderType
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketSaveItem
import com.taltenex.online_ordering.domain.usecase.ClearBasketZeroQuantityItemsUseCase
import com.taltenex.online_ordering.domain.usecase.GetBasketItemsWithModifiersUseCase
import com.taltenex.online_ordering.domain.usecase.GetMenuItemUseCase
import com.taltenex.online_ordering.domain.usecase.GetVenueCurrencyUseCase
import com.taltenex.online_ordering.domain.usecase.MinimumValueMetUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateBasketItemUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateBasketUseCase
import com.taltenex.online_ordering.mapper.OnlineOrderingMenuItemMapper
import com.taltenex.online_ordering.mapper.OnlineOrderingModifierMapper
import com.taltenex.online_ordering.ui.menu_item.MenuItemIntent
import com.taltenex.online_ordering.ui.menu_item.MenuItemViewModel
import dagger.hilt.android.testing.HiltAndroidTest
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The rules the basket rests on, through the app's own use cases over the cached menu of Harbour Coffee. */
@HiltAndroidTest
class BasketRulesTest : OrderingScreenTest() {

    /**
     * Emits whether the basket total reaches the venue minimum for the selected order type; tests
     * read its first emission.
     */
    @Inject lateinit var minimumValueMet: MinimumValueMetUseCase
    /**
     * Its first emission gives line prices, the subtotal and stamp progress.
     */
    @Inject lateinit var basketPrices: GetBasketItemsWithModifiersUseCase
    /**
     * Setting a line to zero through it removes the line at once, unlike a direct quantity write.
     */
    @Inject lateinit var updateBasketItem: UpdateBasketItemUseCase
    /**
     * Starts the worker that deletes lines stored at zero; the test waits on that worker by name.
     */
    @Inject lateinit var clearZeroQuantityItems: ClearBasketZeroQuantityItemsUseCase
    /**
     * Only passed into MenuItemViewModel, along with the mappers and the currency use case below.
     */
    @Inject lateinit var getMenuItem: GetMenuItemUseCase
    @Inject lateinit var updateBasket: UpdateBasketUseCase
    @Inject lateinit var menuItemMapper: OnlineOrderingMenuItemMapper
    @Inject lateinit var modifierMapper: OnlineOrderingModifierMapper
    @Inject lateinit var venueCurrency: GetVenueCurrencyUseCase

    /** The menu screen caches the venue's menu and selects venue and menu, as a member's visit does. */
    @Before
    fun openHarbourCoffeeMenu() {
        showOrdering(OnlineOrderingGraph.Menu.createRoute(1))
        // Waits for a menu row to appear, so the cache is filled before any test touches the
        // basket.
        reveal("Latte")
    }

    /**
     * Saves a line through the repository; modifiers default to none and quantity to 1.
     */
    private fun add(item: Int, modifiers: List<Int> = emptyList(), quantity: Int = 1) =
        io { ordering.addBasketItem(OnlineOrderingBasketSaveItem(item, modifiers, quantity = quantity)) }

    /**
     * Goes through the use case, so a quantity of 0 removes the line instead of storing zero.
     */
    private fun setQuantity(item: Int, modifiers: List<Int>, quantity: Int) =
        io { updateBasketItem(UpdateBasketItemUseCase.Params(item, modifiers, quantity)) }

    /**
     * Items with no line are left out, so an empty basket gives an empty list. An item with
     * several lines gives several pairs.
     */
    private fun lines() = io { listOf(111, 112, 121).flatMap { id -> ordering.getBasketItemWithModifiers(id) }.map { it.menuItemId to it.quantity } }

    @Test
    fun `minimum order is met at exactly the minimum, for delivery only`() {
        io { preferences.updateSelectedOrderType(OrderType.DELIVERY) }
        add(112, listOf(1003), quantity = 2) // 2 x (3.40 + 0.60) = 8.00
        // first() takes the flow's current value, so the result reflects the basket and order type
        // at that moment.
        var met = io { minimumValueMet(Unit).first() }
        assertTrue(met.requirementsMet)
        assertEquals(8.0, met.totalAmount, 0.001)
        assertEquals(8.0, met.minimumRequired, 0.001)

        // One latte with an extra shot comes to 4.00, under the 8.00 minimum.
        setQuantity(112, listOf(1003), 1)
        met = io { minimumValueMet(Unit).first() }
        assertFalse(met.requirementsMet)
        assertEquals(4.0, met.totalAmount, 0.001)

        // The same 4.00 basket passes for pick-up, because the minimum required drops to 0.
        io { preferences.updateSelectedOrderType(OrderType.PICKUP) }
        met = io { minimumValueMet(Unit).first() }
        assertTrue(met.requirementsMet)
        assertEquals(0.0, met.minimumRequired, 0.001)
    }

    @Test
    fun `line prices count each unit's modifiers and stamps follow the subtotal`() {
        add(112, listOf(1003), quantity = 2) // (3.40 + 0.60) x 2 = 8.00
        add(111, listOf(1001))               // 3.20 + 0.40 = 3.60
        add(121, quantity = 3)               // 2.50 x 3 = 7.50
        val basket = io { basketPrices().first() }
        // Prices are sorted to ignore line order and rounded to two places, so floating-point sums
        // such as 3.2 + 0.4 compare exactly.
        assertEquals(listOf(3.6, 7.5, 8.0), basket.basketItems.map { it.price }.sorted().map { Math.round(it * 100) / 100.0 })
        // 3.60 + 7.50 + 8.00 = 19.10.
        assertEquals(19.1, basket.subTotalPrice, 0.001)
        assertEquals(1, basket.earnedStampsCount) // one stamp per 10.00
        // The next stamp is at 20.00, and 20.00 − 19.10 = 0.90.
        assertEquals(0.9, basket.remainingAmountToNextStamp, 0.001)
        // Three lines holding 2, 1 and 3 units give 3, so this counts lines, not units.
        assertEquals(3, basket.basketQuantityCount)
    }

    @Test
    fun `required modifier groups hold between their minimum and maximum, optional ones any number`() {
        // Changes the cached modifier rows in place before the view model loads the item, so it
        // reads the altered groups.
        io {
            val db = business.openHelper.writableDatabase
            db.execSQL("UPDATE CachedOnlineOrderingMenuItemModifier SET minSelection = 1 WHERE id = 1") // milk: exactly one
            db.execSQL("UPDATE CachedOnlineOrderingMenuItemModifier SET active = 0, minSelection = 1 WHERE id = 2") // extra shot: optional
        }
        // Built by hand, with itemId passed as the string "111", the way a navigation argument
        // arrives.
        val model = MenuItemViewModel(SavedStateHandle(mapOf("itemId" to "111")), getMenuItem, updateBasket, menuItemMapper, modifierMapper, venueCurrency)
        fun state() = model.container.stateFlow.value
        // Finds the modifier by id within the group and sends its current selected flag. It then
        // waits for the flag to flip and drains the main looper, so follow-up state updates land
        // before the next check.
        fun toggle(group: Int, id: Int) {
            val item = state().modifiers[group].modifiers.indexOfFirst { it.id == id }
            val selected = state().modifiers[group].modifiers[item].selected
            model.dispatchIntent(MenuItemIntent.OnModifierCheckedChanged(group, item, selected))
            await { state().modifiers[group].modifiers[item].selected != selected }
            shadowOf(Looper.getMainLooper()).idle()
        }
        await { state().modifiers.size == 2 }
        // Group 1 has minSelection 1 but active 0, and is still reported as optional.
        assertEquals(listOf(true, false), state().modifiers.map { it.isRequired })
        assertFalse(state().isValid)      // no milk yet
        toggle(0, 1001)
        await { state().isValid }         // oat
        // Soy with oat already chosen exceeds the milk group's maximum, so the item turns invalid;
        // the next toggle removes soy again.
        toggle(0, 1002)
        await { !state().isValid }        // oat and soy: over the maximum
        toggle(0, 1002)
        await { state().isValid }
        toggle(1, 1003)
        await { state().isValid }         // the optional extra shot changes nothing
        model.dispatchIntent(MenuItemIntent.OnPlusClicked)
        await { state().quantity == 2 }
        model.dispatchIntent(MenuItemIntent.OnAddToBasketClicked)
        await { lines() == listOf(111 to 2) }
        // The stored modifiers are oat milk (1001) and the extra shot (1003).
        assertEquals(listOf(1001, 1003), io { ordering.getBasketItemWithModifiers(111).single().modifiers.map { it.id }.sorted() })
    }

    @Test
    fun `a line at zero quantity leaves the basket`() {
        add(112, listOf(1003), quantity = 2)
        add(121)
        // A quantity of 0 set through the use case deletes the croissant line.
        setQuantity(121, emptyList(), 0)
        assertEquals(listOf(112 to 2), lines())

        // Lines stored at zero (a basket screen steps them down) go when the basket screen is left.
        val latte = io { ordering.getBasketItemWithModifiers(112).single().basketId }
        // A direct repository write keeps the row at quantity 0, as the next assertion shows.
        io { ordering.updateBasketItemQuantity(latte, 0) }
        add(111)
        assertEquals(listOf(111 to 1, 112 to 0), lines())
        clearZeroQuantityItems()
        // Clearing runs in a background worker, so the check first waits for it by name.
        host.await("ClearBasketZeroQuantityItemsWorker")
        assertEquals(listOf(111 to 1), lines())
    }
}
