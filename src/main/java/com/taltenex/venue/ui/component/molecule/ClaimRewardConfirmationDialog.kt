/*
 * Shows a reward-claim confirmation dialog: a sand-clock animation, a title, a description, a
 * claim button and a note, stacked in a centred column, with a close icon laid over the top-right
 * corner. The function holds no state of its own. It passes the caller's dialogState to
 * EmbargoDialog and forwards taps to the two callbacks, so the caller decides when the dialog
 * shows or hides.
 */
package com.taltenex.venue.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.taltenex.ui_common.R as ui_commonR
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoDialog
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoIconButton
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.R

/**
 * This function itself never changes dialogState. After a claim or close, the caller must update
 * that state if the dialog should go away.
 */
@Composable
public fun ClaimRewardConfirmationDialog(
    modifier: Modifier = Modifier,
    dialogState: DialogState,
    onClaimClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // The dismiss request gets the same callback as the close icon, so the caller cannot tell a
    // dismissal from a tap on the close icon.
    EmbargoDialog(
        modifier = modifier,
        dialogState = dialogState,
        onDismissRequest = onCloseClicked,
        content = {
            Box(contentAlignment = Alignment.TopStart) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppTheme.dimensions.X_NORMAL_SPACE),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Crop scales the animation to fill its bounds and clips any overflow, rather
                    // than letterboxing it.
                    EmbargoLottieAnimation(
                        rawRes = R.raw.anim_sand_clock,
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))
                    EmbargoText(
                        text = stringResource(id = R.string.claim_reward_confirmation_dialog_title),
                        modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                        color = AppTheme.colors.embargoRed,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.h3,
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
                    EmbargoText(
                        text = stringResource(id = R.string.claim_reward_confirmation_dialog_description),
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.h2,
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
                    // The width fraction applies to the Column's width after its padding. For
                    // example, with 300dp left after padding, the button is 270dp wide, and
                    // centring leaves 15dp on each side.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth(0.9f)
                            .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
                        text = stringResource(id = R.string.claim_reward_confirmation_dialog_btn_claim),
                        onClick = onClaimClicked,
                    )
                    Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
                    EmbargoText(
                        text = stringResource(id = R.string.claim_reward_confirmation_dialog_make_sure),
                        color = AppTheme.colors.systemDarkGrey,
                        textAlign = TextAlign.Center,
                        style = AppTheme.typography.body1,
                    )
                }
                // The align modifier exists only inside BoxScope, so this button must stay a
                // direct child of the Box. Padding after align insets the icon from the corner.
                EmbargoIconButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(AppTheme.dimensions.NORMAL_SPACE),
                    iconResourceId = ui_commonR.drawable.ic_close,
                    onClick = onCloseClicked,
                    tint = AppTheme.colors.systemGrey,
                )
            }
        },
    )
}
