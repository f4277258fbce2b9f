/*
 * Renders the promo and referral code redemption screen from a view model's state, switching
 * between a code-entry layout and an offer-selection layout. The public composable connects the
 * Hilt view models, system back and one-shot side effects to the navigation callbacks. It then
 * calls a private overload that collects the state flow and passes a plain state value to
 * PromoRedemptionTemplate. The template decides every spacing, alignment and visibility from
 * state.isSelectOffersView() and animates each change between the two modes. User input reaches
 * the view model only as dispatched PromoRedemptionIntent values.
 */
package com.taltenex.promo_redemption.ui.promo_redemption

import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.promo_redemption.ui.component.ext.toDp
import com.taltenex.promo_redemption.ui.component.molecule.PromoRedemptionHeader
import com.taltenex.promo_redemption.ui.component.organism.EmbargoPromoCard
import com.taltenex.promo_redemption.ui.component.organism.EmbargoReferCard
import com.taltenex.promo_redemption.ui.component.organism.PromotionOffersList
import com.taltenex.promo_redemption.ui.component.organism.SubmitCodeButton
import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType
import com.taltenex.promo_redemption.ui.util.animateHorizontalAlignmentAsState
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.OfferCardModel
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The shared view model is scoped to the hosting activity, and LocalContext is cast with `as`, so
 * the screen must be hosted in an AppCompatActivity or this default throws ClassCastException.
 */
@Composable
fun PromoRedemptionUi(
    viewModel: PromoRedemptionViewModel = hiltViewModel(),
    sharedViewModel: ActivitySharedViewModel = hiltViewModel<ActivitySharedViewModel>(LocalContext.current as AppCompatActivity),
    navigateToLoyaltyScheme: (schemeId: Int) -> Unit,
    navigateBack: () -> Unit,
) {
    // These calls sit directly in composition rather than in an effect, so each recomposition of
    // this function runs them again.
    WhiteStatusBar(false)

    sharedViewModel.hideHeader()

    // System back goes to the view model as an intent instead of popping directly, so in the shown
    // code the screen leaves only when the view model emits NavigateBack.
    BackHandler {
        viewModel.dispatchIntent(PromoRedemptionIntent.OnBackPressed)
    }

    // Collection runs in the remembered composition scope, so it lasts while this composable stays
    // in composition, and the LaunchedEffect key starts it again only for a new view model
    // instance.
    val scope = rememberCoroutineScope()
    LaunchedEffect(viewModel) {
        viewModel
            .container
            .sideEffectFlow
            .onEach { sideEffect ->
                if (sideEffect == PromoRedemptionSideEffect.NavigateBack) {
                    navigateBack()
                } else if (sideEffect is PromoRedemptionSideEffect.NavigateToLoyaltySchemePage) {
                    navigateToLoyaltyScheme(sideEffect.schemeId)
                }
            }
            .launchIn(scope)
    }

    PromoRedemptionUi(
        viewModel = viewModel,
        onCodeChanged = { code -> viewModel.dispatchIntent(PromoRedemptionIntent.OnCodeChanged(code)) },
        onOfferPressed = { promotion ->
            viewModel.dispatchIntent(PromoRedemptionIntent.UpdateOfferSelected(promotion))
        },
        onSubmitPressed = { viewModel.dispatchIntent(PromoRedemptionIntent.OnSubmitPressed) },
        onBackPressed = { viewModel.dispatchIntent(PromoRedemptionIntent.OnBackPressed) },
    )
}

/**
 * Reading the state flow here keeps the template free of the view model, so it takes only a state
 * value and callbacks.
 */
@Composable
private fun PromoRedemptionUi(
    viewModel: PromoRedemptionViewModel,
    onCodeChanged: (String) -> Unit = {},
    onOfferPressed: (OfferCardModel.PromotionalReward) -> Unit = {},
    onSubmitPressed: () -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    // collectAsState subscribes for as long as this is composed, and each new state emission
    // recomposes the template.
    PromoRedemptionTemplate(
        state = viewModel.container.stateFlow.collectAsState().value,
        onCodeChanged = onCodeChanged,
        onOfferPressed = onOfferPressed,
        onSubmitPressed = onSubmitPressed,
        onBackPressed = onBackPressed,
    )
}

@Composable
internal fun PromoRedemptionTemplate(
    state: PromoRedemptionViewState,
    onCodeChanged: (String) -> Unit = {},
    onOfferPressed: (OfferCardModel.PromotionalReward) -> Unit = {},
    onSubmitPressed: () -> Unit = {},
    onBackPressed: () -> Unit = {},
) {
    val padding = AppTheme.dimensions.NORMAL_SPACE

    // The Box stacks the content column and the submit button, and the button is aligned to the
    // bottom edge on top of the column.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        // Height of the submit button, kept clear below the content
        val bottomPadding = remember { mutableStateOf(0) }

        // The bottom padding equals the button height measured in pixels and converted by toDp, so
        // content stops above the button. It is 0 on the first frame until onSizeChanged reports a
        // size.
        Column(
            Modifier
                .align(Alignment.Center)
                .fillMaxSize()
                .padding(bottom = bottomPadding.value.toDp()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(Modifier.height(AppTheme.dimensions.SMALL_SPACE))

            PromoRedemptionHeader(
                Modifier.padding(horizontal = padding),
                title = state.title,
                onBackPressed = onBackPressed,
            )

            // In offer selection the gap under the header shrinks to SMALL_SPACE, and in code
            // entry it is X_LARGE_SPACE. animateDpAsState animates between the two whenever the
            // mode flips.
            val topSpace by animateDpAsState(
                targetValue =
                    when (state.isSelectOffersView()) {
                        true -> AppTheme.dimensions.SMALL_SPACE
                        else -> AppTheme.dimensions.X_LARGE_SPACE
                    }
            )

            Spacer(Modifier.height(topSpace))

            AnimatedVisibility(
                visible = state.displayPageDescriptor,
                enter = expandVertically(),
                exit = shrinkVertically() + fadeOut()
            ) {
                // A bias of 0 centres the subtitle and -1 puts it at the start edge. The value is
                // remembered per mode, so it changes only when the mode flips, and
                // animateHorizontalAlignmentAsState slides the text between the two positions.
                val screenBias by
                    remember(state.isSelectOffersView()) {
                        // takeIf yields 0.0f only outside offer selection; otherwise it yields
                        // null and the elvis operator supplies -1.0f.
                        mutableStateOf(0.0f.takeIf { !state.isSelectOffersView() } ?: -1.0f)
                    }

                Column(
                    Modifier.fillMaxWidth().padding(horizontal = padding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = animateHorizontalAlignmentAsState(screenBias).value
                ) {
                    EmbargoText(
                        text = stringResource(state.subtitle),
                        modifier = Modifier,
                        style = AppTheme.typography.h2
                    )
                }

            }

            // The descriptor appears only during code entry, and it slides, expands and fades so
            // that the content below moves smoothly instead of jumping.
            AnimatedVisibility(
                visible = !state.isSelectOffersView(),
                enter = slideInVertically() + expandVertically() + fadeIn(),
                exit = slideOutVertically() + shrinkVertically() + fadeOut(),
            ) {
                Spacer(Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))

                EmbargoText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(state.descriptor),
                    style = AppTheme.typography.subtitle,
                    textAlign = TextAlign.Center
                )
            }

            // This is the gap above the code card: SMALL_SPACE in offer selection, LARGE_SPACE in
            // code entry, animated like topSpace.
            val bottomSpace by animateDpAsState(
                targetValue =
                when (state.isSelectOffersView()) {
                    true -> AppTheme.dimensions.SMALL_SPACE
                    else -> AppTheme.dimensions.LARGE_SPACE
                }
            )

            Spacer(Modifier.height(bottomSpace))

            // Page types other than PROMO and REFER draw no code card. Both cards are editable
            // only during code entry, so the code cannot be edited while offers are listed.
            when (state.viewType) {
                PromoPageType.PROMO ->
                    EmbargoPromoCard(
                        modifier = Modifier.padding(horizontal = padding),
                        text = state.code,
                        editable = !state.isSelectOffersView(),
                        onTextChanged = onCodeChanged
                    )


                PromoPageType.REFER ->
                    EmbargoReferCard(
                        modifier = Modifier.padding(horizontal = padding),
                        editable = !state.isSelectOffersView(),
                        text = state.code,
                        onTextChanged = onCodeChanged
                    )

                else -> Unit
            }

            AnimatedVisibility(
                visible = state.isSelectOffersView(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                // The list reports a pressed item as a wider type, and the `as` cast throws
                // ClassCastException if it is not a PromotionalReward.
                PromotionOffersList(
                    promotions = state.promotions,
                    selectedPromotionIndex = state.selectedPromotionIndex,
                    onOfferPressed = { onOfferPressed(it as OfferCardModel.PromotionalReward) }
                )
            }
        }

        // Each size change stores the button's height in bottomPadding, which recomposes the
        // column with matching padding; a button 150 px tall pads the content by 150 px converted
        // to dp.
        SubmitCodeButton(
            Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .onSizeChanged { size ->
                    bottomPadding.value = size.height
                },
            isLoading = state.isLoading,
            enabled = state.submitButtonEnabled,
            onClick = { onSubmitPressed() },
        )
    }
}

@Preview
@Composable
private fun Preview() {
    EmbargoTheme {

    }
}
