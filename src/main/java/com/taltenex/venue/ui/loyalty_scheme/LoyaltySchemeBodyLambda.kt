/*
 * Draws the loyalty scheme body: a white, top-rounded header row holding the scheme logo, a count
 * of sites and a list/map toggle, above an area that crossfades between a map of venues and a lazy
 * list of them. Everything shown is read from the LoyaltySchemeViewState passed in. The composable
 * keeps no state of its own beyond remembered callback wrappers and the view type that drives the
 * crossfade. User actions leave only through the callbacks: the toggle uses a wrapper built from
 * the view-type and lock-scroll callbacks, map markers use one built from onVenueClicked, and the
 * list content receives the venue and offer-card callbacks.
 */
package com.taltenex.venue.ui.loyalty_scheme

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.R
import com.taltenex.venue.ui.component.organism.ListMapToggle
import com.taltenex.venue.ui.component.organism.VenuesViewType

// Header row (logo, site count, list/map toggle) followed by the venues, crossfading between map and list.
@Composable
internal fun loyaltySchemeTemplateBody(
    state: LoyaltySchemeViewState,
    lockScroll: Boolean,
    onLockScrollChanged: (Boolean) -> Unit,
    onVenuesViewTypeSelected: (VenuesViewType) -> Unit,
    onVenueClicked: (id: Int) -> Unit,
    onOfferCardClicked: (offerCard: OfferCardModel) -> Unit,
) {
    run {
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // Order matters here: the off-white background is painted before the clip, so it fills
          // the corners that the rounded-top clip cuts away. The white background after the clip
          // then colours only the rounded card, and the padding insets the content inside that
          // white area.
          val cardModifier = Modifier.background(AppTheme.colors.systemOffWhite).clip(AppTheme.shapes.roundedTop).background(AppTheme.colors.systemWhite).padding(top = AppTheme.dimensions.XX_SMALL_SPACE).padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
          Row(
            modifier = cardModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
          ) {
            // The white fill is painted before the clip and the border is drawn after it, so the
            // logo sits in a bordered circle-like shape on a white backing.
            val logoModifier = Modifier.size(AppTheme.dimensions.LOYALTY_PAGE_SCHEME_LOGO_SIZE).background(AppTheme.colors.systemWhite).clip(AppTheme.shapes.roundedCorner50).border(AppTheme.dimensions.LOYALTY_CARD_BORDER_WIDTH, AppTheme.colors.systemLightGrey, AppTheme.shapes.roundedCorner50)
            EmbargoImage(image = state.logo, modifier = logoModifier)
            Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            // A weight of 1 makes the site-count text take all the row width that the logo, the
            // spacer and the toggle leave over, which pushes the toggle to the far end.
            val textModifier = Modifier.weight(1f)
            EmbargoText(
              text = stringResource(R.string.loyalty_scheme_total_sites_text, state.numberOfSites),
              modifier = textModifier,
              color = AppTheme.colors.systemGrey,
              style = AppTheme.typography.body1,
            )
            val venuesViewType = state.venuesViewType
            // The wrapper is rebuilt only when lockScroll or onVenuesViewTypeSelected changes, so
            // on other recompositions ListMapToggle receives the same instance.
            val onViewTypeSelected = remember(lockScroll, onVenuesViewTypeSelected) {
                ViewTypeSelectedLambda(onVenuesViewTypeSelected, onLockScrollChanged)
            }
            ListMapToggle(onListViewTypeChanged = onViewTypeSelected,
                viewType = venuesViewType)
          }
          val venuesViewType = state.venuesViewType
          // Keying on the view type replaces this holder whenever the state reports a new type.
          // The Crossfade target then changes, and the old view fades into the new one over the
          // 300 ms tween.
          val currentState = remember(venuesViewType) { mutableStateOf(state.venuesViewType) }
          Crossfade(
            targetState = currentState.value,
            animationSpec = tween(300),
          ) { viewType: VenuesViewType ->
            when (viewType) {
              VenuesViewType.MAP_VIEW -> Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
              ) {
                // The map takes all the column height left after the fixed spacer below it.
                val mapModifier = Modifier.weight(1f)
                val venuePreviewsModels = state.venuePreviewsModels
                val location = state.location
                // The marker wrapper is remembered against onVenueClicked and is rebuilt only when
                // that callback changes.
                val onVenueSelected = remember(onVenueClicked) { VenueSelectedLambda(onVenueClicked) }
                VenueSearchMapContainer(modifier = mapModifier, models = venuePreviewsModels,
                    userLocation = location, onMarkerPressed = onVenueSelected)
                Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE))
              }
              // In list mode, VenueListContentLambda builds the LazyColumn content from the whole
              // state and the two click callbacks. Any view type other than map or list falls
              // through to the empty branch and draws nothing.
              VenuesViewType.LIST_VIEW -> LazyColumn(content = VenueListContentLambda(state,
                  onVenueClicked, onOfferCardClicked))
              else -> {}
            }
          }
        }
    }
}
