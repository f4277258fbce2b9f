/*
 * Builds a paged stream of venue summaries filtered by location, search text, categories and an
 * online-ordering flag. The search text and category names are lowercased before they reach the
 * repository. The page size is wrapped in a PagingConfig, and the repository's Flow is returned
 * unchanged.
 */
package com.taltenex.venue.domain.usecase

import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.models.Location
import com.taltenex.domain.model.VenueSummary
import com.taltenex.domain.repositories.VenueRepository
import com.taltenex.domain.use_cases.base.SubjectUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetVenuesUseCase @Inject constructor(
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val venueRepository: VenueRepository
) : SubjectUseCase<GetVenuesUseCase.Params, PagingData<VenueSummary>>(ioDispatcher) {

    override suspend fun createObservable(params: Params): Flow<PagingData<VenueSummary>> {
        // Only the case changes, so ["Cafe", "BAR"] becomes ["cafe", "bar"] and any blanks or
        // duplicates are kept.
        val filters = params.categories.map { it.lowercase() }
        val searchTerm = params.search.lowercase()
        return venueRepository.getVenueSummary(
            filters,
            searchTerm,
            PagingConfig(params.pagingSize),
            params.requiresOnlineOrdering,
            params.location
        )
    }

    data class Params(
        val location: Location,
        val pagingSize: Int,
        val search: String,
        val categories: List<String>,
        val requiresOnlineOrdering: Boolean
    )
}
