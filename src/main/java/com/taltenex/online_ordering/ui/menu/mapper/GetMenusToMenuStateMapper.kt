/*
 * Turns a GetMenuUseCase.Response into the MenuState the menu screen renders, with one state per
 * response case. For a found menu it maps each category to UI form, derives where each category's
 * header sits in the flattened list, and maps any rewards to offer cards. An unavailable menu
 * becomes separate delivery and pickup descriptions, both built by the availability mapper.
 */
package com.taltenex.online_ordering.ui.menu.mapper

import com.taltenex.online_ordering.domain.usecase.menu.GetMenuUseCase
import com.taltenex.online_ordering.mapper.AvailabilityToMenuAvailabilityMapper
import com.taltenex.online_ordering.mapper.OnlineOrderingCategoryWithItemsMapper
import com.taltenex.online_ordering.mapper.OnlineOrderingOfferCardMapper
import com.taltenex.online_ordering.ui.component.molecule.MenuCategory
import com.taltenex.online_ordering.ui.menu.MenuState

import javax.inject.Inject

class GetMenusToMenuStateMapper @Inject constructor(
    private val availabilityToMenuAvailabilityMapper: AvailabilityToMenuAvailabilityMapper,
    private val onlineOrderingCategoryWithItemsMapper: OnlineOrderingCategoryWithItemsMapper,
    private val onlineOrderingOfferCardMapper: OnlineOrderingOfferCardMapper,
) {
    /**
     * The when is used as an expression, so it must cover every response case; a new case needs a
     * branch here.
     */
    operator fun invoke(type: GetMenuUseCase.Response): MenuState =
        when (type) {
            is GetMenuUseCase.Response.MenuFound -> {
                val items = type.items.map { onlineOrderingCategoryWithItemsMapper.mapToUi(it) }
                val map = getMenuHeaderIndexes(items)
                val offers = type.specialOffers
                // A null rewards wrapper and a null rewards list both yield an empty card list
                // rather than null.
                val loyaltySchemeCards = type.rewards?.rewards?.map {
                    onlineOrderingOfferCardMapper.mapToUi(it)
                } ?: emptyList()

                MenuState.HasMenu(
                    rewards = loyaltySchemeCards,
                    specialOffers = offers,
                    categories = items,
                    menuHeaderIndexes = map,
                )
            }

            is GetMenuUseCase.Response.MenuUnavailable -> MenuState.MenusUnavailable(
                deliveryDescription = availabilityToMenuAvailabilityMapper.mapToUi(
                    type = AvailabilityToMenuAvailabilityMapper.Params(
                        availability = type.deliveryAvailability,
                        deliveryMethod = 0,
                    ),
                ),
                pickupDescription = availabilityToMenuAvailabilityMapper.mapToUi(
                    type = AvailabilityToMenuAvailabilityMapper.Params(
                        availability = type.pickupAvailability,
                        deliveryMethod = 1,
                    ),
                ),
            )

            GetMenuUseCase.Response.NoMenuFound -> MenuState.NoMenu
            GetMenuUseCase.Response.NoItemsCurrentlyAvailable -> MenuState.NoValidItems
        }

    // Maps each category id to the list index of its header
    private fun getMenuHeaderIndexes(menuCategories: List<MenuCategory>): Map<Int, Int> {
        val indexes = mutableMapOf<Int, Int>()
        var currentIndex = 0

        for (category in menuCategories) {
            // If a category id appears twice, only the index of its last occurrence is kept.
            indexes[category.id] = currentIndex
            // Example: categories with 3 and 4 items get header indexes 0 and 5, and a third
            // category would start at 11. An empty category still advances the index by 2.
            currentIndex += category.items.size + 2 // Items plus two extra rows per category
        }

        return indexes
    }
}
