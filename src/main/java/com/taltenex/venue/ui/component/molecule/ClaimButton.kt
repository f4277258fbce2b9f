/*
 * Draws a claim button: an EmbargoButton at 80% of the available width, holding a centered row of
 * an icon, a small spacer and a label. The enabled flag goes to the button and also picks one tint
 * that the icon and label share, so disabled content turns grey. The click handler is passed
 * straight through from the caller.
 */
package com.taltenex.venue.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoButton
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.R

@Composable
fun ClaimButton(
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    EmbargoButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(0.8f),
        enabled = enabled,
        shape = AppTheme.shapes.roundedButton,
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = AppTheme.dimensions.XXX_SMALL_SPACE,
            ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Using one tone for both the icon and the text keeps them in step with enabled: white
            // when the button is clickable, grey otherwise.
            val contentTone = if (enabled) {
                AppTheme.colors.systemWhite
            } else {
                AppTheme.colors.systemGrey
            }
            // The icon is sized by the theme's NORMAL_SPACE dimension rather than a fixed dp
            // value, so it follows the theme's spacing scale.
            Icon(
                painter = painterResource(R.drawable.ic_open_box_red),
                contentDescription = stringResource(R.string.offer_detail_claim_description),
                modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE),
                tint = contentTone
            )
            Spacer(Modifier.width(AppTheme.dimensions.X_SMALL_SPACE))
            EmbargoText(
                text = stringResource(R.string.offer_detail_btn_claim_now),
                color = contentTone,
                style = AppTheme.typography.buttons
            )
        }
    }
}
