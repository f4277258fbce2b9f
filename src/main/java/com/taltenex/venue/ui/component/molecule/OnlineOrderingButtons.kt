/*
 * Lays out two order-online options side by side, delivery on the left and pickup on the right.
 * Each option has its own enabled flag and forwards clicks to its own callback. Every parameter
 * has a default, so a bare call passes false for both flags and gives both options no-op click
 * handlers.
 */
package com.taltenex.venue.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.taltenex.venue.R
import com.taltenex.venue.ui.component.atom.OrderOnline
import com.taltenex.ui_theme.AppTheme

@Composable
fun OnlineOrderingButtons(
    modifier: Modifier = Modifier,
    doesPickup: Boolean = false,
    doesDelivery: Boolean = false,
    onOrderOnlineDeliveryClicked: () -> Unit = { },
    onOrderOnlinePickupClicked: () -> Unit = { },
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both options use weight(1f), so they split the width left after the fixed spacer into
        // two equal halves.
        OrderOnline(
            modifier = Modifier.weight(1f),
            imageRes = R.drawable.ic_delivery_type,
            text = stringResource(R.string.delivery),
            isEnabled = doesDelivery,
            onClick = { onOrderOnlineDeliveryClicked() }
        )

        // This spacer has a fixed width and no weight, so it is measured first and excluded from
        // the halves shared by the two options.
        Spacer(modifier = Modifier.width(AppTheme.dimensions.X_SMALL_SPACE))

        OrderOnline(
            modifier = Modifier.weight(1f),
            imageRes = R.drawable.ic_pickup_type,
            text = stringResource(R.string.pick_up),
            isEnabled = doesPickup,
            onClick = { onOrderOnlinePickupClicked() }
        )
    }
}
