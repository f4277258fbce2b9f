/*
 * Builds a live stream of menu screen states for the venue the user has selected. The chain runs
 * from the delivery method preference to the selected venue id, then to the venue's available
 * order types, the active menu id and that menu's categories. It then combines venue details, the
 * stamp cap, the price formula, the time slot and the delivery preference, and maps each emission
 * to one Response. Each stage uses a latest-wins operator, so a new upstream value cancels the
 * work still running below it. The mapping also stores the chosen menu id. It filters items by
 * availability and fetches rewards and special offers only when some items remain.
 */
package com.taltenex.online_ordering.domain.usecase.menu

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.enums.OrderType
import com.taltenex.core.enums.toOrderType
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.models.Location
import com.taltenex.domain.extensions.isAvailableEveryday
import com.taltenex.domain.extensions.isWithinRange
import com.taltenex.domain.extensions.toCalendar
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Offer
import com.taltenex.domain.model.Reward
import com.taltenex.domain.model.Venue
import com.taltenex.domain.model.online_ordering.OnlineOrderingCategoryWithItems
import com.taltenex.domain.model.online_ordering.OnlineOrderingSpecialOffer
import com.taltenex.domain.model.online_ordering.OnlineOrderingVenues
import com.taltenex.domain.repositories.LocalRepository
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.OnlineOrderingPreferencesRepository
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.repositories.RewardRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.GetPreferredOrderTimeSlotUseCase
import com.taltenex.domain.use_cases.base.NonParamFlowUseCase
import com.taltenex.domain.utils.CutOffCalendarGenerator
import com.taltenex.online_ordering.domain.extension.calculateEarnedStamps
import com.taltenex.online_ordering.domain.usecase.GetDeliveryMethodPreferenceUseCase
import com.taltenex.online_ordering.domain.usecase.GetVenuePriceFormulaUseCase
import com.taltenex.online_ordering.domain.util.MenuItemPreorderChecker
import com.taltenex.online_ordering.domain.util.MenuLevelPreorderGenerator
import com.taltenex.online_ordering.model.Availability
import com.taltenex.online_ordering.util.date_time.getWhenNextAvailable
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Flow use case with no parameters; the IO dispatcher is handed to the NonParamFlowUseCase base,
 * and run supplies the stream.
 */
class GetMenuUseCase @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    private val onlineOrderingPreferencesRepository: OnlineOrderingPreferencesRepository,
    private val getVenuePriceFormulaUseCase: GetVenuePriceFormulaUseCase,
    private val getPreferredOrderTimeSlotUseCase: GetPreferredOrderTimeSlotUseCase,
    private val getDeliveryMethodPreferenceUseCase: GetDeliveryMethodPreferenceUseCase,
    private val getAvailableOrderTypesUseCase: GetAvailableOrderTypesUseCase,
    private val localRepository: LocalRepository,
    private val cutOffCalendarGenerator: CutOffCalendarGenerator,
    private val venueRepository: VenueRepository,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val offerRepository: OfferRepository,
    private val rewardRepository: RewardRepository,
    private val menuItemPreorderChecker: MenuItemPreorderChecker,
    private val menuLevelPreorderGenerator: MenuLevelPreorderGenerator,
) : NonParamFlowUseCase<GetMenuUseCase.Response>(ioDispatcher) {
    /**
     * The possible screen outcomes. MenuUnavailable is used when the venue offers no order types.
     * NoItemsCurrentlyAvailable is used when a menu had categories but every item was filtered
     * out. NoMenuFound covers a missing venue or an empty menu.
     */
    sealed class Response {
        object NoMenuFound : Response()
        object NoItemsCurrentlyAvailable : Response()
        data class MenuUnavailable(
            val pickupAvailability: Availability,
            val deliveryAvailability: Availability
        ) : Response()

        data class MenuFound(
            val rewards: RewardResponse?,
            val specialOffers: List<OnlineOrderingSpecialOffer>,
            val items: List<OnlineOrderingCategoryWithItems>,
        ) : Response()

    }

    /**
     * Loyalty data shown with a found menu: the venue, its first loyalty scheme, and each reward
     * paired with the offer it resolved to.
     */
    data class RewardResponse(
        val venue: Venue,
        val loyaltyScheme: LoyaltyScheme,
        val rewards: List<Pair<Reward, Offer>>,
    )

    override suspend fun run(params: Unit): Flow<Response> {
        /**
         * A new delivery method cancels everything below and restarts it. flatMapLatest, used for
         * venue and menu ids, cancels the previous inner flow when it takes the next id.
         */
        return getDeliveryMethodPreferenceUseCase().transformLatest { deliveryMethod ->
            emitAll(
                onlineOrderingPreferencesRepository.getSelectedVenueId().flatMapLatest { venueId ->
                    getAvailableOrderTypesUseCase(venueId)
                        .distinctUntilChanged()
                        .transformLatest { availableOrderTypes ->
                            var orderType = getAvailableOrderType(availableOrderTypes, deliveryMethod)
                            // The order type chosen here drives both the menu id lookup and the
                            // later filtering of items and special offers.
                            emitAll(
                                getMenuId(
                                    venueId,
                                    orderType = orderType
                                ).flatMapLatest { menuId ->
                                    onlineOrderingPreferencesRepository.updateSelectedMenuId(
                                        menuId
                                    )
                                    // Every category list is re-mapped once combine has a value
                                    // from all five sources, and again whenever any of them emits.
                                    // transformLatest drops a mapping still in progress when new
                                    // categories arrive.
                                    onlineOrderingRepository.getCategoriesWithItems(menuId).transformLatest { categories ->
                                        emitAll(combine(
                                            onlineOrderingRepository.getOnlineOrderingVenue(venueId),
                                            onlineOrderingRepository.getOnlineOrderingMaxStamps(
                                                venueId
                                            ),
                                            getVenuePriceFormulaUseCase(),
                                            getPreferredOrderTimeSlotUseCase(Unit),
                                            getDeliveryMethodPreferenceUseCase(Unit)
                                        ) { venues, maxStamps, _, timeSlot, _ ->
                                            // a max of 0 means the stamps are not capped
                                            val stamps =
                                                if (maxStamps == 0) Integer.MAX_VALUE else maxStamps ?: Integer.MAX_VALUE
                                            // The location is looked up again on each combined
                                            // emission. It is used only when the venue has no
                                            // order types.
                                            val location = getLocation()
                                            // The chosen order type is passed both as the
                                            // preferred delivery method and as the order type.
                                            mapToResponse(
                                                availableOrderTypes = availableOrderTypes,
                                                onlineOrderingVenue = venues,
                                                calendar = timeSlot.toCalendar(),
                                                list = categories,
                                                maxStamps = stamps,
                                                preferredDeliveryMethod = orderType,
                                                venueId = venueId,
                                                preferredTimeSlot = timeSlot,
                                                orderType = orderType,
                                                location = location,
                                                cutOffCal = cutOffCalendarGenerator(timeSlot)
                                            )
                                        })
                                    }
                                }
                            )
                        }

                })
        }
    }


    /**
     * Returns null when the venue or its scheme cannot be found. Otherwise venue rewards and
     * scheme rewards are merged. For example, two venue rewards plus one scheme reward whose
     * offerID is 0 give at most two pairs, since a missing offer also drops its reward.
     */
    private suspend fun getRewards(venueId: Int): RewardResponse? {
        val venue = venueRepository.getVenue(venueId) ?: return null
        // Only the first scheme id is used; with an empty list the lookup is made with 0.
        val schemeId = venue.loyaltySchemeIDs.firstOrNull() ?: 0
        val scheme = loyaltySchemeRepository.getScheme(schemeId) ?: return null
        val venueRewards = rewardRepository.getVenueRewards(venueId)
        val loyaltyRewards = rewardRepository.getLoyaltySchemeRewards(scheme.id, true)
        // rewards without an offer are dropped
        val rewards = (venueRewards + loyaltyRewards).mapNotNull { reward ->
            (if (reward.offerID != 0) offerRepository.getOffer(reward.offerID, true) else null)?.let { offer ->
                reward to offer
            }
        }
        return RewardResponse(
            venue = venue,
            loyaltyScheme = scheme,
            rewards = rewards
        )
    }


    /**
     * Maps the venue's active menu ids for the order type to the first id, or 0 when the list is
     * empty. The stream re-emits whenever the active menus change.
     */
    private suspend fun getMenuId(venueId: Int, orderType: Int): Flow<Int> {
        return onlineOrderingRepository.getVenueActiveMenusIds(
            venueId,
            orderType
        ).map { ids -> ids.firstOrNull() ?: 0 }
    }

    /**
     * Keeps the preferred type when the venue offers it and otherwise falls back to the first
     * offered type. For example, offered [1, 2] with preference 3 gives 1. An empty list gives -1.
     */
    private fun getAvailableOrderType(
        availableOrderTypes: List<Int>,
        orderType: Int
    ): Int {
        if (availableOrderTypes.contains(orderType)) return orderType
        return availableOrderTypes.firstOrNull() ?: -1
    }

    private suspend fun getSpecialOffers(
        venueId: Int,
        orderType: Int
    ): List<OnlineOrderingSpecialOffer> {
        // A failed or empty result becomes an empty list, so the menu still shows without special
        // offers.
        val list = onlineOrderingRepository.getSpecialOffers(venueId).dataOrNull()
        // offers of order type 11 are kept for every order type
        return (list ?: emptyList()).filter {
            it.orderType == orderType || it.orderType == 11
        }
    }

    /**
     * Takes only the first value of the preferred address flow. It falls back to the device
     * location when that value is null or the flow ends without emitting.
     */
    private suspend fun getLocation(): Location? {
        val preferredAddressLocation =
            onlineOrderingPreferencesRepository.getPreferredAddressLocation().firstOrNull()
        return preferredAddressLocation ?: localRepository.getDeviceLocation()
    }

    /**
     * The checks run in a fixed order: a missing venue wins over everything, no order types wins
     * over any categories, and only a non-empty category list reaches item filtering.
     */
    private suspend fun mapToResponse(
        availableOrderTypes: List<Int>,
        onlineOrderingVenue: OnlineOrderingVenues?,
        calendar: Calendar,
        list: List<OnlineOrderingCategoryWithItems>,
        maxStamps: Int,
        preferredDeliveryMethod: Int,
        venueId: Int,
        preferredTimeSlot: Long,
        orderType: Int,
        location: Location?,
        cutOffCal: Calendar?
    ): Response {
        if (onlineOrderingVenue == null) return Response.NoMenuFound
        if (availableOrderTypes.isEmpty())
            return mapMenuUnavailable(onlineOrderingVenue, calendar, location)

        if (list.isNotEmpty())
            return mapCategoriesWithItems(
                onlineOrderingVenue = onlineOrderingVenue,
                list = list,
                venueId = venueId,
                preferredDeliveryMethod = preferredDeliveryMethod,
                maxStamps = maxStamps,
                orderType = orderType,
                timeSlot = preferredTimeSlot,
                cutOffCal = cutOffCal
            )

        return Response.NoMenuFound
    }

    /**
     * Computes when order types 0 and 1 next become available, measured from the selected time
     * slot's calendar and the given location.
     */
    private fun mapMenuUnavailable(
        onlineOrderingVenue: OnlineOrderingVenues,
        calendar: Calendar,
        location: Location?
    ): Response.MenuUnavailable {
        val whenNextAvailableType0 = onlineOrderingVenue.getWhenNextAvailable(
            0,
            calendar,
            location
        )
        val whenNextAvailableType1 = onlineOrderingVenue.getWhenNextAvailable(
            1,
            calendar,
            location
        )
        // Arguments are positional: the type 1 result fills pickupAvailability and the type 0
        // result fills deliveryAvailability.
        return Response.MenuUnavailable(whenNextAvailableType1, whenNextAvailableType0)
    }

    /**
     * Filters the menu down to what can be ordered at the selected time and order type. It then
     * decides between a found menu and the two empty outcomes.
     */
    private suspend fun mapCategoriesWithItems(
        onlineOrderingVenue: OnlineOrderingVenues,
        list: List<OnlineOrderingCategoryWithItems>,
        venueId: Int,
        orderType: Int,
        maxStamps: Int,
        preferredDeliveryMethod: Int,
        timeSlot: Long,
        cutOffCal: Calendar?
    ): Response {
        // Captured before filtering so that an emptied menu can be told apart from one that had no
        // categories.
        val isCategoriesEmpty: Boolean = list.isEmpty()
        // Computed once and shared by every item check below.
        val menuLevelPreorder =
            menuLevelPreorderGenerator(timeSlot, orderType, onlineOrderingVenue)
        // Uses the delivery window for DELIVERY and the pickup window for any other order type.
        // The window counts as open if it is available every day or contains the time slot.
        val availabilityDelivery = when (orderType.toOrderType()) {
            OrderType.DELIVERY -> onlineOrderingVenue.availabilityDelivery
            else -> onlineOrderingVenue.availabilityPickup
        }.let { availability ->
            availability.isAvailableEveryday() || availability.isWithinRange(
                timeSlot.toCalendar()
            )
        }
        // Each item gets its stamps recalculated against the cap and its availability set by the
        // preorder checker, and unavailable items are removed. Categories left with no items are
        // dropped too. For example, a category with three items where one fails the check keeps
        // two.
        val categories = list.map { category ->
            val menuItems = category.onlineOrderingMenuItems.map {
                it.copy(
                    numberOfStamps = it.calculateEarnedStamps(maxStamps),
                    isAvailable = menuItemPreorderChecker(
                        selectedTime = timeSlot,
                        selectedOrderType = preferredDeliveryMethod,
                        onlineOrderingMenuItem = it,
                        menuAvailability = availabilityDelivery,
                        availableForPreorderMenuLevel = menuLevelPreorder,
                        cutOffCalendar = cutOffCal
                    )
                )
            }.filter { it.isAvailable }
            category.copy(
                onlineOrderingMenuItems = menuItems,
            )
        }.filter { it.onlineOrderingMenuItems.isNotEmpty() }

        // Rewards and special offers are fetched only when at least one category survives, so
        // empty outcomes skip those lookups.
        return if (categories.isNotEmpty()) {
            val response = getRewards(venueId)
            val specialOffers = getSpecialOffers(venueId, orderType)
            Response.MenuFound(
                rewards = response,
                specialOffers = specialOffers,
                items = categories,
            )
        } else {
            // NoItemsCurrentlyAvailable means the menu had categories but filtering removed them
            // all.
            if (!isCategoriesEmpty) Response.NoItemsCurrentlyAvailable else Response.NoMenuFound
        }
    }
}
