/*
 * Shows an online-ordering tutorial popup for a venue, driven by a view model that exposes a state
 * flow and a side-effect flow. The public composable listens for side effects and turns them into
 * the caller's dismiss and menu-navigation callbacks, and it maps each button tap to an intent
 * sent to the view model. The middle layer reads the current state, and the template draws it. The
 * template chooses the content section from the page type, then shows one of two button sets.
 * Buttons on tutorial step pages change meaning on the step with index 2.
 */
package com.taltenex.online_ordering_popups.ui.online_ordering_venue_tutorial

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.online_ordering_message_popups.R
import com.taltenex.online_ordering_popups.ui.component.organism.OnlineOrderingVenueTutorialStepSubSectionContainer
import com.taltenex.online_ordering_popups.ui.component.organism.OnlineOrderingVenueTutorialSubContainer
import com.taltenex.online_ordering_popups.ui.component.organism.OnlineOrderingVenueTutorialWithImageSubContainer
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.molecule.SecondaryButton
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun OnlineOrderingVenueTutorialPopup(
    dismiss: () -> Unit,
    navigateToMenu: (schemeId: Int) -> Unit,
    model: OnlineOrderingVenueTutorialPopupViewModel = hiltViewModel(),
) {
    // This scope is tied to the popup's composition, so the side-effect collection launched into
    // it stops when the popup leaves the screen.
    val coroutineScope = rememberCoroutineScope()


    // Keyed on the view model, so the collection starts once per view model instance and does not
    // restart on each recomposition.
    LaunchedEffect(model) {
        // Side effects are one-off events: dismissing closes the popup through the caller, and
        // navigating passes the scheme id on to the menu screen. Any other effect type is ignored
        // here.
        model.container.sideEffectFlow.onEach {
            when (it) {
                OnlineOrderingVenueTutorialPopupSideEffect.DismissDialog -> {
                    dismiss()
                }

                is OnlineOrderingVenueTutorialPopupSideEffect.NavigateToOrderNow -> {
                    navigateToMenu(it.schemeId)
                }

                else -> {}
            }
        }.launchIn(coroutineScope)
    }

    // These lambdas are positional and must follow the parameter order: order now, show more, do
    // later, dismiss, skip. The second slot sends ShowMeHowPressed even though the parameter is
    // named onShowMorePressed.
    OnlineOrderingVenueTutorial(
        model,
        {
            model.dispatchIntent(OnlineOrderingVenueTutorialPopupIntent.OrderNowPressed)
        },
        {
            model.dispatchIntent(OnlineOrderingVenueTutorialPopupIntent.ShowMeHowPressed)
        },
        {
            model.dispatchIntent(OnlineOrderingVenueTutorialPopupIntent.DoItLaterPressed)
        },
        {
            model.dispatchIntent(OnlineOrderingVenueTutorialPopupIntent.DismissPressed)
        },
        {
            model.dispatchIntent(OnlineOrderingVenueTutorialPopupIntent.OnSkipPressed)
        }
    )
}

@Suppress("LongParameterList", "LongMethod")
@Composable
private fun OnlineOrderingVenueTutorial(
    model: OnlineOrderingVenueTutorialPopupViewModel,
    onOrderNowPressed: () -> Unit = {},
    onShowMorePressed: () -> Unit = {},
    onDoLaterPressed: () -> Unit = {},
    onDismissPressed: () -> Unit = {},
    onSkipPressed: () -> Unit = {}
) {

    // collectAsState recomposes this function on every state emission, and reading .value passes a
    // plain snapshot down to the stateless template.
    val dialogViewState = model.container.stateFlow.collectAsState().value

    OnlineOrderingVenueTutorialPopupTemplate(
        dialogViewState,
        onOrderNowPressed,
        onShowMorePressed,
        onDoLaterPressed,
        onDismissPressed,
        onSkipPressed
    )
}

@Suppress("LongParameterList", "LongMethod")
@Composable
private fun OnlineOrderingVenueTutorialPopupTemplate(
    viewState: OnlineOrderingVenueTutorialPopupViewState,
    onOrderNowPressed: () -> Unit = {},
    onShowMorePressed: () -> Unit = {},
    onDoLaterPressed: () -> Unit = {},
    onDismissPressed: () -> Unit = {},
    onSkipPressed: () -> Unit = {},
) {

    // The outer Box exists so the card column can be aligned to its center.
    Box {

        // animateContentSize comes before clip and background, so the rounded white card grows or
        // shrinks smoothly when the page type changes its content height.
        Column(
            Modifier
                .align(Alignment.Center)
                .animateContentSize()
                .clip(AppTheme.shapes.roundedCorner10)
                .background(
                    color =
                    AppTheme.colors.systemWhite
                )
                .padding(
                    horizontal = AppTheme.dimensions.X_SMALL_SPACE
                )
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The smart-cast pageType selects the content section. Any other page type draws no
            // content but still reaches the venue button set below, because that set's visibility
            // only tests for "not TutorialPage".
            when (val pageType = viewState.pageType) {
                is TutorialPageViewState.TutorialPage -> {
                    OnlineOrderingVenueTutorialStepSubSectionContainer(
                        description = pageType.description,
                        image = pageType.image,
                        selectedIndex = pageType.index
                    )
                }

                is TutorialPageViewState.VenueTutorial -> {
                    OnlineOrderingVenueTutorialSubContainer(
                        venueName = pageType.venueName,
                        lineOne = pageType.lineOne,
                        lineTwo = pageType.lineTwo,
                        lineThree = pageType.lineThree,
                        lineFour = pageType.lineFour,
                        lineFive = pageType.lineFive,
                        image = pageType.venueImage,
                        schemeLogo = pageType.logo
                    )
                }

                is TutorialPageViewState.VenueTutorialWithImage -> {
                    OnlineOrderingVenueTutorialWithImageSubContainer(
                        venueName = pageType.venueName,
                        lineOne = pageType.lineOne,
                        lineTwo = pageType.lineTwo,
                        lineThree = pageType.lineThree,
                        lineFour = pageType.lineFour,
                        lineFive = pageType.lineFive,
                        image = pageType.image,
                        price = pageType.price,
                        numberOfStamps = pageType.numberOfStamps
                    )
                }
                else -> Unit
            }

            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))

            // The venue button set shows for every page type except TutorialPage, so exactly one
            // of the two AnimatedVisibility blocks is visible at any time.
            AnimatedVisibility(
                viewState.pageType !is TutorialPageViewState.TutorialPage,
            ) {
                Column(
                    Modifier.fillMaxWidth(),
                    Arrangement.Top, Alignment.CenterHorizontally
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Both buttons use weight 1f, so they split the row width equally after
                        // the fixed spacer between them.
                        SecondaryButton(
                            modifier = Modifier
                                .weight(1f)
                                .animateContentSize(),
                            contentModifier = Modifier.padding(
                                vertical = AppTheme.dimensions.XXX_SMALL_SPACE
                            ),
                            text = stringResource(R.string.i_ll_do_that_later_button_text),
                            onClick = onDoLaterPressed
                        )
                        Spacer(modifier = Modifier.width(AppTheme.dimensions.X_SMALL_SPACE))
                        // On venue pages, the primary button always means order now. Step pages
                        // reuse that callback only on index 2.
                        PrimaryButton(
                            modifier = Modifier
                                .weight(1f)
                                .animateContentSize(),
                            contentModifier = Modifier.padding(
                                vertical = AppTheme.dimensions.XXX_SMALL_SPACE
                            ),
                            text = stringResource(R.string.order_now_button_text),
                            onClick = onOrderNowPressed
                        )
                    }

                    Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
                    // Tapping this text link sends ShowMeHowPressed, which presumably moves the
                    // state to the tutorial step pages.
                    EmbargoText(
                        stringResource(R.string.show_me_how_button_text),
                        Modifier.clickable(
                            onClick = { onShowMorePressed() }
                        ),
                        color = AppTheme.colors.systemNavyBlue,
                        style = AppTheme.typography.buttons
                    )
                }
            }

            // The step-page controls fill the width with a single primary button, unlike the
            // two-button row on venue pages.
            AnimatedVisibility(
                viewState.pageType is TutorialPageViewState.TutorialPage,
                Modifier.fillMaxWidth()

            ) {
                Column(
                    Modifier.fillMaxWidth(),
                    Arrangement.Top, Alignment.CenterHorizontally
                ) {
                    // The page index decides what both controls do. For example, index 2 maps the
                    // primary button to OrderNowPressed and the link to DismissPressed, while any
                    // other index maps them to ShowMeHowPressed and OnSkipPressed.
                    val page = viewState.pageType as TutorialPageViewState.TutorialPage

                    // The button label comes from a string resource id held in the page state, so
                    // each step can change the text without any change here.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        contentModifier = Modifier.padding(
                            vertical = AppTheme.dimensions.XXX_SMALL_SPACE
                        ),
                        text = stringResource(page.primaryButtonText),
                        onClick = {
                            if (page.index == 2) {
                                onOrderNowPressed()
                            } else {
                                onShowMorePressed()
                            }

                        }
                    )

                    Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
                    // The secondary action is styled as a clickable text link, matching the "show
                    // me how" link in the venue button set.
                    EmbargoText(
                        stringResource(page.secondaryButtonText),
                        Modifier.clickable(
                            onClick = {
                                if (page.index == 2) {
                                    onDismissPressed()
                                } else {
                                    onSkipPressed()
                                }
                            }
                        ),
                        color = AppTheme.colors.systemNavyBlue,
                        style = AppTheme.typography.buttons
                    )
                }
            }
            // This bottom spacer keeps the last control clear of the card's rounded bottom edge.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))

        }
    }
}
