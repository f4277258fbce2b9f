/*
 * Shows a confirmation dialog after a reward is added to the basket. The dialog has a close icon
 * in the top-right corner, then a centred image, a title and a description, all stacked from the
 * top. The caller owns both visibility through dialogState and the close action through
 * onCloseClicked.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoDialog
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * This function only passes dialogState to EmbargoDialog and never changes it. The default
 * onCloseClicked does nothing, so the close icon has no effect unless the caller supplies a
 * handler that updates the state.
 */
@Composable
fun OnlineOrderingRewardAddedDialog(
    modifier: Modifier = Modifier,
    dialogState: DialogState,
    onCloseClicked: () -> Unit = {}
) {
    EmbargoDialog(
        modifier = modifier,
        dialogState = dialogState
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimensions.X_NORMAL_SPACE),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The row is exactly as tall as the close icon, so it reserves the icon's space
            // without adding extra gap. The icon's own align(TopEnd) overrides the box's TopStart
            // default and puts it at the right edge.
            Box(
                modifier = Modifier
                    .height(AppTheme.dimensions.NORMAL_SPACE)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the icon's NORMAL_SPACE square responds to taps. No content description is
                // passed for this icon.
                EmbargoImage(
                    modifier = Modifier
                        .size(AppTheme.dimensions.NORMAL_SPACE)
                        .align(Alignment.TopEnd)
                        .clickable { onCloseClicked() },
                    imageRes = com.taltenex.online_ordering.R.drawable.ic_close
                )
            }
            // defaultMinSize only sets a 100dp floor, so a larger drawable can make the image
            // bigger. The accessibility description reuses the title text.
            EmbargoImage(
                modifier = Modifier.defaultMinSize(100.dp, 100.dp),
                imageRes = R.drawable.ic_basket_reward_added,
                contentDescription = stringResource(R.string.dialog_reward_added_title)
            )
            Spacer(Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
            EmbargoText(
                text = stringResource(
                    id = R.string.dialog_reward_added_title
                ), style = AppTheme.typography.h2, color = AppTheme.colors.systemNavyBlue, textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(AppTheme.dimensions.LARGE_SPACE))
            EmbargoText(
                text = stringResource(
                    id = R.string.dialog_reward_added_description
                ), style = AppTheme.typography.subtitle, color = AppTheme.colors.systemGrey, textAlign = TextAlign.Center
            )
            // This bottom spacer keeps a gap between the description and the dialog's lower
            // padding.
            Spacer(Modifier.height(AppTheme.dimensions.X_LARGE_SPACE))
        }
    }
}
