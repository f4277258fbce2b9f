/*
 * Previews OrderStatus inside a Box with the text "2", plus string, raw, two drawable and black
 * color resources from R.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.online_ordering.R

val orderStatusPreview: @Composable BoxScope.() -> Unit = {
    OrderStatus(
        Modifier, "2",
        R.string.order_status, R.raw.order_status_preparing,
        R.drawable.ic_order_status_preparing, R.drawable.ic_order_state_preparing, R.color.black
    )
}
