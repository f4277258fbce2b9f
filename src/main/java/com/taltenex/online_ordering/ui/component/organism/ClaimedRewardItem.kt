/*
 * Draws a claimed-reward card inside a padded rounded box: a centered confetti image with the
 * localized reward title, a divider, then the reward description beside a bin icon. The composable
 * keeps no state of its own. The caller supplies the text and handles deletion through the
 * callback.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.atom.RoundedBoxWithPaddingValues
import com.taltenex.ui_theme.AppTheme

/**
 * The modifier argument applies only to the outer box, and every inner element builds its own
 * Modifier. Deleting is entirely up to onDeletePressed, which runs on each tap of the bin icon
 * with no confirmation step here.
 */
@Composable
fun ClaimedRewardItem(
    modifier: Modifier = Modifier,
    description: String = "",
    onDeletePressed: () -> Unit
) {
    RoundedBoxWithPaddingValues(
        modifier = modifier,
        paddingValues = PaddingValues(
            horizontal = AppTheme.dimensions.X_SMALL_SPACE,
            vertical = AppTheme.dimensions.XX_SMALL_SPACE,
        ),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxWidth together with Arrangement.Center centers the image and title as one
            // group across the whole card width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                EmbargoImage(
                    imageRes = R.drawable.ic_confetti,
                    modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE)
                )
                Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
                EmbargoText(
                    text = stringResource(R.string.basket_your_reward_title),
                    color = AppTheme.colors.embargoGreen,
                    style = AppTheme.typography.buttons,
                )
            }

            // Equal XX_SMALL_SPACE gaps above and below the divider separate the header from the
            // description row.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
            EmbargoDivider()
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the description all the width the icon leaves. Long text
                // therefore wraps instead of pushing the bin icon off the end of the row.
                EmbargoText(
                    text = description,
                    modifier = Modifier.weight(1f),
                    color = AppTheme.colors.systemNavyBlue,
                    style = AppTheme.typography.buttons,
                )

                // Only this NORMAL_SPACE-sized icon is clickable. Its content description reuses
                // the shared delete-button label from ui_common so screen readers announce the
                // action.
                Icon(
                    painter = painterResource(R.drawable.ic_bin_red),
                    contentDescription = stringResource(com.taltenex.ui_common.R.string.delete_card_dialog_btn_delete),
                    modifier = Modifier
                        .size(AppTheme.dimensions.NORMAL_SPACE)
                        .clickable(onClick = onDeletePressed),
                    tint = AppTheme.colors.systemGrey,
                )
            }

        }
    }
}
