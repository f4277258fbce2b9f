/*
 * Shows a paged list of venues in a horizontally centered lazy column, collecting the incoming
 * PagingData flow so pages load as the user scrolls. Each loaded item becomes a venue card wired
 * to the two click callbacks, while unloaded slots show a spinner.
 */
package com.taltenex.venue.ui.component.organism

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey

import com.taltenex.ui_common.component.molecule.VenueCard
import com.taltenex.ui_common.component.molecule.VenueModel
import com.taltenex.ui_theme.AppTheme

import kotlinx.coroutines.flow.Flow

@Composable
fun VenueSearchListContainer(
    modifier: Modifier = Modifier,
    venueListModels: Flow<PagingData<VenueModel.VenueListModel>>,
    onVenueCardClicked: (VenueModel) -> Unit,
    onAddressClicked: (VenueModel.VenueListModel) -> Unit
) {
    // The collected items shadow the flow parameter, so every later use in this function refers to
    // the paging items.
    val venueListModels: LazyPagingItems<VenueModel.VenueListModel> = venueListModels.collectAsLazyPagingItems()

    LazyColumn(
        modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item {  }

        items(
            count = venueListModels.itemCount,
            key = venueListModels.itemKey { venueModel -> venueModel.venueId }
        ) { index ->
            val venueModel = venueListModels[index]
            // Paging placeholders arrive as null while the page is still loading
            if (venueModel != null) {
                // At 90 percent width, the column's centered alignment leaves an even margin on
                // both sides.
                VenueCard(
                    model = venueModel,
                    modifier = Modifier.fillMaxWidth(.9f),
                    onClick = onVenueCardClicked,
                    onAddressInfoClicked = onAddressClicked
                )
            } else {
                CircularProgressIndicator(color = AppTheme.colors.embargoRed)
            }
            // The spacer follows every slot, including placeholders, so spacing stays the same
            // while pages load.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
        }

        item {  }
    }
}
