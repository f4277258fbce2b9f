/*
 * Renders a full-screen tutorial overlay for the cards screen and routes its two user actions
 * through a view model. MyCardsTutorialUi gets an activity-scoped shared view model and a screen
 * view model, hides the shared header, and collects the screen view model's side-effect flow to
 * call the navigation callbacks. TutorialSections stacks a close button, CardTutorial (a
 * placeholder card with arrows and captions) and CollectStampTutorial (a caption and arrow held
 * above the bottom navigation area). Taps are sent as intents, and the callbacks run only when a
 * matching side effect arrives from the flow.
 */
package com.taltenex.my_cards.ui.my_cards_tutorial

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.my_cards.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoIconButton
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCard
import com.taltenex.ui_common.component.organism.loyalty_card.LoyaltyCardModel
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.SetStatusBarTheme
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun MyCardsTutorialUi(
    navigateToVenueList: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // The cast requires the composition's context to be an AppCompatActivity. Passing the activity
    // to hiltViewModel scopes the shared view model to the activity rather than to this
    // destination.
    val activity = LocalContext.current as AppCompatActivity
    val sharedViewModel: ActivitySharedViewModel = hiltViewModel(activity)
    val viewModel: MyCardsTutorialViewModel = hiltViewModel()

    val coroutineScope = rememberCoroutineScope()

    SetStatusBarTheme(
        color = AppTheme.colors.systemDarkGrey
    )

    // This runs on every recomposition, not inside an effect, so the header is hidden again each
    // time this composable recomposes.
    sharedViewModel.hideHeader()

    // Keyed on viewModel, so collection starts once per view model instance. The flow is launched
    // into the remembered coroutineScope, so it runs until this composable leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.onEach {
            when (it) {
                // DismissTutorial is matched by value, while NavigateToVenueList is matched by
                // type with `is`.
                MyCardsTutorialSideEffect.DismissTutorial -> {
                    onCloseClicked()
                }

                is MyCardsTutorialSideEffect.NavigateToVenueList -> {
                    navigateToVenueList()
                }
            }
        }.launchIn(coroutineScope)
    }

    // Taps do not navigate directly. They become intents, and navigation waits for the side effect
    // collected above.
    TutorialSections(
        onCloseClicked = { viewModel.dispatchIntent(MyCardsTutorialIntent.DismissTutorial) },
        onAddCardClicked = { viewModel.dispatchIntent(MyCardsTutorialIntent.AddCardClicked) }
    )
}

@Composable
private fun TutorialSections(
    onCloseClicked: () -> Unit,
    onAddCardClicked: () -> Unit,
) {
    // The whole column is clickable and dispatches the close intent. Tapping anywhere that an
    // inner clickable does not consume, such as the placeholder card, dismisses the tutorial.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickable { onCloseClicked() }
            .background(color = AppTheme.colors.systemDarkGrey),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Aligned to the end edge, this button calls the same close callback as tapping the
        // background.
        EmbargoIconButton(
            modifier = Modifier
                .align(alignment = Alignment.End)
                .padding(all = AppTheme.dimensions.SMALL_SPACE),
            iconResourceId = R.drawable.ic_close,
            onClick = onCloseClicked,
            tint = AppTheme.colors.systemWhite,
        )

        // Cards
        CardTutorial(onAddCardClicked = onAddCardClicked)

        // Collect stamp tutorial
        CollectStampTutorial()
    }
}

@Composable
private fun ColumnScope.CardTutorial(onAddCardClicked: () -> Unit) {
    EmbargoText(
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.NORMAL_SPACE,
            ),
        text = stringResource(R.string.my_card_tutorial_add_card_1),
        color = AppTheme.colors.systemWhite,
        style = AppTheme.typography.buttons
    )
    EmbargoText(
        modifier = Modifier
            .padding(
                start = AppTheme.dimensions.NORMAL_SPACE,
            ),
        text = stringResource(R.string.my_card_tutorial_add_card_2),
        color = AppTheme.colors.systemWhite,
        style = AppTheme.typography.buttons
    )
    // The box is taller than the card by X_LARGE_SPACE, which leaves room for the arrows that
    // overlap the card.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(AppTheme.dimensions.LOYALTY_CARD_HEIGHT + AppTheme.dimensions.X_LARGE_SPACE),
        contentAlignment = Alignment.TopStart,
    ) {
        // zIndex 1 draws this arrow above the LoyaltyCard. Without it, the card would cover the
        // arrow because the card is declared later.
        Icon(
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .padding(start = AppTheme.dimensions.XXX_LARGE_SPACE)
                .zIndex(zIndex = 1f)
                .rotate(degrees = -10f),
            painter = painterResource(id = R.drawable.ic_add_card_tutorial_arrow),
            contentDescription = null,
            tint = AppTheme.colors.embargoRed
        )

        // A placeholder Empty model with id -1. Its add action dispatches AddCardClicked through
        // the caller.
        LoyaltyCard(
            modifier = Modifier
                .align(alignment = Alignment.Center)
                .padding(all = AppTheme.dimensions.SMALL_SPACE),
            model = LoyaltyCardModel.Empty(id = -1),
            onAddCardClicked = onAddCardClicked,
        )

        // Takes half the box width from the bottom-start corner and is also lifted above the card
        // by zIndex.
        Icon(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.5f)
                .align(alignment = Alignment.BottomStart)
                .padding(end = AppTheme.dimensions.NORMAL_SPACE)
                .zIndex(zIndex = 1f),
            painter = painterResource(id = R.drawable.ic_stamp_tutorial_arrow),
            contentDescription = null,
            tint = AppTheme.colors.embargoRed
        )
    }
    // Unlike the start-padded captions above, this one is centered, and its end padding nudges it
    // left of center.
    EmbargoText(
        modifier = Modifier
            .align(alignment = Alignment.CenterHorizontally)
            .padding(
                end = AppTheme.dimensions.NORMAL_SPACE,
            ),
        text = stringResource(R.string.my_card_tutorial_stamps),
        color = AppTheme.colors.systemWhite,
        style = AppTheme.typography.buttons
    )
}

@Composable
private fun CollectStampTutorial() {
    // fillMaxHeight takes the height left in the column below the card section, so BottomCenter
    // puts the row near the screen's bottom edge.
    Box(
        modifier = Modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Keeps the caption above the bottom navigation and half of its FAB. For example, 56 + 56
        // / 2 + 16 gives 100 dp.
        val padding =
            AppTheme.dimensions.BOTTOM_NAVIGATION_HEIGHT + AppTheme.dimensions.BOTTOM_NAVIGATION_FAB_SIZE / 2 + AppTheme.dimensions.NORMAL_SPACE
        // The row is 55% wide and centered, and End arrangement pushes the text and arrow toward
        // its right side. navigationBarsPadding comes first, so the system bar inset is added
        // beneath the computed padding.
        Row(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.55f)
                .align(alignment = Alignment.BottomCenter)
                .navigationBarsPadding()
                .padding(bottom = padding),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            EmbargoText(
                text = stringResource(R.string.my_card_tutorial_collect_button),
                color = AppTheme.colors.systemWhite,
                style = AppTheme.typography.buttons
            )

            // The arrow is aligned to the row's top and offset by small start and top paddings, so
            // it sits beside and slightly below the caption's top line.
            Icon(
                modifier = Modifier
                    .align(alignment = Alignment.Top)
                    .padding(
                        start = AppTheme.dimensions.X_SMALL_SPACE,
                        top = AppTheme.dimensions.SMALL_SPACE,
                    )
                    .zIndex(zIndex = 1f),
                painter = painterResource(id = R.drawable.ic_collect_tutorial_arrow),
                contentDescription = null,
                tint = AppTheme.colors.embargoRed
            )
        }
    }
}
