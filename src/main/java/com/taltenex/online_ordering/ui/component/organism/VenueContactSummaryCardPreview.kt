/*
 * Previews VenueContactSummaryCard inside a Box with two "Test" strings, a sample address, a
 * sample phone number and a true flag.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val venueContactSummaryCardPreview: @Composable BoxScope.() -> Unit = {
    VenueContactSummaryCard(
        Modifier,
        "Test", "Test", "1 Sample Street, Sampletown, UK, AB1 2CD",
        "+1555000000000", true
    )
}
