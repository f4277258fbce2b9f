/*
 * Shows the detail screen for a single offer and routes the user's actions on it back to
 * OfferDetailViewModel. OfferDetailUi gets the view model from Hilt and collects its one-off side
 * effects into navigation callbacks, map opening or dialog visibility. InitOfferDetail turns the
 * model's state flow into Compose state and passes each new value to OfferDetailTemplate.
 * OfferDetailTemplate is stateless: it draws only from the OfferDetailViewState it is given and
 * reports clicks through lambdas, so a preview can render it without a view model. A claim can
 * pass through a confirmation dialog: the model's OpenConfirmationDialog side effect opens it, and
 * its claim button sends ClaimConfirmed back to the model.
 */
package com.taltenex.venue.ui.offer_detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoIconButton
import com.taltenex.ui_common.component.molecule.InfoDialog
import com.taltenex.ui_common.component.molecule.LockedOfferState
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_common.utils.openMap
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.venue.R
import com.taltenex.venue.ui.component.molecule.ClaimButton
import com.taltenex.venue.ui.component.molecule.ClaimOnlineOrderingButton
import com.taltenex.venue.ui.component.molecule.ClaimRewardConfirmationDialog
import com.taltenex.venue.ui.component.molecule.OfferDetailsClaimTypeTag
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.text.toIntOrNull

/**
 * Screen entry point. The four callbacks are how this screen leaves itself.
 * navigateToCollectReward receives a venue id and an offer id in that order, and
 * navigateToOnlineOrdering receives a scheme id.
 */
@Composable
fun OfferDetailUi(
    onCloseRequested: () -> Unit,
    navigateToCollectReward: (Int, Int) -> Unit,
    navigateToOnlineOrdering: (Int) -> Unit,
    navigateToSignUpAsGuest: () -> Unit
) {
    // Scoped by Hilt to the current navigation destination, so recompositions reuse the same model
    // and its container.
    val model = hiltViewModel<OfferDetailViewModel>()
    // The side-effect collector is launched in this scope. The scope is cancelled when
    // OfferDetailUi leaves composition, which stops the collection.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Each dialog is shown or hidden by assigning a new DialogState. The mutableStateOf write is
    // what makes the dialog composable below recompose. Both dialogs start hidden.
    var claimRewardConfirmationDialogState by remember { mutableStateOf(DialogState(false)) }
    var trialExpiredDialogState by remember { mutableStateOf(DialogState(false)) }

    // Keyed on the model, so the block does not run again on ordinary recompositions. It only
    // starts when the model instance changes.
    LaunchedEffect(model) {
        // Each side effect is handled once as it arrives. Side effects are one-off events, unlike
        // stateFlow, which is rendered from its latest value.
        model.container.sideEffectFlow.onEach { sideEffect ->
            when (sideEffect) {
                is OfferDetailSideEffect.OpenMap -> {
                    // Hands the side effect's location and address to the openMap extension on the
                    // current Context.
                    context.openMap(sideEffect.location, sideEffect.address)
                }
                is OfferDetailSideEffect.OpenCollectReward -> {
                    // The venue id comes first and the offer id second, matching the order of
                    // navigateToCollectReward's parameters.
                    navigateToCollectReward(sideEffect.venueId, sideEffect.offerId)
                }
                is OfferDetailSideEffect.NavigateToOnlineOrderingSelection -> {
                    navigateToOnlineOrdering(sideEffect.schemeId)
                }
                // Side effects without arguments are matched by equality instead of is, because
                // they are single objects.
                OfferDetailSideEffect.OpenConfirmationDialog -> {
                    // Writing Compose state from the collector recomposes the screen and shows
                    // ClaimRewardConfirmationDialog.
                    claimRewardConfirmationDialogState = DialogState(true)
                }
                OfferDetailSideEffect.OpenTrialExpiredDialog -> {
                    trialExpiredDialogState = DialogState(true)
                }
            }
        }.launchIn(coroutineScope)
    }

    // Composed on every pass, but visible only while trialExpiredDialogState holds true. The close
    // button is enabled, so the user can dismiss it without signing up.
    InfoDialog(
        dialogState = trialExpiredDialogState,
        title = stringResource(id = R.string.trial_period_expire_dialog_title),
        description = stringResource(id = R.string.trial_period_expire_dialog_description),
        buttonText = stringResource(id = R.string.trial_period_expire_dialog_button),
        displayCloseButton = true,
        positiveAction = {
            trialExpiredDialogState = DialogState(false)
            navigateToSignUpAsGuest.invoke()
        },
        onDismissRequest = {
            trialExpiredDialogState = DialogState(false)
        }
    )

    // The second step of a confirmed claim. The model's OpenConfirmationDialog side effect shows
    // this dialog, and its claim button sends ClaimConfirmed.
    ClaimRewardConfirmationDialog(
        dialogState = claimRewardConfirmationDialogState,
        onClaimClicked = {
            claimRewardConfirmationDialogState = DialogState(false)
            model.dispatchIntent(OfferDetailIntent.ClaimConfirmed)
        },
        onCloseClicked = {
            claimRewardConfirmationDialogState = DialogState(false)
        }
    )

    // The claim buttons only send intents. Whether a click opens the confirmation dialog, the
    // trial-expired dialog or navigates is left to the model's side effects.
    InitOfferDetail(
        model = model,
        onClaimClicked = { model.dispatchIntent(OfferDetailIntent.ClaimClicked) },
        onCloseClicked = onCloseRequested,
        onClaimOnlineClicked = { model.dispatchIntent(OfferDetailIntent.ClaimViaOnlineOrderingClicked) }
    )
}

/**
 * Splits state collection from drawing, so OfferDetailTemplate can be called with a plain state
 * value.
 */
@Composable
private fun InitOfferDetail(
    model: OfferDetailViewModel,
    onClaimClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onClaimOnlineClicked: () -> Unit
) {
    // collectAsState subscribes to the model's state flow. Every new OfferDetailViewState replaces
    // state and recomposes the template.
    val state by model.container.stateFlow.collectAsState()
    // The callbacks are passed by name because OfferDetailTemplate declares onClaimOnlineClicked
    // before onCloseClicked. Positional arguments would swap them.
    OfferDetailTemplate(
        state,
        onClaimClicked = onClaimClicked,
        onCloseClicked = onCloseClicked,
        onClaimOnlineClicked = onClaimOnlineClicked
    )
}

/**
 * Stateless layout. It is drawn only from state, and each callback defaults to a no-op, which the
 * preview relies on.
 */
@Composable
internal fun OfferDetailTemplate(
    state: OfferDetailViewState,
    onClaimClicked: () -> Unit = {},
    onClaimOnlineClicked: () -> Unit = {},
    onCloseClicked: () -> Unit = {}
) {
    // Used for the plural lock text and for the fallback day and closed strings.
    val context = LocalContext.current
    // The whole page scrolls as a single column. Each child is sized by its content, not by the
    // screen height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.systemWhite)
            .verticalScroll(rememberScrollState())
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.dimensions.X_NORMAL_SPACE),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weight lets the title take the width left after the close button, so a long
            // title wraps and does not push the button off the row.
            EmbargoText(
                text = state.title,
                modifier = Modifier.weight(1f),
                style = AppTheme.typography.h2
            )
            EmbargoIconButton(
                icon = R.drawable.ic_close,
                onClick = onCloseClicked
            )
        }
        // The spacer and the subtitle are added only together, so a hidden subtitle leaves no
        // extra gap under the title.
        if (state.displaySubTitle) {
            androidx.compose.foundation.layout.Spacer(
                modifier = Modifier.height(
                    AppTheme.dimensions.XXX_SMALL_SPACE
                )
            )
            EmbargoText(
                text = state.subtitle,
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                style = AppTheme.typography.body2
            )
        }
        Column(
            modifier = Modifier
                .background(AppTheme.colors.systemOffWhite)
                .padding(
                    vertical = AppTheme.dimensions.NORMAL_SPACE,
                    horizontal = AppTheme.dimensions.SMALL_SPACE
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The clip rounds the image and every badge drawn over it, because each badge is
            // constrained inside this layout.
            ConstraintLayout(
                modifier = Modifier
                    .clip(AppTheme.shapes.roundedCorner10)
            ) {
                // All four refs are created on every pass. A ref whose composable is skipped by
                // the conditions below is simply left unused.
                val (image, limitedBox, usesBox, lockBox) = createRefs()
                // The image is constrained with no links, so it sits at the layout's origin and
                // sets its size. The badges are positioned against it or against the parent. The
                // aspectRatioHeight extension is passed 0.5f.
                EmbargoImage(
                    state.offerImage,
                    Modifier
                        .fillMaxWidth()
                        .aspectRatioHeight(0.5f)
                        .constrainAs(image) {},
                    contentScale = ContentScale.Crop,
                    contentDescription = stringResource(
                        R.string.offer_detail_image_content_description
                    )
                )

                // The is check smart-casts lockDescription, which allows stampsToCollect to be
                // read below. A locked offer whose description is a different LockedOfferState
                // falls through to the else branch and may show the uses badge instead.
                if (state.isLocked && state.lockDescription is LockedOfferState.NotEnoughStamps) {
                    // A translucent white strip anchored to the bottom-end corner of the image. It
                    // carries the lock icon and the stamp message.
                    Row(
                        modifier = Modifier
                            .background(AppTheme.colors.systemWhite.copy(alpha = 0.75f))
                            .constrainAs(lockBox) {
                                bottom.linkTo(parent.bottom)
                                end.linkTo(parent.end)
                                width = Dimension.fillToConstraints
                            },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painterResource(R.drawable.ic_lock_navy),
                            contentDescription = stringResource(R.string.offer_card_lock_icon_content_description),
                            contentScale = ContentScale.Inside,
                        )
                        // The count is passed twice: once to choose the plural form and once as
                        // the format argument. For example, 3 selects the form for several stamps
                        // and fills the 3 into it.
                        EmbargoText(
                            text = context.resources.getQuantityString(
                                R.plurals.offer_card_lock_description_collect_point,
                                state.lockDescription.stampsToCollect,
                                state.lockDescription.stampsToCollect
                            ),
                            maxLines = 2,
                            style = AppTheme.typography.buttons
                        )
                    }
                } else {
                    val startGuideline = AppTheme.dimensions.X_SMALL_SPACE
                    // Any value that does not parse as an integer becomes 1, which still shows the
                    // badge. For example, "5" gives 5 and shows "5", "abc" gives 1 and shows
                    // "abc", and "150" gives 150 and hides the badge.
                    val uses = state.uses.toIntOrNull() ?: 1
                    // Only values below 100 get the badge. The badge prints the raw uses string,
                    // not the parsed number.
                    if (uses < 100) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .clip(AppTheme.shapes.roundedButton)
                                .border(
                                    AppTheme.dimensions.BUTTON_BORDER_SIZE,
                                    AppTheme.colors.systemLinkBlue,
                                    AppTheme.shapes.roundedButton
                                )
                                .background(AppTheme.colors.systemWhite)
                                .padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE)
                                .constrainAs(usesBox) {
                                    // Pinned to the top of the layout and inset from the image's
                                    // start edge by startGuideline. wrapContent lets the pill stay
                                    // as narrow as its icon and text.
                                    top.linkTo(parent.top)
                                    start.linkTo(image.start, margin = startGuideline)
                                    width = Dimension.wrapContent
                                }
                        ) {
                            Icon(
                                painterResource(R.drawable.ic_multiplication),
                                contentDescription = stringResource(R.string.offer_detail_used_content_description),
                                modifier = Modifier.size(AppTheme.dimensions.XX_SMALL_SPACE),
                                tint = AppTheme.colors.systemLinkBlue
                            )
                            androidx.compose.foundation.layout.Spacer(
                                modifier = Modifier.width(
                                    AppTheme.dimensions.XXX_SMALL_SPACE
                                )
                            )
                            EmbargoText(
                                text = state.uses,
                                modifier = Modifier.padding(top = AppTheme.dimensions.SUPER_SMALL_SPACE),
                                color = AppTheme.colors.systemLinkBlue,
                                style = AppTheme.typography.h3
                            )
                        }
                    }
                }

                // Set apart from the lock and uses branches, so the limited ribbon can appear
                // together with either one. It sits at the image's bottom-start corner, while the
                // lock strip sits at the bottom-end corner.
                if (state.isLimited) {
                    EmbargoText(
                        text = stringResource(id = R.string.offer_card_limited_offer),
                        modifier = Modifier
                            .clip(AppTheme.shapes.rightRoundedCorner50)
                            .background(AppTheme.colors.systemLinkBlue)
                            .padding(horizontal = AppTheme.dimensions.X_SMALL_SPACE)
                            .padding(top = AppTheme.dimensions.XXX_SMALL_SPACE)
                            .constrainAs(limitedBox) {
                                bottom.linkTo(image.bottom)
                                start.linkTo(image.start)
                            },
                        color = AppTheme.colors.systemWhite,
                        style = AppTheme.typography.body1
                    )
                }
            }
            Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
            EmbargoText(
                text = stringResource(R.string.offer_detail_availability_title),
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.buttons
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    AppTheme.dimensions.XX_SMALL_SPACE
                )
            ) {
                // A null days value means no day restriction, so it is shown as the all-week
                // string.
                val days = state.days ?: context.getString(R.string.claim_offer_all_week)

                EmbargoText(
                    text = days,
                    modifier = Modifier
                        .weight(1f)
                        .clip(AppTheme.shapes.roundedButton)
                        .background(AppTheme.colors.systemWhite)
                        .padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE)
                        .padding(vertical = AppTheme.dimensions.XXX_SMALL_SPACE),
                    style = AppTheme.typography.body1,
                    textAlign = TextAlign.Center
                )
                val time = state.time
                // A null time, a time without opening hours, or any other null result shows the
                // all-day text. The elvis operator applies to the whole when expression, so the
                // null branch also ends on the all-day text. Closed comes before the time text, so
                // a closed day never shows hours.
                val hours = when {
                    time == null -> null
                    !time.displayOpeningHours -> stringResource(R.string.offer_detail_all_day_text)
                    time.isClosed -> context.getString(R.string.venue_detail_opening_hour_closed)
                    else -> time.time
                } ?: stringResource(R.string.offer_detail_all_day_text)
                EmbargoText(
                    text = hours,
                    modifier = Modifier
                        .weight(1f)
                        .clip(AppTheme.shapes.roundedButton)
                        .background(AppTheme.colors.systemWhite)
                        .padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE)
                        .padding(vertical = AppTheme.dimensions.XXX_SMALL_SPACE),
                    style = AppTheme.typography.body1,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            // The three claim-type tags are centered as a group, with a fixed gap between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.spacedBy(
                    AppTheme.dimensions.XX_SMALL_SPACE,
                    Alignment.CenterHorizontally
                )
            ) {
                // In-store is always enabled. Delivery and pickup follow the venue's online
                // ordering flags.
                OfferDetailsClaimTypeTag(
                    R.drawable.ic_store,
                    R.string.offer_detail_instore_text,
                    enabled = true
                )
                OfferDetailsClaimTypeTag(
                    R.drawable.ic_delivery,
                    R.string.offer_detail_delivery_text,
                    enabled = state.doesOnlineOrderingDelivery
                )
                OfferDetailsClaimTypeTag(
                    R.drawable.ic_pickup,
                    R.string.offer_detail_pickup_text,
                    enabled = state.doesOnlineOrderingPickup
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
            // Enabled only when the offer can be claimed and the venue is active. Either flag
            // being false turns the button off.
            ClaimButton(
                enabled = state.isClaimButtonEnabled && state.isVenueActive,
                onClick = onClaimClicked
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
            // The online ordering caption and its button appear only together. The button uses the
            // same two-flag rule as ClaimButton.
            if (state.displayOnlineOrderingButton) {
                EmbargoText(
                    text = stringResource(R.string.offer_detail_online_ordering_btn_sub_text),
                    color = AppTheme.colors.systemNavyBlue,
                    style = AppTheme.typography.buttons
                )
                Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
                ClaimOnlineOrderingButton(
                    enabled = state.isClaimButtonEnabled && state.isVenueActive,
                    text = state.claimOnlineOrderButtonText,
                    onClaimOnlineClicked
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
            EmbargoText(
                text = stringResource(R.string.offer_detail_claim_description),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.overLine
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
        }
        // Draws the loyalty logo across the seam between the off-white claim section and the white
        // lower page.
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            val (logo, logoBackground) = createRefs()
            // The band is half as tall as the logo and painted the same off-white as the section
            // above. The logo is top-aligned to it, so its upper half appears to belong to that
            // section.
            Box(
                modifier = Modifier
                    .background(AppTheme.colors.systemOffWhite)
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.X_LARGE_SPACE / 2)
                    .constrainAs(logoBackground) {
                        top.linkTo(parent.top)
                    }
            )
            // Linked to both parent edges, which centers the logo horizontally.
            EmbargoImage(
                state.loyaltyLogo,
                Modifier
                    .clip(AppTheme.shapes.roundedButton)
                    .size(AppTheme.dimensions.X_LARGE_SPACE)
                    .constrainAs(logo) {
                        top.linkTo(logoBackground.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentScale = ContentScale.Crop,
                contentDescription = stringResource(
                    com.taltenex.ui_common.R.string.venue_card_loyalty_logo_content_description
                )
            )
        }
        // Venue name and address are centered under the logo. The address is center-aligned, so
        // wrapped lines stay centered.
        Column(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                EmbargoText(
                    text = state.venueName,
                    color = AppTheme.colors.systemNavyBlue,
                    style = AppTheme.typography.buttons
                )
                Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))
                EmbargoText(
                    text = state.address,
                    color = AppTheme.colors.systemDarkGrey,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.body2
                )
            }
        }
        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
    }
}

/**
 * Renders the template from a default OfferDetailViewState with the no-op callbacks, so no view
 * model or Hilt setup is needed.
 */
@Preview
@Composable
fun OfferDetailPreview() {
    // EmbargoTheme supplies the colors, typography, shapes and dimensions that AppTheme reads
    // throughout the template.
    EmbargoTheme {
        OfferDetailTemplate(state = OfferDetailViewState())
    }
}
