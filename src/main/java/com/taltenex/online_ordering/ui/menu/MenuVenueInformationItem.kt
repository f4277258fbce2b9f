/*
 * Lays out venue information as a padded column of icon-and-text rows: estimated time, an optional
 * minimum order, distance, and an info row framed by dividers. All text comes from string
 * resources filled with values from MenuViewState. Only the info row is clickable.
 */
package com.taltenex.online_ordering.ui.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.InformationRow
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.molecule.getPriceInCurrency
import com.taltenex.ui_theme.AppTheme

@Composable
internal fun MenuVenueInformation(
    state: MenuViewState,
    onVenueInformationClicked: () -> Unit,
) {
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimensions.NORMAL_SPACE,
                vertical = AppTheme.dimensions.NORMAL_SPACE,
            ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.X_SMALL_SPACE),
            horizontalAlignment = Alignment.Start,
        ) {
            // The times are formatted into estimatedTimeRes only when estimatedTime is neither 0
            // nor 180. For example, 30 uses the formatted form, but 180 does not.
            if (state.estimatedTime != 0 && state.estimatedTime != 180) {
                InformationRow(
                    icon = R.drawable.ic_clock,
                    text = stringResource(
                        id = state.estimatedTimeRes,
                        state.estimatedTime,
                        state.estimatedEndTime
                    )
                )
            } else {
                // In this branch, estimatedTimeRes must read correctly without format arguments.
                InformationRow(
                    icon = R.drawable.ic_clock,
                    text = stringResource(state.estimatedTimeRes)
                )
            }
            // An empty orderFrom hides this row. Otherwise the value is formatted with the state's
            // currency.
            if (state.orderFrom.isNotEmpty()) {
                InformationRow(
                    icon = R.drawable.ic_sales,
                    text = stringResource(
                        R.string.delivery_from_minimum_order,
                        getPriceInCurrency(
                            state.currency,
                            state.orderFrom
                        )
                    )
                )

            }
            // The distance row is always shown, whatever its value.
            InformationRow(
                icon = R.drawable.ic_location,
                text = stringResource(
                    R.string.mile_away,
                    state.distance
                )
            )
            EmbargoDivider(color = AppTheme.colors.systemExtraLightGrey)
            // This is the only row with onClick, an action icon and custom colors. Tapping it
            // calls onVenueInformationClicked.
            InformationRow(
                icon = R.drawable.ic_info_grey,
                textColor = AppTheme.colors.systemLinkBlue,
                text = stringResource(R.string.info_contact_direction),
                iconTint = AppTheme.colors.systemNavyBlue,
                textStyle = AppTheme.typography.body1,
                actionIcon = R.drawable.ic_arrow_right,
                onClick = onVenueInformationClicked
            )
            // Together with the divider above, this frames the info row.
            EmbargoDivider(color = AppTheme.colors.systemExtraLightGrey)
        }


}
