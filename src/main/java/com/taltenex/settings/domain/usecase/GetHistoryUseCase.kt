/*
 * Builds one newest-first activity list from the stored claim and point histories. For each claim,
 * run looks up the venue, loyalty scheme and offer and turns the record into a HistoryDomainModel
 * tagged CLAIM. Each point record gets the same venue and scheme lookups and is tagged POINT. The
 * two lists are then merged and sorted by date, and missing lookups fall back to empty strings, so
 * every stored record yields exactly one entry.
 */
package com.taltenex.settings.domain.usecase

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.domain.model.LoyaltyScheme
import com.taltenex.domain.model.Offer
import com.taltenex.domain.model.Venue
import com.taltenex.domain.repositories.ClaimHistoryRepository
import com.taltenex.domain.repositories.LoyaltySchemeRepository
import com.taltenex.domain.repositories.OfferRepository
import com.taltenex.domain.repositories.PointHistoryRepository
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.NonParamUseCase
import com.taltenex.ui_common.extension.toDate
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class GetHistoryUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val claimHistoryRepository: ClaimHistoryRepository,
    private val pointHistoryRepository: PointHistoryRepository,
    private val loyaltySchemeRepository: LoyaltySchemeRepository,
    private val offerRepository: OfferRepository,
    private val venueRepository: VenueRepository
) : NonParamUseCase<List<GetHistoryUseCase.HistoryDomainModel>>(ioDispatcher) {

    /**
     * One history row; itemName holds the offer description for claims and the point amount as
     * text for points, for example 25 becomes "25".
     */
    data class HistoryDomainModel(
        val venueId: Int,
        val venueName: String,
        val loyaltyLogo: String,
        val itemName: String,
        val dateAndTime: Date,
        val type: HistoryModelType
    )

    enum class HistoryModelType {
        POINT,
        CLAIM
    }

    /**
     * Ignores params and calls the repositories one record at a time: three lookups per claim and
     * two per point.
     */
    override suspend fun run(params: Unit): List<HistoryDomainModel> {
        val claim: MutableList<HistoryDomainModel> = mutableListOf()
        val point: MutableList<HistoryDomainModel> = mutableListOf()
        // Claims take their venueName from the venue, then the scheme name, then an empty string.
        claimHistoryRepository.getClaims().map { model ->
            val venue: Venue? = venueRepository.getVenue(model.venueID)
            // A scheme id of 0 means none was recorded, so the venue id is used instead
            val schemeId = if (model.schemeID != 0) model.schemeID else venue?.id ?: 0
            val scheme: LoyaltyScheme? = loyaltySchemeRepository.getScheme(schemeId)
            val offer: Offer? = offerRepository.getOffer(model.offerID)
            claim.add(
                HistoryDomainModel(
                    venueId = model.venueID,
                    venueName = venue?.name ?: scheme?.name ?: "",
                    loyaltyLogo = scheme?.logo ?: "",
                    itemName = offer?.description ?: "",
                    dateAndTime = model.at.toDate(),
                    type = HistoryModelType.CLAIM
                )
            )
        }

        // Unlike claims, a point's venueName never falls back to the scheme name, and no offer is
        // looked up.
        pointHistoryRepository.getPoints().map { model ->
            val venue: Venue? = venueRepository.getVenue(model.venueID)
            // Same scheme id fallback as for claims.
            val schemeId = if (model.schemeID != 0) model.schemeID else venue?.id ?: 0
            val scheme: LoyaltyScheme? = loyaltySchemeRepository.getScheme(schemeId)
            point.add(
                HistoryDomainModel(
                    venueId = model.venueID,
                    venueName = venue?.name ?: "",
                    loyaltyLogo = scheme?.logo ?: "",
                    itemName = model.point.toString(),
                    dateAndTime = model.at.toDate(),
                    type = HistoryModelType.POINT
                )
            )
        }
        // Points come first in the concatenation and the sort is stable, so a point and a claim
        // with identical timestamps keep the point ahead.
        return (point + claim).sortedByDescending { it.dateAndTime }
    }

}
