/*
 * Drives a venue search screen. handleIntent maps each intent to a flow of Result-wrapped effects,
 * which BaseViewModel applies through VenueSearchReducer. Several handlers wrap their effect flow
 * in fetchVenues, so venues are reloaded after that flow completes. Typed queries go through a
 * replaying shared flow that is debounced for 500 ms before triggering a fetch. Init starts an
 * initial fetch, dispatches the Init intent, then begins observing the search field.
 */
package com.taltenex.venue.ui.search

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.core.extension.toResult
import com.taltenex.core.models.Location
import com.taltenex.ui_common.component.molecule.VenueModel
import com.taltenex.venue.domain.usecase.UpdateSetLocationUseCase
import com.taltenex.venue.ui.search.model.ServiceFilter
import com.taltenex.venue.ui.search.model.VenueListFilter
import com.taltenex.venue.ui.search.response.GetUserSetLocationResponse
import com.taltenex.venue.ui.search.response.GetVenuesResponse
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@FlowPreview
@HiltViewModel
class VenueSearchViewModel @Inject constructor(
    private val getVenuesResponse: GetVenuesResponse,
    private val updateSetLocationUseCase: UpdateSetLocationUseCase,
    private val getUserSetLocationResponse: GetUserSetLocationResponse
) : BaseViewModel<VenueSearchViewState, VenueSearchIntent, VenueSearchEffect, VenueSearchSideEffect>(
    VenueSearchReducer()
) {

    /**
     * With replay 1 and DROP_OLDEST, emit never suspends and only the newest query is kept, so the
     * debounced collector still receives a value emitted before it started collecting.
     */
    private val searchValueFlow = MutableSharedFlow<String>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    init {
        // The first fetch runs in its own coroutine with the default search, read from state at
        // this point.
        viewModelScope.launch {
            getVenues()
        }
        dispatchIntent(VenueSearchIntent.Init)
        observeSearchField()
    }

    /**
     * Exhaustive over the intent types, and every branch yields a flow of Result-wrapped effects.
     */
    override protected suspend fun handleIntent(intent: VenueSearchIntent): Flow<Result<VenueSearchEffect>> =
        when (intent) {
            is VenueSearchIntent.Init -> handleInitIntent()
            is VenueSearchIntent.FilterClicked -> VenueSearchEffect.ShowFilterUi.toFlowableResult()
            is VenueSearchIntent.UpdateSearchQuery -> handeSearchQueryChange(intent.query)
            is VenueSearchIntent.LocationButtonStateChanged -> VenueSearchEffect.UpdateLocationButtonState(intent.locationButtonState).toFlowableResult()
            VenueSearchIntent.NearMeClicked -> handleNearMeIntent()
            VenueSearchIntent.CustomLocationClicked -> handeCustomLocationClicked()
            is VenueSearchIntent.VenueClicked -> handleOnVenueClicked(intent.venueModel)
            is VenueSearchIntent.VenueAddressClicked -> VenueSearchEffect.OpenVenueDetailUi(
                    intent.venueListModel.venueId,
                    intent.venueListModel.loyaltySchemeId
                ).toFlowableResult()
            is VenueSearchIntent.FilterChanged -> handleFilterChangedIntent(intent.venueListFilter)
            is VenueSearchIntent.VenuesViewTypeChanged -> handleVenuesViewTypeChanged(intent.viewType)
            VenueSearchIntent.LocationChanged -> handleLocationButtonChanged()
        }

    override fun initialState(): VenueSearchViewState = VenueSearchViewState()


    /**
     * Emits the passed in flow and fetches the venues for the search query once it completes.
     * @param[search] the search query, the current one by default.
     */
    private fun fetchVenues(
        flow: Flow<Result<VenueSearchEffect>>,
        search: String = state.search
    ) = flow.onCompletion {
        // The default search is read from state when fetchVenues is called, before the effects are
        // reduced. Filter and view type are read inside getVenues only when the upstream flow
        // finishes.
        getVenues(search)
    }

    /**
     * Re-emits the user-set-location results, then refetches venues.
     */
    private suspend fun handleLocationButtonChanged(): Flow<Result<VenueSearchEffect>> =
        fetchVenues(getUserSetLocationResponse.invoke().toMutableList().asFlow())

    private fun handleVenuesViewTypeChanged(viewType: VenuesViewType) =
        fetchVenues(VenueSearchEffect.SearchViewTypeChanged(viewType).toFlowableResult())

    private fun handleFilterChangedIntent(venueListFilter: VenueListFilter) =
        fetchVenues(VenueSearchEffect.FilterChanged(venueListFilter).toFlowableResult())

    private suspend fun handleNearMeIntent(): Flow<Result<VenueSearchEffect>> {
        // A default-constructed Location is stored before the NEAR_ME button state is emitted and
        // venues are refetched.
        val location = Location()
        updateSetLocationUseCase.invoke(location)
        return fetchVenues(VenueSearchEffect.UpdateLocationButtonState(LocationButtonState.NEAR_ME).toFlowableResult())
    }

    private fun handleOnVenueClicked(venueModel: VenueModel) =
        VenueSearchEffect.OpenLoyaltySchemeUi(venueModel.loyaltySchemeId).toFlowableResult()

    /**
     * Emits a single effect and does not refetch.
     */
    private fun handeCustomLocationClicked() =
        listOf(VenueSearchEffect.ShowCustomLocationUi.toResult()).asFlow()

    private suspend fun handeSearchQueryChange(
        search: String = ""
    ): Flow<Result<VenueSearchEffect>> {
        // The debounced fetch receives the query lowercased with the default locale. The
        // UpdateSearch effect keeps the original casing, so state.search can differ in case from
        // the query that was fetched.
        searchValueFlow.emit(search.lowercase(Locale.getDefault()))
        return VenueSearchEffect.UpdateSearch(search).toFlowableResult()
    }

    private suspend fun handleInitIntent(): Flow<Result<VenueSearchEffect>> {
       // Emits the user-set-location results first, then UpdateVenueModels with the venues the
       // response holds when Init is handled.
       return getUserSetLocationResponse.invoke().toMutableList().apply {
            add(VenueSearchEffect.UpdateVenueModels(getVenuesResponse.venues).toResult())

        }.asFlow()
    }

    // Refetches venues once the search query has settled for 500 ms.
    private fun observeSearchField() {
        // For example, typing "c", "ca" and "caf" within 500 ms triggers one fetch, for "caf".
        searchValueFlow
            .debounce(500L)
            .onEach { getVenues(it) }
            .launchIn(viewModelScope)
    }


    private suspend fun getVenues(
        search: String = state.search
    ) {
        // Passes the search text, the raw values of the selected venue types, the view type, and a
        // flag that is true only when the service filters include ONLINE_ORDERING. Nothing is
        // returned; handleInitIntent reads the results from getVenuesResponse.venues.
        getVenuesResponse.invoke(search, state.filter.venueTypes.map { it.value }, state.venueViewType, state.filter.services.contains(ServiceFilter.ONLINE_ORDERING))
    }
}
