/*
 * Maps each search-address effect to a new view state plus an optional one-off side effect. Query
 * and list updates only copy the state with changed fields. The two navigation effects leave the
 * state untouched and pass their data on as a side effect.
 */
package com.taltenex.select_address.ui.search_address

import com.taltenex.base.pattern.ReduceResult
import com.taltenex.base.pattern.Reducer

internal class SearchAddressReducer :
    Reducer<SearchAddressViewState, SearchAddressEffect, SearchAddressSideEffect>() {

    override suspend fun reduce(
        state: SearchAddressViewState,
        effect: SearchAddressEffect,
    ): ReduceResult<SearchAddressViewState, SearchAddressSideEffect> {

        return when (effect) {
            is SearchAddressEffect.UpdateSearchQuery -> {
                // Loading turns on as soon as the query changes and stays on until an
                // UpdateSearchList effect clears it. The previous placesList is kept meanwhile.
                ReduceResult(
                    state.copy(
                        isLoading = true,
                        searchQuery = effect.searchQuery
                    )
                )
            }

            is SearchAddressEffect.UpdateSearchList -> {
                // An empty list is stored as is and still ends loading.
                ReduceResult(
                    state.copy(
                        isLoading = false,
                        placesList = effect.list
                    )
                )
            }

            is SearchAddressEffect.NavigateToAddressPage -> {
                ReduceResult(
                    state = state,
                    sideEffect = SearchAddressSideEffect.NavigateToAddressPage(effect.contactDetails)
                )
            }

            // Needs no is check because this effect is an object, so equality matching is enough
            // and the when stays exhaustive over the sealed class.
            SearchAddressEffect.NavigateToManualAddressPage -> {
                ReduceResult(
                    state = state,
                    sideEffect = SearchAddressSideEffect.NavigateToManualAddressPage
                )
            }
        }
    }
}
