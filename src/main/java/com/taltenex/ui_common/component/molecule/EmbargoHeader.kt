/*
 * Draws the app's top header from an EmbargoHeaderState: it shows one of three layouts or, for
 * Hide, only a status-bar spacer. EmbargoHeader pads for the status bar and fills the width with
 * the state's background color or the theme off-white, then branches on the state. User and
 * Default both go through UserMode, which splits a row into a weighted left slot and a right
 * actions area, while Simple draws a back arrow and a title. Clicks are handled only through the
 * lambdas passed in, and notificationCount reaches only the signed-in actions.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoHeaderState.Default
import com.taltenex.ui_common.component.molecule.EmbargoHeaderState.Hide
import com.taltenex.ui_common.component.molecule.EmbargoHeaderState.Titled.Simple
import com.taltenex.ui_common.component.molecule.EmbargoHeaderState.Titled.User
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * Callers must pass every callback even when the chosen state never uses it: onHelpClicked reaches
 * only the User title side, and onBackClicked reaches only Simple and Default.
 */
@Composable
fun EmbargoHeader(
    modifier: Modifier = Modifier,
    state: EmbargoHeaderState,
    notificationCount: Int,
    onBackClicked: () -> Unit,
    onNotificationsClicked: () -> Unit,
    onAvatarClicked: () -> Unit,
    onGuestActionClicked: () -> Unit,
    onHelpClicked: () -> Unit,
) {
    // Hide is matched by equality here, so the Hide branch inside the when below is never reached
    // while this check stands.
    if (state != Hide) {
        Column(
            modifier = modifier
                .statusBarsPadding()
                .fillMaxWidth()
                .background(state.backgroundColor ?: AppTheme.colors.systemOffWhite),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {

            when (state) {
                is User -> {
                    UserMode(
                        isGuest = state.isGuest,
                        remainingTrialPeriod = state.remainingTrialPeriod,
                        onGuestActionClicked = onGuestActionClicked,
                        profilePicture = state.profilePicture,
                        notificationCount = notificationCount,
                        onNotificationsClicked = onNotificationsClicked,
                        onAvatarClicked = onAvatarClicked
                    ) {
                        // When the User state has no title, this falls back to the home header
                        // title formatted with the guest name string, whatever isGuest says.
                        EmbargoHeaderTitleSide(
                            title = state.title
                                ?: stringResource(
                                    R.string.home_header_title,
                                    stringResource(R.string.header_name_guest)
                                ),
                            hasHelpIcon = state.hasHelpIcon,
                            onHelpClicked = onHelpClicked
                        )
                    }
                }
                is Simple -> {
                    SimpleTitled(
                        title = state.title,
                        backgroundColor = state.backgroundColor
                            ?: AppTheme.colors.systemOffWhite,
                        titleColor = state.titleColor ?: AppTheme.colors.systemNavyBlue,
                        onBackClicked = onBackClicked
                    )
                }
                // The outer check already filters out Hide, so this branch runs only if that check
                // changes.
                Hide -> throw RuntimeException()
                is Default -> {
                    // Default takes the same user fields as User, but its left slot is a back
                    // arrow instead of a title. remainingTrialPeriod is passed explicitly, so
                    // UserMode's default of -1 does not apply.
                    UserMode(
                        isGuest = state.isGuest,
                        onGuestActionClicked = onGuestActionClicked,
                        profilePicture = state.profilePicture,
                        remainingTrialPeriod = state.remainingTrialPeriod,
                        notificationCount = notificationCount,
                        onNotificationsClicked = onNotificationsClicked,
                        onAvatarClicked = onAvatarClicked
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow_back),
                            contentDescription = null,
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable {
                                    onBackClicked()
                                },
                            contentScale = ContentScale.Inside
                        )
                    }
                }
            }

        }
    } else {
        // Keeps the status-bar height reserved when the header is hidden, so content below still
        // starts under the status bar.
        Spacer(modifier = Modifier.statusBarsPadding())
    }
}

/**
 * The left slot has weight .6f. Guest actions get weight 1f, so a guest row splits as 0.6/1.6 =
 * 37.5% left and 62.5% actions. Signed-in actions are unweighted, so they are measured at their
 * own size first and the left slot takes what remains.
 */
@Composable
private fun UserMode(
    modifier: Modifier = Modifier,
    isGuest: Boolean,
    remainingTrialPeriod: Int = -1,
    onGuestActionClicked: () -> Unit,
    profilePicture: String,
    notificationCount: Int,
    onNotificationsClicked: () -> Unit,
    onAvatarClicked: () -> Unit,
    leftSide: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            modifier = Modifier.weight(.6f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Leading gap before the left content; SimpleTitled uses horizontal padding instead.
            Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))
            leftSide()
        }

        // Guests get the trial/guest action area; only signed-in users see notifications and the
        // avatar.
        if (isGuest) {
            EmbargoHeaderActionsGuest(
                modifier = Modifier.weight(1f),
                onClick = onGuestActionClicked, remainingTrialPeriod = remainingTrialPeriod
            )
        } else {
            EmbargoHeaderActions(
                notificationCount = notificationCount,
                profilePicture = profilePicture,
                onNotificationsClicked = onNotificationsClicked,
                onProfileClicked = onAvatarClicked
            )
        }
    }
}

/**
 * Guest User state with an explicit title, so it shows the guest action area and skips the
 * fallback title.
 */
@Preview(showBackground = true, backgroundColor = 0x5C74C6)
@Composable
private fun EmbargoTitledUserHeaderPreview() {
    EmbargoTheme {
        EmbargoHeader(
            state = User(
                isGuest = true,
                profilePicture = "4",
                title = "Embargo",
                backgroundColor = null,
                hasHelpIcon = false,
                remainingTrialPeriod = -1
            ),
            notificationCount = 4,
            onBackClicked = {},
            onNotificationsClicked = {},
            onAvatarClicked = {},
            onGuestActionClicked = {},
            onHelpClicked = {}
        )
    }
}

/**
 * Both colors are null, so the preview shows both theme fallbacks: off-white background and navy
 * title.
 */
@Preview(showBackground = true)
@Composable
private fun EmbargoTitledSimpleHeaderPreview() {
    EmbargoTheme {
        EmbargoHeader(
            state = Simple(
                title = "Subscription",
                backgroundColor = null,
                titleColor = null
            ),
            notificationCount = 4,
            onBackClicked = {},
            onNotificationsClicked = {},
            onAvatarClicked = {},
            onGuestActionClicked = {},
            onHelpClicked = {}
        )
    }
}

/**
 * A back arrow, a small gap and a title in one row, with the background and horizontal padding
 * applied to the row itself.
 */
@Composable
private fun SimpleTitled(
    modifier: Modifier = Modifier,
    title: String,
    backgroundColor: Color,
    titleColor: Color,
    onBackClicked: () -> Unit,
) {
    Row(
        modifier = modifier
            .background(backgroundColor)
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clip comes before clickable, so the touch ripple is drawn inside the circle.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = null,
            modifier = Modifier
                .clip(CircleShape)
                .clickable {
                    onBackClicked()
                },
            contentScale = ContentScale.Inside
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.SUPER_SMALL_SPACE))

        // weight(1f) gives the title all the width left after the arrow and spacer, and the small
        // top padding shifts it down slightly against the arrow.
        EmbargoText(
            title, Modifier
                .weight(1f)
                .padding(top = AppTheme.dimensions.XXX_SMALL_SPACE),
            color = titleColor, style = AppTheme.typography.h2.copy(
                fontWeight = FontWeight.SemiBold
            )
        )

    }
}
