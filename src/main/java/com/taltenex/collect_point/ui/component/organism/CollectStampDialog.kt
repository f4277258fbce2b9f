/*
 * Shows a stamp-collection dialog that switches among four animated panels: scanning, failure with
 * retry, success with a reward card, and success with optional tipping. The panel shown depends on
 * the CollectStampDialogType passed in. On each recomposition, CollectStampDialog derives one
 * visibility flag per panel and passes it to the matching private mode composable. All four panels
 * are stacked and centred in the dialog's BoxScope, so the visible one animates in while any other
 * animates out. Each panel is wrapped in CollectStampAnimation, which fades and expands on entry
 * and fades and shrinks on exit. Close, retry, skip, add-tip and animation-end events are passed
 * back to the caller through the callbacks.
 */
package com.taltenex.collect_point.ui.component.organism

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.collect_point.R
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoDialog
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.CollectionOfferCard
import com.taltenex.ui_common.component.molecule.CollectionOfferCardModel
import com.taltenex.ui_common.component.molecule.EmbargoIconButton
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.molecule.SecondaryButton
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * Callers switch panels by passing a different type. onAnimationEndListener receives the
 * remembered selectedVenueId, while onAddTip receives the venueId of the current SuccessCollection
 * type.
 */
@Composable
fun CollectStampDialog(
    modifier: Modifier = Modifier,
    dialogState: DialogState,
    type: CollectStampDialogType = CollectStampDialogType.Initial,
    onCloseClicked: () -> Unit,
    onRetry: () -> Unit,
    onAnimationEndListener: (selectedVenueId: Int) -> Unit,
    onSkip: () -> Unit,
    onAddTip: (selectedVenueId: Int) -> Unit
) {
    // The context resolves resource ids carried by the type, the failure reason and the success
    // description, into strings inside the when expressions below.
    val context = LocalContext.current

    EmbargoDialog(
        modifier = modifier,
        dialogState = dialogState
    ) {
        // The close button is pinned to the top-end corner of the dialog box, outside every panel,
        // so it is present whatever the type.
        EmbargoIconButton(
            icon = R.drawable.ic_close,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = AppTheme.dimensions.NORMAL_SPACE)
                .padding(end = AppTheme.dimensions.NORMAL_SPACE),
            onClick = onCloseClicked
        )
        // These values are remembered across recompositions. The three Boolean flags are reset and
        // then reassigned from type every time, so only selectedVenueId carries a value over from
        // an earlier type.
        var initialMode by remember { mutableStateOf(false) }
        var selectedVenueId by remember { mutableStateOf(0) } // id = 0 is failed Mode or initialMode
        var failedCollection by remember { mutableStateOf(false) }
        var successCollectionWithReward by remember { mutableStateOf(false) }

        // Resetting the flags before the when means at most one of them is true. For example,
        // moving from FailedCollection to Initial clears failedCollection before initialMode is
        // set.
        initialMode = false
        successCollectionWithReward = false
        failedCollection = false

        when (type) {
            is CollectStampDialogType.Initial -> {
                initialMode = true
            }
            is CollectStampDialogType.SuccessCollection -> {
                // This remembered id outlives the type that set it. The animation-end callback
                // therefore reports the last SuccessCollection id seen, or 0 if there has been
                // none.
                selectedVenueId = type.id
            }
            is CollectStampDialogType.SuccessCollectionWithReward -> {
                successCollectionWithReward = true
            }
            is CollectStampDialogType.FailedCollection -> {
                failedCollection = true
            }
        }

        // The panels are composed in this order inside the same Box. During a transition, a panel
        // composed later draws over an earlier one that is still animating.
        InitialMode(initialMode)

        // For other types the description becomes empty. While this panel fades out after the type
        // changes, it is recomposed with that empty string.
        FailedCollectionMode(
            description = when (type) {
                is CollectStampDialogType.FailedCollection -> context.getString(type.reason)
                else -> ""
            },
            failedCollection = failedCollection,
            onRetry = onRetry
        )

        // The model is null unless the type is the reward variant, and the panel leaves out the
        // offer card when it is null. Its end listener does nothing, so only the plain success
        // panel reports the end of its animation.
        SuccessCollectionWithRewardMode(
            model = if (type is CollectStampDialogType.SuccessCollectionWithReward)
                type.collectionOfferCardModel
            else
                null,
            successCollectionWithReward = successCollectionWithReward,
            onAnimationEndListener = {}
        )

        // The success panel's visibility comes from the current type. Only the SuccessCollection
        // branch assigns selectedVenueId, and the reset above does not touch it.
        SuccessCollectionMode(
            description = when (type) {
                is CollectStampDialogType.SuccessCollection -> context.getString(type.description)
                else -> ""
            },
            successCollection = type is CollectStampDialogType.SuccessCollection,
            doesTipping = if (type is CollectStampDialogType.SuccessCollection) type.doesTipping else false,
            onAddTip = onAddTip,
            onSkip = onSkip,
            onAnimationEndListener = {
                onAnimationEndListener(selectedVenueId)
            },
            selectedVenueId = if (type is CollectStampDialogType.SuccessCollection) type.venueId else -1
        )
    }
}

/**
 * Shows the QR scanning animation in the centre. animationDelay defaults to 0 here, not 300, so
 * with the default the expansion starts at once and the fade starts after 100 ms.
 */
@Composable
private fun BoxScope.InitialMode(
    initialMode: Boolean,
    animationDelay: Int = 0,
) {
    CollectStampAnimation(
        modifier = Modifier.align(Alignment.Center),
        visible = initialMode,
        animationDelay = animationDelay
    ) {
        EmbargoLottieAnimation(
            modifier = Modifier,
            rawRes = R.raw.anim_qr_code,
        )
    }
}

/**
 * Plays the success animation with the description overlaid. When doesTipping is true, skip and
 * add-tip buttons appear below. The caller passes selectedVenueId as the SuccessCollection
 * venueId, or -1 for other types.
 */
@Composable
private fun BoxScope.SuccessCollectionMode(
    description: String,
    successCollection: Boolean,
    doesTipping: Boolean,
    selectedVenueId: Int,
    onAddTip: (selectedVenueId: Int) -> Unit,
    onSkip: () -> Unit,
    onAnimationEndListener: () -> Unit
) {
    CollectStampAnimation(
        modifier = Modifier.align(Alignment.Center),
        visible = successCollection
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimensions.NORMAL_SPACE),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The animation and the text are both aligned to the top centre of this box, which is
            // 80% of the column width, so the description overlays the top of the animation.
            Box(
                modifier = Modifier
                    .fillMaxWidth(.8f)
                    .aspectRatioHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                // The animation is limited to one iteration and given the end listener, which the
                // caller wraps to report its remembered venue id.
                EmbargoLottieAnimation(
                    modifier = Modifier.align(Alignment.TopCenter),
                    rawRes = R.raw.anim_success_collection,
                    numberOfIterations = 1,
                    onAnimationEndListener = onAnimationEndListener
                )
                EmbargoText(
                    text = description,
                    color = AppTheme.colors.embargoRed,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(Alignment.TopCenter),
                    style = AppTheme.typography.h2
                )
            }

            // Without tipping, the panel shows only the animation and the description, with no
            // buttons at all.
            if (doesTipping) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    val modifier: Modifier
                    val align: TextAlign

                    // This compares the whole language tag with "pl" exactly, so a tag such as
                    // "pl-PL" takes the else branch. In both branches the text is centred, and
                    // only the vertical padding of XXX_SMALL_SPACE differs.
                    if (Locale.current.toLanguageTag() == "pl") {
                        modifier = Modifier
                        align = TextAlign.Center
                    } else {
                        modifier = Modifier
                            .padding(vertical = AppTheme.dimensions.XXX_SMALL_SPACE)
                        align = TextAlign.Center
                    }

                    // Both buttons have weight 1f, so they split the row width left over after the
                    // X_SMALL_SPACE spacer equally.
                    SecondaryButton(
                        onClick = onSkip,
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.skip_button_text),
                        contentModifier = modifier
                    )
                    Spacer(modifier = Modifier.width(AppTheme.dimensions.X_SMALL_SPACE))
                    PrimaryButton(
                        text = stringResource(id = R.string.add_tip_text),
                        contentModifier = modifier,
                        textAlign = align,
                        onClick = { onAddTip(selectedVenueId) },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}

/**
 * Shows the reward animation with a title near the top and a message at the bottom of a box 95% of
 * the width, then an offer card below it. No iteration count is passed, so EmbargoLottieAnimation
 * uses its default.
 */
@Composable
private fun BoxScope.SuccessCollectionWithRewardMode(
    model: CollectionOfferCardModel?,
    successCollectionWithReward: Boolean,
    onAnimationEndListener: () -> Unit
) {
    CollectStampAnimation(
        modifier = Modifier.align(Alignment.Center),
        visible = successCollectionWithReward
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimensions.NORMAL_SPACE)
                .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                .padding(bottom = AppTheme.dimensions.X_LARGE_SPACE),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth(.95f)
                    .aspectRatioHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                EmbargoLottieAnimation(
                    modifier = Modifier.align(Alignment.TopCenter),
                    rawRes = R.raw.anim_success_collection_with_reward,
                    onAnimationEndListener = onAnimationEndListener
                )
                // The title sits X_NORMAL_SPACE below the top centre, and the 80%-wide message
                // sits at the bottom centre, so both overlay the same animation box.
                EmbargoText(
                    text = stringResource(R.string.collection_stamp_dialog_success_with_reward_title),
                    color = AppTheme.colors.embargoRed,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(top = AppTheme.dimensions.X_NORMAL_SPACE),
                    style = AppTheme.typography.h2
                )
                EmbargoText(
                    text = stringResource(R.string.collection_stamp_dialog_success_with_reward_message),
                    modifier = Modifier
                        .fillMaxWidth(.8f)
                        .align(Alignment.BottomCenter),
                    color = AppTheme.colors.systemDarkGrey,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.subtitle,
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            // This panel stays composed while hidden or exiting, and the model is null for every
            // type except the reward one, so the card is skipped in those states.
            if (model != null) {
                CollectionOfferCard(
                    model = model
                )
            }
        }
    }
}

/**
 * Stacks a title, the resolved failure reason, a failure animation 24% of the width wide, and a
 * retry button 60% wide. The button calls onRetry directly.
 */
@Composable
private fun BoxScope.FailedCollectionMode(
    description: String,
    failedCollection: Boolean,
    onRetry: () -> Unit
) {
    CollectStampAnimation(
        modifier = Modifier.align(Alignment.Center),
        visible = failedCollection
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimensions.NORMAL_SPACE),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            EmbargoText(
                text = stringResource(R.string.collection_stamp_dialog_failed_title),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.h1
            )
            EmbargoText(
                text = description,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.systemDarkGrey,
                style = AppTheme.typography.subtitle,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            EmbargoLottieAnimation(
                modifier = Modifier
                    .fillMaxWidth(.24f)
                    .aspectRatioHeight(),
                rawRes = R.raw.anim_failed_collection,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
            SecondaryButton(
                text = stringResource(id = R.string.collection_stamp_dialog_failed_btn_retry),
                onClick = onRetry,
                modifier = Modifier.fillMaxWidth(.6f),
            )
        }
    }
}

/**
 * With the default delay of 300, the expansion runs from 300 to 1300 ms and the fade-in from 400
 * to 1400 ms. On exit, the fade-out runs from 0 to 1000 ms while the shrink runs from 500 to 1500
 * ms. A panel therefore becomes transparent before it finishes shrinking, and the next panel
 * starts entering while the previous one is still fading.
 */
@Composable
private fun CollectStampAnimation(
    modifier: Modifier = Modifier,
    visible: Boolean,
    animationDelay: Int = 300,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = fadeIn(
            animationSpec = tween(durationMillis = 1000, delayMillis = animationDelay + 100),
            initialAlpha = 0f
        ) + expandIn(
            expandFrom = Alignment.Center,
            animationSpec = tween(durationMillis = 1000, delayMillis = animationDelay)
        ),
        exit = fadeOut(
            targetAlpha = 0f,
            animationSpec = tween(durationMillis = 1000, delayMillis = 0)
        ) + shrinkOut(
            shrinkTowards = Alignment.Center,
            animationSpec = tween(durationMillis = 1000, delayMillis = 500)
        ),
        content = content
    )
}

/**
 * This preview composes only the theme wrapper with no content inside it.
 */
@Preview(
    showBackground = true
)
@Composable
private fun RequestBluetoothDialogPreview() {

    EmbargoTheme {
    }
}
