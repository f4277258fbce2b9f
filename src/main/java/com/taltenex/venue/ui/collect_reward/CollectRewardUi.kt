/*
 * Shows the reward-collection screen and connects it to a view model supplied by Hilt.
 * CollectRewardUi gets the view model, listens to its side effects, and passes state plus a swipe
 * callback through InitCollectReward into the stateless CollectReward layout. A finished swipe
 * sends a SwipeCompleted intent to the view model. A NavigateToSuccess side effect coming back is
 * posted to the event bus as RewardCollected and then handed to the navigation callback with its
 * venue id. CollectReward needs only plain state and a lambda, so the preview can draw it with
 * fixed sample values.
 */
package com.taltenex.venue.ui.collect_reward

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.taltenex.events.error.UserEvent
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.CollectionOfferCard
import com.taltenex.ui_common.component.molecule.CollectionOfferCardModel
import com.taltenex.ui_common.component.molecule.EmbargoLogo
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.venue.R
import com.taltenex.venue.ui.component.organism.RewardSwipeButton

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun CollectRewardUi(
    navigateToSuccess: (Int) -> Unit
) {
    // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so recomposition
    // and configuration changes reuse the same view model and its container instead of creating
    // new ones.
    val collectRewardVm: CollectRewardViewModel = hiltViewModel()
    // launchIn below starts the collection in this remembered scope, not in the LaunchedEffect's
    // own scope. The effect body returns at once, and the collecting job runs until
    // CollectRewardUi leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // Reacts to one-off side effects emitted by the view model
    LaunchedEffect(collectRewardVm) {
        // Every emitted side effect passes through here, but only NavigateToSuccess triggers any
        // work. Any other side-effect type is ignored.
        collectRewardVm.container.sideEffectFlow.onEach {
            if (it is CollectRewardSideEffect.NavigateToSuccess) {
                // The bus event is sent before the navigation callback runs, and both use the same
                // venueId carried by the side effect.
                collectRewardVm.eventBus.send(UserEvent.RewardCollected(it.venueId))
                navigateToSuccess.invoke(it.venueId)
            }
        }.launchIn(coroutineScope)
    }
    InitCollectReward(collectRewardVm)
}

/**
 * collectAsState turns the view model's state flow into Compose state, so each new state emitted
 * by the container recomposes CollectReward. The swipe callback is wrapped into an intent here,
 * which keeps CollectReward unaware of the view model.
 */
@Composable
private fun InitCollectReward(collectRewardVm: CollectRewardViewModel) =
    CollectReward(
        state = collectRewardVm.container.stateFlow.collectAsState().value,
        onSwipeCompleted = {
            collectRewardVm.dispatchIntent(CollectRewardIntent.SwipeCompleted)
        }
    )

/**
 * The layout has a header (label, logo, description) above an off-white panel with the venue name,
 * offer card, date and time row, timer and swipe button. The outer column takes 90% of the
 * available height and scrolls vertically, so content taller than that stays reachable.
 */
@Composable
fun CollectReward(state: CollectRewardViewState, onSwipeCompleted: () -> Unit) =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.9f)
            .verticalScroll(rememberScrollState())
            .background(color = AppTheme.colors.systemWhite),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_LARGE_SPACE))

        EmbargoText(
            text = stringResource(id = R.string.collect_reward_logo_title),
            color = AppTheme.colors.systemGrey,
            style = AppTheme.typography.body1,
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))

        // The logo is sized to 46% of the column width, so it scales with the screen instead of
        // using a fixed size.
        EmbargoLogo(
            modifier = Modifier.fillMaxWidth(0.46f)
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.LARGE_SPACE))

        EmbargoText(
            text = stringResource(id = R.string.collect_reward_description),
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            textAlign = TextAlign.Center,
            style = AppTheme.typography.subtitle,
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.LARGE_SPACE))

        // The modifier order matters here. Clipping first gives the off-white background the
        // bottom-sheet shape, and the padding applied last insets the content inside that coloured
        // area.
        Column(
            modifier = Modifier
                .clip(shape = AppTheme.shapes.bottomSheetShape)
                .background(color = AppTheme.colors.systemOffWhite)
                .padding(all = AppTheme.dimensions.NORMAL_SPACE),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

            EmbargoText(
                text = state.venueName,
                style = AppTheme.typography.h2,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

            CollectionOfferCard(model = state.collectionOfferCardModel)

            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))

            // The date and the time come from state as ready-made strings, for example "June 20,
            // 2022" and "19:00" in the preview. They are shown as given, each after an icon with
            // its own content description.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_calendar),
                    contentDescription = stringResource(R.string.collect_reward_date_icon_content_description),
                    tint = AppTheme.colors.systemGrey,
                )
                Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
                EmbargoText(
                    text = state.date,
                    style = AppTheme.typography.buttons
                )

                Spacer(modifier = Modifier.width(AppTheme.dimensions.X_NORMAL_SPACE))

                Icon(
                    painter = painterResource(id = R.drawable.ic_clock),
                    tint = AppTheme.colors.systemGrey,
                    contentDescription = stringResource(R.string.collect_reward_time_icon_content_description)
                )
                Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
                EmbargoText(
                    text = state.time,
                    style = AppTheme.typography.buttons
                )
            }

            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))

            EmbargoDivider()

            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))

            EmbargoText(
                text = stringResource(R.string.collect_reward_timer_title),
                style = AppTheme.typography.subtitle,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

            // The countdown text is rendered verbatim from state.timer, for example "29:59" in the
            // preview, so this composable never computes or ticks the timer itself.
            EmbargoText(
                text = state.timer,
                color = AppTheme.colors.embargoRed,
                style = AppTheme.typography.h1
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))

            // state.checked decides which of the two labels the button shows. The swipe completion
            // is forwarded unchanged to onSwipeCompleted, which becomes a SwipeCompleted intent on
            // the live screen.
            RewardSwipeButton(
                unCheckedText = stringResource(R.string.collect_reward_btn_reward_unchecked),
                checkedText = stringResource(R.string.collect_reward_btn_reward_checked),
                checked = state.checked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimensions.X_LARGE_SPACE)
                    .aspectRatioHeight(0.25F),
                onSwipeCompleted = onSwipeCompleted
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

            EmbargoText(
                text = stringResource(id = R.string.collect_reward_collect_hint),
                color = AppTheme.colors.systemGrey,
                style = AppTheme.typography.h4.copy(fontWeight = FontWeight.Normal)
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE))
        }
    }

/**
 * The preview copies a default CollectRewardViewState with sample values and passes an empty swipe
 * handler, so swiping in the preview dispatches nothing.
 */
@Preview
@Composable
fun CollectRewardPreview() = EmbargoTheme {
    CollectReward(
        CollectRewardViewState().copy(
            timer = "29:59",
            collectionOfferCardModel = CollectionOfferCardModel("", "Free coffee", ""),
            date = "June 20, 2022",
            time = "19:00",
            venueName = "Venue Name"
        )
    ) {

    }
}
