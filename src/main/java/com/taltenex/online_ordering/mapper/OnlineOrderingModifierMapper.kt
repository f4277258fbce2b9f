/*
 * Converts a domain modifier group into the menu item UI state. The same currency is passed to the
 * item mapper for every item in the group, so all options in one group are priced in one currency.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.online_ordering.OnlineOrderingMenuItemModifier
import com.taltenex.online_ordering.ui.menu_item.OnlineOrderingMenuItemUiState
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.mapper.Mapper

import javax.inject.Inject

class OnlineOrderingModifierMapper @Inject constructor(
    private val onlineOrderingModifierItemMapper: OnlineOrderingModifierItemMapper,
) : Mapper<OnlineOrderingModifierMapper.Params, OnlineOrderingMenuItemUiState> {

    data class Params(
        val onlineOrderingMenuItemModifier: OnlineOrderingMenuItemModifier,
        val currency: CurrencyType,
    )

    override fun mapToUi(type: Params): OnlineOrderingMenuItemUiState {
        /**
         * Arguments are positional, so their order must match the UI state constructor. Note that
         * maxSelection comes after the mapped item list, not beside minSelection.
         */
        return OnlineOrderingMenuItemUiState(
            type.onlineOrderingMenuItemModifier.id,
            type.onlineOrderingMenuItemModifier.name,
            type.onlineOrderingMenuItemModifier.active,
            type.onlineOrderingMenuItemModifier.minSelection,
            type.onlineOrderingMenuItemModifier.items.map {
                onlineOrderingModifierItemMapper.mapToUi(
                    OnlineOrderingModifierItemMapper.Params(
                        it,
                        type.currency,
                    ),
                )
            },
            type.onlineOrderingMenuItemModifier.maxSelection,
        )
    }
}
