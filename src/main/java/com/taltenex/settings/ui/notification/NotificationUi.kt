/*
 * Shows the notification screen of the settings feature. The outer NotificationUi hides the shared
 * activity header, gets a NotificationViewModel and hands it to the inner overload. The inner
 * overload collects the view model's state and turns channel taps and card reads into intents.
 * Notification draws everything from that state alone: a title bar with a back arrow, a horizontal
 * channel picker, a divider, the selected channel's name and the list of notification cards. State
 * flows down from the view model's container, and user events flow back up through dispatchIntent.
 */
package com.taltenex.settings.ui.notification

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.settings.R
import com.taltenex.settings.ui.component.molecule.NotificationChannel
import com.taltenex.ui_common.R as CommonR
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.NotificationCard
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Entry point for navigation; only the back action is supplied from outside, and everything else
 * comes from the view model.
 */
@Composable
fun NotificationUi(
    onBackClicked: () -> Unit
) {
    WhiteStatusBar()

    (LocalContext.current as AppCompatActivity).let { activity ->
        val activityViewModel = hiltViewModel<ActivitySharedViewModel>(activity)
        // Runs on every recomposition of this composable, not only the first.
        activityViewModel.hideHeader()
    }

    // No owner is passed here, so this view model is scoped to the default owner, unlike the
    // activity-wide view model above.
    val viewModel = hiltViewModel<NotificationViewModel>()

    // LaunchedEffect starts a single collection for this view model, which is cancelled when
    // this composable leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.onEach {

        }.launchIn(this)
    }

    NotificationUi(viewModel, onBackClicked)
}

/**
 * Kept separate from the entry point so a view model can be supplied directly, without the
 * activity lookup and header side effect.
 */
@Composable
fun NotificationUi(
    viewModel: NotificationViewModel,
    onBackClicked: () -> Unit
) {
    // Reading state.value inside this composable makes each new emitted state trigger
    // recomposition.
    val state = viewModel.container.stateFlow.collectAsState()

    Notification(
        state = state.value,
        onNotificationChannelClicked = { index, channel ->
            viewModel.dispatchIntent(
                NotificationIntent.OnNotificationChannelClicked(
                    index,
                    channel
                )
            )
        },
        onReadNotificationItem = { index ->
            viewModel.dispatchIntent(NotificationIntent.OnReadNotification(index))
        },
        onBackClicked = onBackClicked
    )
}

/**
 * Back-arrow title row; the arrow is clipped to a circle so the click ripple stays round.
 */
@Composable
private fun SimpleTitled(
    modifier: Modifier = Modifier,
    title: String,
    backgroundColor: Color,
    titleColor: Color,
    onBackClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .background(backgroundColor)
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(
            painter = painterResource(id = CommonR.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onBackClicked),
            contentScale = ContentScale.Inside
        )

        Spacer(Modifier.width(AppTheme.dimensions.SUPER_SMALL_SPACE))
        // weight(1f) lets the title take all space left after the arrow and spacer, so a long
        // title cannot push the arrow off the row.
        EmbargoText(
            text = title,
            color = titleColor,
            style = AppTheme.typography.h2.copy(fontWeight = FontWeight.SemiBold),
            modifier = Modifier
                .weight(1f)
                .padding(top = AppTheme.dimensions.XXX_SMALL_SPACE)
        )
    }
}

/**
 * Stateless renderer; its callbacks default only for the back action, so previews or tests can
 * omit it.
 */
@Composable
internal fun Notification(
    state: NotificationViewState,
    onNotificationChannelClicked: (Int, NotificationChannel) -> Unit,
    onReadNotificationItem: (Int) -> Unit,
    onBackClicked: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimensions.XX_SMALL_SPACE),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.XX_SMALL_SPACE),
        horizontalAlignment = Alignment.Start
    ) {

        SimpleTitled(
            title = stringResource(R.string.notification_title),
            backgroundColor = AppTheme.colors.systemWhite,
            titleColor = AppTheme.colors.systemNavyBlue,
            onBackClicked = onBackClicked
        )

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.SMALL_SPACE)
        ) {
            // The leading and trailing spacers sit inside the scrolling row, so they act as edge
            // padding that scrolls with the chips. They are added on top of the spacedBy gap
            // between items.
            item {
                Spacer(Modifier.width(AppTheme.dimensions.SMALL_SPACE))
            }

            // Items are keyed by position, so a channel that moves in the list is treated as the
            // item at its new index. A channel is highlighted when its index equals
            // selectedNotificationChannelIndex.
            itemsIndexed(state.notificationChannels, key = { index, _ -> index }) { index, channel ->
                NotificationChannel(
                    notificationChannel = channel,
                    isSelected = index == state.selectedNotificationChannelIndex,
                    onClick = remember(onNotificationChannelClicked, index, channel) {
                        {
                            // The lambda is wrapped in remember keyed on the callback, index and
                            // channel, so each chip gets the same click instance across
                            // recompositions until one of those changes.
                            onNotificationChannelClicked(index, channel)
                        }
                    }
                )

            }

            item {
                Spacer(Modifier.width(AppTheme.dimensions.SMALL_SPACE))
            }
        }

        EmbargoDivider(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
            thickness = AppTheme.dimensions.SUPER_SMALL_SPACE
        )

        // getOrNull shows no text when the selected index is outside the channel list, for example
        // when the list is empty, instead of throwing.
        EmbargoText(
            text = state.notificationChannels.getOrNull(state.selectedNotificationChannelIndex)?.name
                ?: ""
            ,
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.buttons
        )

        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // Keys come from messageID, so each messageID must be unique in notificationItems;
            // lazy lists reject duplicate keys.
            items(state.notificationItems, key = { it.messageID }) { notificationItem ->
                NotificationCard(
                    modifier = Modifier
                        .padding(horizontal = AppTheme.dimensions.SMALL_SPACE)
                        .padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE)
                        .onGloballyPositioned {
                            // Mark the notification as read once it has been laid out on screen
                            if (!notificationItem.isRead) {
                                // onGloballyPositioned fires again whenever the card is laid out
                                // or moves, so the read intent can be sent more than once until
                                // the new state reports the item as read.
                                onReadNotificationItem(notificationItem.messageID)
                            }
                        },
                    notificationItem = notificationItem
                )
            }

            item {
                // Bottom spacer so the last card does not touch the bottom edge of the list.
                Spacer(Modifier.height(AppTheme.dimensions.SMALL_SPACE))
            }
        }
    }
}

@Preview
@Composable
fun SettingPreview() {
    // Wraps preview content in the app theme so AppTheme values resolve.
    EmbargoTheme {

    }
}
