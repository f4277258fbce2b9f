/*
 * Lists the one-shot outcomes MenuReducer can emit alongside a state: navigation targets, a
 * dialog, an error and a basket refresh. Data classes carry the values the handler needs, and
 * objects carry none.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.pattern.SideEffect
import com.taltenex.ui_common.component.molecule.CurrencyType

sealed class MenuSideEffect : SideEffect {

    data class OnNavigateToMenuItem(
        val itemId: Int
    ) : MenuSideEffect()

    /**
     * The amounts are strings passed unchanged from the effect, and the effect's currency field
     * arrives here as currencyType.
     */
    data class OnMinOrderValueNotMet(
        val minOrderAmount: String,
        val toAmount: String,
        val currencyType: CurrencyType
    ) : MenuSideEffect()

    data class NavigateToVenuePage(
        val venueId: Int,
        val schemaId: Int
    ) : MenuSideEffect()

    object OnBasketClicked : MenuSideEffect()

    object DisplayRewardAddedDialogBox : MenuSideEffect()

    object OnNavigateToSelectAddress : MenuSideEffect()

    object OnNavigateUp : MenuSideEffect()

    object ShowFailedUpdateDataError : MenuSideEffect()

    object UpdateBasketView : MenuSideEffect()
}
