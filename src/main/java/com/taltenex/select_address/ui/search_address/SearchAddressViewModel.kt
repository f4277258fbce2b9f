/*
 * Drives the address search screen: each intent becomes a flow of Result-wrapped effects that
 * SearchAddressReducer receives. Typing only records the new query as an effect. A long-lived flow
 * started by Init reads searchQuery back from the state and runs a place search near the device
 * location. Choosing a result or asking for manual entry yields a navigation effect.
 */
package com.taltenex.select_address.ui.search_address

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.domain.use_cases.GetDeviceLocationUseCase
import com.taltenex.select_address.api.GoogleAutoCompletePlaces
import com.taltenex.select_address.api.model.AutocompletePlacesResponse
import com.taltenex.select_address.mapper.PlacesToContactDetailsMapper
import com.taltenex.ui_common.extension.asFlow
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@HiltViewModel
class SearchAddressViewModel @Inject constructor(
    private val getDeviceLocationUseCase: GetDeviceLocationUseCase,
    private val googleAutoCompletePlaces: GoogleAutoCompletePlaces,
    private val placesToContactDetailsMapper: PlacesToContactDetailsMapper
) : BaseViewModel<SearchAddressViewState, SearchAddressIntent, SearchAddressEffect, SearchAddressSideEffect>(
    SearchAddressReducer()
) {

    /**
     * Init is dispatched at construction so the query-watching flow exists before any typing;
     * without it, query changes would run no search.
     */
    init {
        dispatchIntent(SearchAddressIntent.Init)
    }

    override fun initialState(): SearchAddressViewState {
        return SearchAddressViewState()
    }

    /**
     * The opt-in is needed because the Init branch relies on debounce, a preview API.
     */
    @OptIn(FlowPreview::class)
    override suspend fun handleIntent(intent: SearchAddressIntent): Flow<Result<SearchAddressEffect>> {
        // Init runs a search only after 500 ms with no new distinct query, so typing "ab" then
        // "abc" within that window searches only "abc". Unchanged queries, for example from list
        // updates, restart nothing.
        return when (intent) {
            is SearchAddressIntent.Init -> handleInit()
            is SearchAddressIntent.OnSearchQueryChanged -> handleSearchQueryChanged(intent.searchTerm).asFlow()
            is SearchAddressIntent.OnAddressClicked -> handleAddressItemClicked(intent.place)
            is SearchAddressIntent.OnAddManualAddress -> Result.Success(SearchAddressEffect.NavigateToManualAddressPage).asFlow()

        }
    }

    /**
     * The mapper turns the chosen place into the details the address page receives.
     */
    private fun handleAddressItemClicked(googlePlacesResponse: AutocompletePlacesResponse): Flow<Result<SearchAddressEffect>> {
        return Result.Success(
            SearchAddressEffect.NavigateToAddressPage(
                placesToContactDetailsMapper.mapToUi(
                    googlePlacesResponse
                )
            )
        ).asFlow()
    }

    private fun handleSearchQueryChanged(searchTerm: String): Result<SearchAddressEffect> {
        return Result.Success(SearchAddressEffect.UpdateSearchQuery(searchTerm))
    }

    // Looks up places for each distinct search query once typing has paused.
    @FlowPreview
    private suspend fun handleInit() = container.stateFlow
        .map { it.searchQuery }
        .distinctUntilChanged()
        .debounce(500)
        .map { query ->
            updateSearchList(query)
        }

    /**
     * With the default state, the Init flow calls this with an empty query about 500 ms after
     * start. Each call reads the device location before searching.
     */
    suspend fun updateSearchList(searchQuery: String): Result<SearchAddressEffect.UpdateSearchList> {
        val deviceLocation = getDeviceLocationUseCase.run(Unit)
        val latLng = LatLng(deviceLocation.latitude, deviceLocation.longitude)
        val list = googleAutoCompletePlaces.search(searchQuery, latLng)
        return Result.Success(SearchAddressEffect.UpdateSearchList(list))
    }
}
