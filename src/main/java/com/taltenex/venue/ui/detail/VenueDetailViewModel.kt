/*
 * Runs the venue detail screen. On creation it reads the venue and scheme ids from saved state
 * and, unless the venue id is -1, dispatches Init. handleIntent turns each intent into a flow of
 * Result-wrapped effects for BaseViewModel, which was given a VenueDetailReducer. Init fetches the
 * venue and its loyalty scheme, maps them to an Init effect and stores the location that the map
 * intents later read.
 */
package com.taltenex.venue.ui.detail

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.base.qualifier.GoogleApiKey
import com.taltenex.core.extension.suspendMap
import com.taltenex.core.models.Location
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.ui_common.utils.getMapImage
import com.taltenex.venue.domain.usecase.GetVenueDetailUseCase
import com.taltenex.venue.mapper.VenueDetailModelMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

@HiltViewModel
class VenueDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @GoogleApiKey private val googleApiKey: String,
    private val getVenueDetailUseCase: GetVenueDetailUseCase,
    private val venueDetailModelMapper: VenueDetailModelMapper
): BaseViewModel<VenueDetailViewState, VenueDetailIntent, VenueDetailEffect,
        VenueDetailSideEffect>(VenueDetailReducer()) {

    /**
     * This is set only in getInitEffect, so the map intents need a successful Init first; reading
     * it earlier throws.
     */
    lateinit var location: Location

    init {
        // requireNotNull throws IllegalArgumentException if either key is absent, so the screen
        // must be opened with both ids.
        val venueId = requireNotNull(savedStateHandle.get<Int>("venueId"))
        val loyaltySchemeId = requireNotNull(savedStateHandle.get<Int>("schemeId"))

        // A venue id of -1 skips loading entirely, leaving the default state, whose id is also -1.
        if (venueId != -1)
            dispatchIntent(VenueDetailIntent.Init(venueId, loyaltySchemeId))
    }

    override fun initialState(): VenueDetailViewState = VenueDetailViewState()

    override suspend fun handleIntent(
        intent: VenueDetailIntent
    ): Flow<Result<VenueDetailEffect>> = when (intent) {
        is VenueDetailIntent.Init -> handleInit(intent.venueId, intent.loyaltySchemeId).asFlow()
        is VenueDetailIntent.LoadMapIntent -> {
            // Builds the map image for the stored coordinates at the size the intent requests,
            // using the injected key.
            val mapImage = getMapImage(
                location.latitude,
                location.longitude,
                intent.size,
                apiKey = googleApiKey
            )
            Result.Success(VenueDetailEffect.MapImage(mapImage)).asFlow()
        }
        is VenueDetailIntent.OrderOnlineClicked -> {
            // A blank link gives an empty flow, so the click yields neither an effect nor an
            // error.
            if (state.orderOnlineLink.isNotBlank()) {
                Result.Success(VenueDetailEffect.OpenBrowser(state.orderOnlineLink)).asFlow()
            } else {
                emptyFlow()
            }
        }
        is VenueDetailIntent.VenueMapViewClicked -> {
            Result.Success(VenueDetailEffect.OpenMap(location)).asFlow()
        }
    }

    override fun reporter(error: Throwable) {
    }

    private suspend fun handleInit(
        venueId: Int,
        loyaltySchemeId: Int
    ): Result<VenueDetailEffect.Init> {
        val result = getVenueDetailUseCase(GetVenueDetailUseCase.Params(venueId, loyaltySchemeId))

        // suspendMap turns the use case result into the Init effect, and location is set as a side
        // effect of that mapping.
        return result.suspendMap { getInitEffect(it) }
    }

    private fun getInitEffect(
        venueDetailResult: GetVenueDetailUseCase.VenueDetailResult
    ): VenueDetailEffect.Init {
        location = venueDetailResult.venue.location
        val venueViewState = venueDetailModelMapper.mapToUi(venueDetailResult.venue)

        // Most fields come from the mapped UI model, but the loyalty logo comes straight from the
        // scheme in the raw result.
        return VenueDetailEffect.Init(
            id = venueViewState.id,
            image = venueViewState.image,
            name = venueViewState.name,
            address = venueViewState.address,
            categories = venueViewState.categories,
            description = venueViewState.description,
            loyaltyLogo = venueDetailResult.loyaltyScheme.logo,
            orderOnlineLink = venueViewState.orderOnlineLink,
            openingHours = venueViewState.openingHours,
            googleApiKey = googleApiKey
        )
    }
}
