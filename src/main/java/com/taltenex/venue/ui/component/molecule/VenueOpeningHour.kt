/*
 * Shows one day of opening hours as a single row: the day name in capitals on the left and the
 * hours description right-aligned on the right. When the model has no description, the row shows a
 * localized "closed" string instead. The preview renders that closed case on a white background.
 */
package com.taltenex.venue.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.venue.R

@Composable
fun VenueOpeningHour(modifier: Modifier = Modifier, model: VenueOpeningHoursModel) {
    // The context is used only to load the "closed" fallback string for the description.
    val context = LocalContext.current
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The day name is a string resource id; it is resolved first and then upper-cased, so a
        // resource reading "Tuesday" is shown as "TUESDAY".
        EmbargoText(
            text = stringResource(model.dayName).uppercase(),
            color = AppTheme.colors.systemDarkGrey,
            style = AppTheme.typography.body2,
        )

        // Weight 1 makes this text fill all the width left after the day name, so End alignment
        // puts it against the row's right edge; a null description falls back to the closed
        // string.
        EmbargoText(
            text = model.description ?: context.getString(R.string.venue_detail_opening_hour_closed),
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.systemDarkGrey,
            style = AppTheme.typography.body2,
            textAlign = TextAlign.End
        )
    }
}

/**
 * A null description here shows how the closed fallback is displayed.
 */
@Preview
@Composable
fun VenueOpeningTimePreview() {
    EmbargoTheme {
        Column(modifier = Modifier.background(AppTheme.colors.systemWhite)) {
            VenueOpeningHour(
                model = VenueOpeningHoursModel(
                    dayName = R.string.tuesday,
                    description = null
                )
            )
        }
    }
}
