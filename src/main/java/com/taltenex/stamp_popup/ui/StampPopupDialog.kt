/*
 * Shows a dialog celebrating stamps added to loyalty cards, or an unlocked reward, with layout
 * built in three layered composables. The entry composable gets its view model from Hilt, turns
 * each DismissDialog side effect into a call to the navigation callback, and sends each finished
 * tick animation back to the view model as a TickAnimationPassed intent. The middle layer collects
 * the view model's state flow. The innermost layer draws the layout from that state alone, so the
 * preview can call it without a view model. Inside a vertically scrolling ConstraintLayout, the
 * views stack as image, heading, message, cards or animation, caption, optional offer card, with a
 * white rounded background behind them.
 */
package com.taltenex.stamp_popup.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.stamp_popup.R
import com.taltenex.stamp_popup.components.molecule.OfferCard
import com.taltenex.stamp_popup.components.organism.LoyaltyCardContainer
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
internal fun StampsPopupDialog(
    viewModel: StampsPopupViewModel = hiltViewModel(),
    onNavigateUp: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The effect below is keyed only on the view model, so it is not restarted when a new lambda
    // arrives; reading through this holder makes a dismissal call the latest onNavigateUp.
    val currentOnNavigateUp = rememberUpdatedState(onNavigateUp)
    // Runs once per view model instance. Each time the view model emits DismissDialog, the
    // holder's current callback is invoked.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow
            .onEach { sideEffect ->
                when (sideEffect) {
                    is StampsPopupSideEffect.DismissDialog -> currentOnNavigateUp.value()
                }
            }
            .launchIn(coroutineScope)
    }
    // The Int reported by the card container is passed unchanged into the intent.
    StampsPopupDialog(viewModel = viewModel, onTickComplete = { viewModel.dispatchIntent(StampsPopupIntent.TickAnimationPassed(it)) })
}

@Composable
private fun StampsPopupDialog(
    viewModel: StampsPopupViewModel,
    onTickComplete: (Int) -> Unit
) {
    // collectAsState makes this composable recompose on every new state the view model emits.
    val viewState: StampsPopupViewState = viewModel.container.stateFlow.collectAsState().value

    StampsPopupDialog(viewState, onTickComplete = { onTickComplete(it) })
}

@Composable
private fun StampsPopupDialog(
    viewState: StampsPopupViewState,
    onTickComplete: (Int) -> Unit
) {
    // Seeded from rewardPassed on the first composition only. Nothing in this file writes it
    // afterwards, so later states do not change which message branch is taken.
    val unlockedRewardModeEntered = remember { mutableStateOf(viewState.rewardPassed) }
    val verticallyScrollableState = rememberScrollState()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        ConstraintLayout(
            modifier = Modifier
                .verticalScroll(verticallyScrollableState)
                .align(Alignment.Center)
        ) {
            // Each reference is bound to one composable below. promoCard is created even when no
            // offer card is drawn, because the background still links to it.
            val (background, girlImage, hooray, rewardPopup, loyaltyCards,
                yourRewardIsThere, promoCard) = createRefs()

            // A screen 800dp tall gets 200dp. A screen of exactly 700dp is not greater than 700,
            // so it gets 150dp.
            val cardHeight =
                if (LocalConfiguration.current.screenHeightDp > 700) 200.dp else 150.dp

            Image(
                modifier = Modifier
                    .constrainAs(girlImage) {
                        start.linkTo(parent.start)
                        height = Dimension.value(cardHeight)
                    },
                painter = painterResource(R.drawable.ic_girl_with_loyalty_card),
                contentDescription = stringResource(R.string.hooray)
            )

            EmbargoText(
                modifier = Modifier
                    .constrainAs(hooray) {
                        top.linkTo(girlImage.bottom)
                        centerHorizontallyTo(parent)
                    },
                text = stringResource(R.string.hooray),
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.largeHeader
            )

            // Unlocked mode takes priority. Otherwise, a current locale language of "pl" selects
            // the Polish builder, and any other language gets the count-based builder.
            val rewardPopUpString = if (unlockedRewardModeEntered.value) {
                buildUnlockedRewardString()
            } else {
                if (Locale.current.language == "pl") {
                    buildPolishPopupString(viewState.stampsPopupCount)
                } else {
                    buildStampsPopupString(viewState.stampsPopupCount)
                }
            }

            EmbargoText(
                modifier = Modifier
                    .constrainAs(rewardPopup) { top.linkTo(hooray.bottom) },
                text = rewardPopUpString,
                color = AppTheme.colors.embargoRed,
                style = AppTheme.typography.h3,
                textAlign = TextAlign.Center
            )

            val small = AppTheme.dimensions.SMALL_SPACE
            // Both branches bind the same loyaltyCards reference, so the caption below anchors to
            // whichever one is shown. Only the animation gets the fixed PROMO_CARD_WIDTH height.
            // The container's height comes from its own content.
            if (viewState.earnedReward) {
                EmbargoLottieAnimation(
                    modifier = Modifier
                        .constrainAs(loyaltyCards) {
                            start.linkTo(parent.start, margin = small)
                            end.linkTo(parent.end, margin = small)
                            top.linkTo(rewardPopup.bottom)
                            bottom.linkTo(parent.bottom, margin = small)
                            width = Dimension.fillToConstraints
                        }
                        .fillMaxWidth()
                        .height(AppTheme.dimensions.PROMO_CARD_WIDTH),
                    rawRes = R.raw.anim_success_collection_with_reward
                )
            } else {
                LoyaltyCardContainer(
                    modifier = Modifier
                        .constrainAs(loyaltyCards) {
                            start.linkTo(parent.start, margin = small)
                            end.linkTo(parent.end, margin = small)
                            top.linkTo(rewardPopup.bottom)
                            bottom.linkTo(parent.bottom, margin = small)
                            width = Dimension.fillToConstraints
                        },
                    loyaltyCards = viewState.loyaltyCards,
                    stampsPopupCount = viewState.stampsPopupCount,
                    onTickComplete = { onTickComplete(it) }
                )
            }

            // remember only supplies the holder. The next line reassigns the string id on every
            // composition, so the caption always follows the current rewardPassed value.
            val yourRewardIsThereText: MutableState<Int> = remember { mutableStateOf(R.string.your_reward_is_there) }
            yourRewardIsThereText.value = if (viewState.rewardPassed) R.string.you_ve_unlocked_a else R.string.your_reward_is_there
            EmbargoText(
                modifier = Modifier
                    .constrainAs(yourRewardIsThere) {
                        top.linkTo(loyaltyCards.bottom, margin = small)
                    },
                text = stringResource(yourRewardIsThereText.value),
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.buttons
            )

            val xxSmall = AppTheme.dimensions.XX_SMALL_SPACE
            // The offer card, with the state's logo, is composed only when offerCardModel is
            // non-null.
            viewState.offerCardModel?.let {
                OfferCard(
                    modifier = Modifier
                        .constrainAs(promoCard) {
                            top.linkTo(yourRewardIsThere.bottom, margin = xxSmall)
                            end.linkTo(parent.end)
                            start.linkTo(parent.start)
                            bottom.linkTo(parent.bottom)
                            width = Dimension.fillToConstraints
                        },
                    model = it,
                    logo = viewState.logo
                )
            }

            // zIndex -1 draws this box beneath its siblings. The negative margins stretch it 8dp
            // above the image's top and 8dp below the offer card's bottom. fillToConstraints then
            // sizes it to that span, and fillMaxWidth(0.9F) is applied after that.
            Box(
                modifier = Modifier
                    .zIndex(-1F)
                    .constrainAs(background) {
                        top.linkTo(girlImage.top, margin = (-8).dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(promoCard.bottom, margin = (-8).dp)
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxWidth(0.9F)
                    .background(AppTheme.colors.systemWhite, shape = AppTheme.shapes.roundedCorner10)
                    .clip(shape = AppTheme.shapes.roundedCorner10)
            )
        }
    }
}

/**
 * Builds two lines in the same red: the unlocked text in h4 style, a newline, then the reward word
 * in the larger h1 style.
 */
@Composable
private fun buildUnlockedRewardString(): AnnotatedString = buildAnnotatedString {
    withStyle(style = (AppTheme.typography.h4).toSpanStyle().copy(color = AppTheme.colors.embargoRed)) {
        append(stringResource(R.string.you_ve_unlocked_a))
    }
    append("\n")
    withStyle(style = (AppTheme.typography.h1).toSpanStyle().copy(color = AppTheme.colors.embargoRed)) {
        append(stringResource(R.string.reward))
    }
}

/**
 * For a count of 3, this produces the earned text in h4, then " 3 " in h1 with a space on each
 * side, then the plural form chosen for 3 under the current locale's plural rules in h4. All three
 * spans are red.
 */
@Composable
private fun buildStampsPopupString(count: Int): AnnotatedString = buildAnnotatedString {
    withStyle(style = (AppTheme.typography.h4).toSpanStyle().copy(color = AppTheme.colors.embargoRed)) {
        append(stringResource(R.string.you_ve_earned))
    }
    withStyle(
        style = (AppTheme.typography.h1).toSpanStyle()
            .copy(color = AppTheme.colors.embargoRed)
    ) {
        append(" $count ")
    }
    withStyle(style = (AppTheme.typography.h4).toSpanStyle().copy(color = AppTheme.colors.embargoRed)) {
        append(
            pluralStringResource(
                id = R.plurals.stamps_exclamation, count = count
            )
        )
    }
}

/**
 * Appends only the earned text, in red h4 style.
 */
@Composable
private fun buildPolishPopupString(count: Int): AnnotatedString = buildAnnotatedString {
    withStyle(style = (AppTheme.typography.h4).toSpanStyle().copy(color = AppTheme.colors.embargoRed)) {
        append(stringResource(R.string.you_ve_earned))
    }
}

/**
 * Renders the stateless layout with a default StampsPopupViewState and a no-op tick callback,
 * wrapped in embargoPreview.
 */
@Preview
@Composable
private fun PreviewStampDialog() {
    embargoPreview {
        StampsPopupDialog(viewState = StampsPopupViewState(), onTickComplete = {})
    }
}
