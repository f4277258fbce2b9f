/*
 * Lists the actions the search-address screen can raise: the initial start, a changed search term,
 * picking an autocomplete place, or choosing manual address entry.
 */
package com.taltenex.select_address.ui.search_address

import com.taltenex.base.pattern.Intent
import com.taltenex.select_address.api.model.AutocompletePlacesResponse

sealed class SearchAddressIntent : Intent {
    object Init : SearchAddressIntent()
    data class OnSearchQueryChanged(val searchTerm: String) : SearchAddressIntent()
    data class OnAddressClicked(val place: AutocompletePlacesResponse) : SearchAddressIntent()
    object OnAddManualAddress : SearchAddressIntent()
}
