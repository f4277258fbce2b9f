/*
 * Drives a menu item screen: it loads an item and its modifier groups, tracks which modifiers are
 * selected, checks the selection against group limits and saves the item to the basket. Each
 * intent goes through handleIntent, which returns a flow of Result-wrapped effects; the ViewModel
 * passes MenuItemReducer to BaseViewModel and reads the current values back through state. Loading
 * and every modifier toggle dispatch a follow-up Validate intent, so the validation status is
 * recomputed after each change. Adding to the basket reads the item id, the selected modifiers and
 * the quantity from state, so it depends on the earlier effects having been applied.
 */
package com.taltenex.online_ordering.ui.menu_item

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.requireData
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.params.online_ordering.OnlineOrderingBasketSaveItem
import com.taltenex.online_ordering.domain.usecase.GetMenuItemUseCase
import com.taltenex.online_ordering.domain.usecase.GetVenueCurrencyUseCase
import com.taltenex.online_ordering.domain.usecase.UpdateBasketUseCase
import com.taltenex.online_ordering.mapper.OnlineOrderingMenuItemMapper
import com.taltenex.online_ordering.mapper.OnlineOrderingModifierMapper
import com.taltenex.online_ordering.ui.component.organism.MenuModifierItemCheckable
import com.taltenex.ui_common.extension.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MenuItemViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getMenuItemUseCase: GetMenuItemUseCase,
    private val updateBasketUseCase: UpdateBasketUseCase,
    private val onlineOrderingMenuItemMapper: OnlineOrderingMenuItemMapper,
    private val onlineOrderingModifierMapper: OnlineOrderingModifierMapper,
    private val getVenueCurrencyUseCase: GetVenueCurrencyUseCase,
) : BaseViewModel<
        MenuItemViewState,
        MenuItemIntent,
        MenuItemEffect,
        MenuItemSideEffect
        >(
    MenuItemReducer()
) {

    init {
        // The id is stored as a string and parsed with toInt. A missing key skips Init, but a
        // non-numeric value throws NumberFormatException here.
        savedStateHandle.get<String>("itemId")
            ?.let { dispatchIntent(MenuItemIntent.Init(it.toInt())) }
        // handleInit combines the menu item with the venue currency, so modifier prices use the
        // loaded currency.
        dispatchIntent(MenuItemIntent.InitCurrency)
    }

    override fun initialState(): MenuItemViewState {
        return MenuItemViewState()
    }

    // The two chained handlers emit only Result.Success of one effect type, so requireData and the
    // casts in onEach match what those handlers produce.
    override suspend fun handleIntent(intent: MenuItemIntent): Flow<Result<MenuItemEffect>> {
        return when (intent) {
            is MenuItemIntent.Init -> handleInit(intent.itemId).onEach {
                // This validates the list carried by the Init effect, not state.modifiers.
                validate(
                    (it.requireData() as MenuItemEffect.Init).modifiers
                )
            }
            is MenuItemIntent.OnModifierCheckedChanged ->
                onModifierCheckedChanged(
                    intent.menuItemPosition,
                    intent.modifierItemPosition,
                    intent.currentCheckedStatus
                ).onEach {
                    // This validates the toggled list from the effect, so the status matches the
                    // selection that was just produced.
                    validate(
                        (it.requireData() as MenuItemEffect.UpdateMenuItems).list
                    )
                }
            is MenuItemIntent.Validate -> validateModifiers(intent.list)
            MenuItemIntent.OnAddToBasketClicked -> handleOnAddToBasketClicked()
            MenuItemIntent.InitCurrency -> handleCurrency()
            MenuItemIntent.OnMinusClicked -> handleOnMinusClicked()
            MenuItemIntent.OnPlusClicked -> handleOnPlusClicked()
        }
    }

    // This handler and the plus handler only emit the effect; they check no bounds on quantity.
    private fun handleOnMinusClicked(): Flow<Result<MenuItemEffect>> {
        return Result.Success(MenuItemEffect.DecreaseQuantity).asFlow()
    }

    private fun handleOnPlusClicked(): Flow<Result<MenuItemEffect>> {
        return Result.Success(MenuItemEffect.IncreaseQuantity).asFlow()
    }

    private suspend fun handleCurrency(): Flow<Result.Success<MenuItemEffect.UpdateCurrency>> {
        // The handler emits one UpdateCurrency effect for each value the currency flow emits.
        return getVenueCurrencyUseCase().map {
            Result.Success(
                MenuItemEffect.UpdateCurrency(
                    it
                )
            )
        }
    }

    private suspend fun handleOnAddToBasketClicked(): Flow<Result<MenuItemEffect>> {
        // The payload is built from state at click time, so it reflects whatever effects have been
        // applied so far.
        return updateBasketUseCase(
            OnlineOrderingBasketSaveItem(
                menuItemId = state.menuItem.id,
                selectedModifiers = getSelectedModifiers(),
                quantity  = state.quantity
            )
        ).suspendMap { MenuItemEffect.BasketItemSaved }.asFlow()
    }

    private fun getSelectedModifiers(): List<Int> {
        // Selected ids are flattened across all groups and null ids are dropped. For example,
        // groups [id 3 selected, id 4 unselected] and [null id selected] give [3].
        return state.modifiers.map { modifiers -> modifiers.modifiers.filter { it.selected } }
            .map { it.mapNotNull { it.id } }.flatten()
    }

    private fun validate(list: List<OnlineOrderingMenuItemUiState>) {
        dispatchIntent(MenuItemIntent.Validate(list))
    }

    private fun onModifierCheckedChanged(
        menuItemPosition: Int,
        modifierItemPosition: Int,
        currentCheckedStatus: Boolean,
    ): Flow<Result<MenuItemEffect.UpdateMenuItems>> {
        // The single toggled result is wrapped in a one-element flow so it fits the handleIntent
        // return type.
        return listOf(
            toggleMenuItemsCheckedStatus(
                menuItemPosition = menuItemPosition,
                modifierItemPosition = modifierItemPosition,
                currentCheckedStatus = currentCheckedStatus
            )
        ).asFlow()
    }

    private fun validateModifiers(
        list: List<OnlineOrderingMenuItemUiState>,
    ): Flow<Result<MenuItemEffect>> {
        val isValid = validateList(list)
        return Result.Success(MenuItemEffect.UpdateValidationStatus(isValid)).asFlow()
    }

    private fun validateList(list: List<OnlineOrderingMenuItemUiState>): Boolean {
        // Only required groups are checked, and the list is valid if none fails. A required group
        // with minSelection 1 and maxSelection 2 passes with 1 or 2 selected but fails with 0 or
        // 3. Optional groups and an empty list give true.
        list.forEach { menuItem ->
            val selectedSize = menuItem.modifiers.count { it.selected }
            if (menuItem.isRequired) {
                if (selectedSize > menuItem.maxSelection || selectedSize < menuItem.minSelection) {
                    return false
                }
            }
        }
        return true
    }

    private fun toggleMenuItemsCheckedStatus(
        menuItemPosition: Int,
        modifierItemPosition: Int,
        currentCheckedStatus: Boolean
    ): Result<MenuItemEffect.UpdateMenuItems> {
        // The handler returns a new list of copies rather than changing state. A position that is
        // out of range matches no index, so the list comes back unchanged.
        return Result.Success(
            MenuItemEffect.UpdateMenuItems(
                state.modifiers.mapIndexed { index, menuItem ->
                    if (index == menuItemPosition) {
                        menuItem.copy(
                            modifiers = menuItem.modifiers.mapIndexed { index, modifier ->
                                if (index == modifierItemPosition) {
                                    // The new value is the negation of the passed status, so the
                                    // caller must send the status from before the tap. For
                                    // example, passing true gives false.
                                    modifier.copy(selected = !currentCheckedStatus)
                                } else {
                                    modifier
                                }
                            }
                        )
                    } else {
                        menuItem
                    }
                }
            )
        )
    }

    private suspend fun handleInit(itemId: Int): Flow<Result.Success<MenuItemEffect.Init>> {
        // combine emits only after both flows have emitted, then again whenever either one emits.
        // Each emission maps all modifiers again with the latest currency.
        return getMenuItemUseCase(itemId)
            .combine(getVenueCurrencyUseCase()) { response, currency ->
                Result.Success(
                    MenuItemEffect.Init(
                        menuItem = onlineOrderingMenuItemMapper.mapToUi(response.menuItem),
                        modifiers = response.modifiers.map { modifier ->
                            onlineOrderingModifierMapper.mapToUi(
                                type = OnlineOrderingModifierMapper.Params(
                                    onlineOrderingMenuItemModifier = modifier,
                                    currency = currency
                                )
                            )
                        }
                    )
                )
            }
    }
}
