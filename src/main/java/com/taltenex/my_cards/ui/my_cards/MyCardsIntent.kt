/*
 * Declares a sealed set of intents; those without a payload are single shared objects, and the
 * rest carry scheme, offer or venue ids or a view-type flag.
 */
package com.taltenex.my_cards.ui.my_cards

import com.taltenex.base.pattern.Intent

sealed class MyCardsIntent : Intent {

    object Init : MyCardsIntent()

    object GetShouldShowTutorial : MyCardsIntent()

    object AddCardClicked : MyCardsIntent()

    object OnSearchClicked : MyCardsIntent()

    data class OnCardItemClicked(
        val schemeId: Int
    ) : MyCardsIntent()

    data class CirclePointClicked(
        val offerId: Int,
        val venueId: Int
    ) : MyCardsIntent()

    data class ChangeMyCardsViewType(
        val isOverlapView: Boolean
    ) : MyCardsIntent()

    /**
     * This is not a data class, so two instances with the same schemeId are not equal.
     */
    class RemoveFromFavoritePressed(val schemeId: Int) : MyCardsIntent()

    object CheckUnreadOnlineOrderingVenueAnnouncements : MyCardsIntent()
}
