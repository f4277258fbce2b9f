/*
 * Draws one tappable status row for a pending order, with the order number at the leading edge and
 * the status text, status icon and a right arrow at the trailing edge. A tap anywhere on the row
 * calls onClicked, with no ripple. The status text and icon come from the textRes and imageRes of
 * pendingOrder.orderStatus, so each status value must supply both resources.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme

/**
 * pendingOrder.id is passed as the format argument of R.string.order_number, so that string must
 * hold a matching placeholder.
 */
@Composable
fun OrderStatusBar(
    modifier: Modifier = Modifier,
    pendingOrder: PendingOrder,
    onClicked: () -> Unit
) {
    // Modifier order matters here: the gradient and the click area come before the padding, so
    // both cover the full row. The caller's modifier is chained last, so it applies inside that
    // padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        AppTheme.colors.colorGradiantOne,
                        AppTheme.colors.colorGradiantTwo
                    )
                ),
                shape = AppTheme.shapes.topSheetShape
            )
            .rippleLessClickable(onClick = onClicked)
            .padding(
                vertical = AppTheme.dimensions.X_SMALL_SPACE,
                horizontal = AppTheme.dimensions.X_NORMAL_SPACE,
            )
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(
            space = AppTheme.dimensions.X_SMALL_SPACE
        )
    ) {
        EmbargoText(
            text = stringResource(R.string.order_number, pendingOrder.id),
            color = AppTheme.colors.systemWhite,
            style = AppTheme.typography.body1
        )

        // The weighted spacer takes all leftover width and pushes the status text and both icons
        // to the trailing edge. spacedBy still adds X_SMALL_SPACE on each side of it.
        Spacer(modifier = Modifier.weight(1f))

        EmbargoText(
            text = stringResource(pendingOrder.orderStatus.textRes),
            color = AppTheme.colors.systemWhite,
            style = AppTheme.typography.body1
        )
        // Color.Unspecified keeps the drawable's own colours, while the arrow below is tinted
        // white.
        Icon(
            painter = painterResource(pendingOrder.orderStatus.imageRes),
            contentDescription = stringResource(pendingOrder.orderStatus.textRes),
            modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
            tint = Color.Unspecified
        )
        // The arrow takes the same status text as its content description as the status icon.
        Icon(
            painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = stringResource(pendingOrder.orderStatus.textRes),
            modifier = Modifier.size(AppTheme.dimensions.X_SMALL_SPACE),
            tint = AppTheme.colors.systemWhite
        )
    }
}
