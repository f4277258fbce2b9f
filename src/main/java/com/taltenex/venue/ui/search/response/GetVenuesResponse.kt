/*
 * Starts paged venue searches and exposes the resulting pages as UI venue models. Calling invoke
 * stores the view type, then sends new params, including the user-set location, to the use case.
 * The venues property maps each item from the use case's flow with whatever filterType holds at
 * mapping time.
 */
package com.taltenex.venue.ui.search.response

import androidx.paging.PagingData

import com.taltenex.core.extension.mapPagingData
import com.taltenex.domain.use_cases.GetUserSetLocationUseCase
import com.taltenex.ui_common.component.molecule.VenueModel
import com.taltenex.venue.domain.usecase.GetVenuesUseCase
import com.taltenex.venue.mapper.VenueCardModelMapper
import com.taltenex.venue.ui.search.VenuesViewType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetVenuesResponse @Inject constructor(
    private val getUserSetLocationUseCase: GetUserSetLocationUseCase,
    private val getVenuesUseCase: GetVenuesUseCase,
    private val venueCardModelMapper: VenueCardModelMapper,
) {

    /**
     * This value is shared by invoke and the venues mapping. Because it is a plain var, items
     * mapped after a later invoke use that later view type.
     */
    var filterType = VenuesViewType.LIST_VIEW

    val venues: Flow<PagingData<VenueModel>> = getVenuesUseCase.flow
        .mapPagingData { venueCardModelMapper.mapToUi(it, filterType) }

    suspend operator fun invoke(
        search: String,
        categories: List<String>,
        venueType: VenuesViewType,
        requiresOnlineOrdering: Boolean
    ) {
        // This is set before the use case call, so pages from this search are mapped with the new
        // type.
        filterType = venueType
        // Page size is 25 for LIST_VIEW and 75 for every other view type.
        getVenuesUseCase(GetVenuesUseCase.Params(
            location = getUserSetLocationUseCase.invoke(Unit),
            pagingSize = if (venueType == VenuesViewType.LIST_VIEW) 25 else 75,
            search = search,
            categories = categories,
            requiresOnlineOrdering = requiresOnlineOrdering
        ))
    }
}
