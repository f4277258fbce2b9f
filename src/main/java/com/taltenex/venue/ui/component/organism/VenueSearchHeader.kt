/*
 * Draws a header with two side-by-side tab buttons for choosing between a near-me search and a
 * custom location. It keeps no state: the highlighted tab comes only from locationButtonState, and
 * each click only calls its callback, so the caller must pass a new state for the highlight to
 * move.
 */
package com.taltenex.venue.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource

import com.taltenex.ui_common.component.molecule.TabButton
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.R
import com.taltenex.venue.ui.search.LocationButtonState

/**
 * Each tab's selection is a plain equality check, so a state matching neither value leaves no tab
 * selected.
 */
@Composable
fun VenueSearchHeader(
    modifier: Modifier = Modifier,
    locationButtonState: LocationButtonState,
    onCustomLocationClicked: () -> Unit,
    onNearMeClicked: () -> Unit,
) {
    // Gives the whole header full width, a white fill and a shadow drawn in the rounded-bottom
    // shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.systemWhite)
            .shadow(
                elevation = AppTheme.dimensions.ROUNDED_ICON_SHADOW_ELEVATION,
                shape = AppTheme.shapes.roundedBottom
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.systemWhite),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifiers apply in order: the fixed height includes the later padding, clipping
            // before background makes the white fill follow the rounded-bottom outline, and
            // padding after background keeps the margin white.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.X_LARGE_SPACE)
                    .clip(shape = AppTheme.shapes.roundedBottom)
                    .background(AppTheme.colors.systemWhite)
                    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                    .padding(vertical = AppTheme.dimensions.XXX_SMALL_SPACE),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both tabs have weight 1f and split the width left after the spacer equally, so
                // 300 units of inner width minus a 16-unit spacer gives 142 each; neither tab is
                // ever disabled.
                TabButton(
                    modifier = Modifier.weight(1f),
                    selected = locationButtonState == LocationButtonState.NEAR_ME,
                    disabled = false,
                    text = stringResource(id = R.string.venue_list_btn_near_me),
                    null,
                    onClick = onNearMeClicked
                )
                // Gap between the tabs, equal to the row's horizontal padding.
                Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))
                // Highlighted only for CUSTOM_LOCATION; clicks go to onCustomLocationClicked.
                TabButton(
                    modifier = Modifier.weight(1f),
                    selected = locationButtonState == LocationButtonState.CUSTOM_LOCATION,
                    disabled = false,
                    text =  stringResource(id = R.string.venue_list_btn_custom_location),
                    null,
                    onClick = onCustomLocationClicked
                )
            }
        }
    }
}
