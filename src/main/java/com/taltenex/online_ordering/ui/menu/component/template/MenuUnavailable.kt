/*
 * Shows the "menu unavailable" message for a store, based on separate delivery and pickup
 * availability. The title is the time-based variant only when both modes are Upcoming. Below it
 * there is one subtitle line per mode, delivery first, and a mode that is Unavailable gets no
 * line. Each line's text comes from the Availability's string resource; for Upcoming, the day of
 * the week and the time are filled into that resource.
 */
package com.taltenex.online_ordering.ui.menu.component.template

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.extension.calendarDayOfWeekToString
import com.taltenex.online_ordering.ui.component.molecule.Availability
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun MenuUnavailable(
    deliveryAvailability: Availability,
    pickupAvailability: Availability
) {
    // Both modes must be Upcoming to get the time title. For example, delivery Upcoming with
    // pickup TooFarAway falls back to the generic title.
    val title = if (
        (deliveryAvailability is Availability.Upcoming) &&
        (pickupAvailability is Availability.Upcoming)
    ) R.string.menu_currently_unavailable_time_title
    else R.string.menu_currently_unavailable_title

    MenuNotAvailableContainer {
        EmbargoText(
            text = stringResource(title),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.h4,
            textAlign = TextAlign.Center
        )
        // The gap below the title is twice XX_SMALL_SPACE, because vertical padding is applied on
        // both sides of an empty Spacer.
        Spacer(modifier = Modifier.padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE))
        // If both modes are Unavailable, only the title is shown under the illustration.
        if (deliveryAvailability !is Availability.Unavailable) {
            // The when has no else branch, so a new Availability subtype needs a case here before
            // this compiles. For Upcoming, the day name and the time are passed in that order, so
            // the resource's placeholders must accept them in that order.
            EmbargoText(
                text = when (deliveryAvailability) {
                    is Availability.Available -> stringResource(deliveryAvailability.textRes)
                    is Availability.Unavailable -> stringResource(deliveryAvailability.textRes)
                    is Availability.Upcoming -> stringResource(
                        deliveryAvailability.textRes,
                        deliveryAvailability.dayOfWeek.calendarDayOfWeekToString(),
                        deliveryAvailability.time
                    )
                    is Availability.TooFarAway -> stringResource(deliveryAvailability.textRes)
                },
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.subtitle,
                textAlign = TextAlign.Center
            )
        }
        // The pickup line follows the delivery line directly, with no spacer between them, and
        // resolves its text the same way.
        if (pickupAvailability !is Availability.Unavailable) {
            EmbargoText(
                text = when (pickupAvailability) {
                    is Availability.Available -> stringResource(pickupAvailability.textRes)
                    is Availability.Unavailable -> stringResource(pickupAvailability.textRes)
                    is Availability.Upcoming -> stringResource(
                        pickupAvailability.textRes,
                        pickupAvailability.dayOfWeek.calendarDayOfWeekToString(),
                        pickupAvailability.time
                    )
                    is Availability.TooFarAway -> stringResource(pickupAvailability.textRes)
                },
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.subtitle,
                textAlign = TextAlign.Center
            )
        }
    }
}
