package com.taltenex.my_cards.ui.my_cards_search

import androidx.lifecycle.viewModelScope
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.search
import com.taltenex.core.extension.searchTerm
import com.taltenex.domain.use_cases.RemoveFromFavoriteUseCase
import com.taltenex.my_cards.domain.usecase.GetMyCardsUseCase
import com.taltenex.my_cards.domain.usecase.GetMyCardsUseCase.LoyaltyCard
import com.taltenex.my_cards.domain.usecase.GetOtherCardsUseCase
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.ui_common.mapper.LoyaltyCardMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class SearchCardsViewModel @Inject constructor(
    private val getMyCardsUseCase: GetMyCardsUseCase,
    private val getOtherCardsUseCase: GetOtherCardsUseCase,
    private val removeFromFavoriteUseCase: RemoveFromFavoriteUseCase,
    private val loyaltyCardMapper: LoyaltyCardMapper,
) : BaseViewModel<SearchCardsViewState, SearchCardsIntent, SearchCardsEffect, SearchCardsSideEffect>(
    reducer = SearchCardsReducer(),
) {
    override fun initialState(): SearchCardsViewState = SearchCardsViewState()

    /**
     * Assigned only in handleInit and read when UpdateLists is handled, so Init must finish before
     * any UpdateLists runs or reading it throws.
     */
    private lateinit var myCards: List<LoyaltyCard>
    /**
     * Updating text in Search Text Field doesn't trigger cards search immediately. we need to wait some time between user inputs,
     * so search won't restart each time user enters a letter (we call it debounce)
     */
    private val searchValueFlow = MutableSharedFlow<String>(1, 0, BufferOverflow.DROP_OLDEST)
    private var otherCards: List<LoyaltyCard> = listOf()

    init {
        observeSearchField()
        dispatchIntent(SearchCardsIntent.Init)
    }

    override suspend fun handleIntent(intent: SearchCardsIntent): Flow<Result<SearchCardsEffect>> {
        return when (intent) {
            is SearchCardsIntent.Init -> handleInit().asFlow()
            is SearchCardsIntent.SearchQueryUpdate -> {
                // The normalized term drives the search, while the effect carries the raw query so
                // the field shows exactly what was typed.
                searchValueFlow.emit(intent.query.searchTerm())
                Result.Success(SearchCardsEffect.UpdateSearchText(intent.query)).asFlow()
            }
            is SearchCardsIntent.RemoveFromFavoritePressed -> handleRemoveFromFavoritePressed(intent.schemeId)
            is SearchCardsIntent.NavigateToLoyaltyScheme -> Result.Success(SearchCardsEffect.NavigateToLoyaltyScheme(intent.schemeId)).asFlow()
            is SearchCardsIntent.UpdateLists -> handleUpdateLists(intent.query).asFlow()
        }
    }

    private suspend fun handleInit(): Result<SearchCardsEffect> {
        // The flow replays its last query, so re-emitting it restarts the debounce and refreshes
        // both lists for the query already typed.
        val searchValue = searchValueFlow.replayCache.firstOrNull()
        searchValue?.let { searchValueFlow.emit(it) }
        myCards = getMyCardsUseCase()
        return Result.Success(SearchCardsEffect.Init(getMyCards(myCards, true), myCards.isNotEmpty()))
    }

    private suspend fun handleUpdateLists(query: String): List<Result.Success<SearchCardsEffect>> {
        // Other cards are fetched again for every query, then filtered locally by the same query
        // like my cards.
        otherCards = getOtherCardsUseCase(query)
        val (updatedMyCards, updatedOtherCards) = getFilteredCards(query)
        return listOf(
            Result.Success(SearchCardsEffect.UpdateMyCards(getMyCards(updatedMyCards, false))),
            Result.Success(SearchCardsEffect.UpdateOtherCards(getMyCards(updatedOtherCards, false)))
        )
    }

    /**
     * Placeholders show only on init; a search with no matches yields an empty list instead.
     */
    private fun getMyCards(myCards: List<LoyaltyCard>, showPlaceHolders: Boolean) = if (myCards.isNotEmpty()) myCards.map {
        loyaltyCardMapper.mapToUi(
            LoyaltyCardMapper.Params(
                loyaltyScheme = it.loyaltyScheme,
                offers = it.offers,
                points = it.points,
                header = LoyaltyCardMapper.ParamsTopHeader.OnlineOrdering(
                    displayDelivery = it.doesDeliveryOnlineOrdering,
                    displayPickup = it.doesPickupOnlineOrdering,
                ),
                isCurrentCard = false,
                cardPosition = it.currentCard
            )
        )
    } else if (showPlaceHolders) {
        listOf(
            LoyaltyCardModel.PlaceHolder(-1),
            LoyaltyCardModel.PlaceHolder(-2),
        )
    } else listOf()

    /**
     * Filters both my cards and other cards by the given query
     */
    private suspend fun getFilteredCards(query: String) = query.let {
        Pair(filterCardsWithQuery(this.myCards, query), filterCardsWithQuery(this.otherCards, query))
    }

    private suspend fun handleRemoveFromFavoritePressed(schemeId: Int): Flow<Result<SearchCardsEffect>> {
        val myCards = state.loyaltyCards.toMutableList()
        myCards.removeAll { it is LoyaltyCardModel.Filled && it.schemeId == schemeId }

        val result = removeFromFavoriteUseCase(schemeId)
        // If removal returns no data, nothing is emitted and the state keeps the card; the local
        // removal above is then discarded.
        return result.dataOrNull()?.let {
            // The next search filters these, so the removed card no longer counts as the user's.
            this.myCards = this.myCards.filter { it.loyaltyScheme.id != schemeId }
            // When the user has no cards left, the list falls back to the same two placeholders as
            // on init, with the has-cards flag set to false.
            return Result.Success(SearchCardsEffect.Init(if (this.myCards.isEmpty()) listOf(LoyaltyCardModel.PlaceHolder(-1), LoyaltyCardModel.PlaceHolder(-2)) else myCards, this.myCards.isNotEmpty())).asFlow()
        } ?: emptyFlow<Result<SearchCardsEffect>>()
    }

    /**
     * Updating text in Search Text Field doesn't trigger cards search immediately. we need to wait some time between user inputs,
     * so search won't restart each time user enters a letter (we call it debounce)
     */
    private fun observeSearchField() = searchValueFlow
        .debounce(500)
        .onEach { dispatchIntent(SearchCardsIntent.UpdateLists(it)) }
        .launchIn(viewModelScope)

    /**
     * A blank query such as "  " returns every card unfiltered.
     */
    private fun filterCardsWithQuery(cards: List<LoyaltyCard>, query: String): List<LoyaltyCard> =
        if (query.isNotBlank()) cards.filter { it.loyaltyScheme.name.search(query) } else cards
}
