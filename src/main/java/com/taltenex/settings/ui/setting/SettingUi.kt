/*
 * Renders the settings screen in Compose and connects it to SettingViewModel. SettingUi collects
 * the view model's state into the private Setting layout and turns its side effects into the
 * navigation lambdas the caller passes in. Menu clicks go the other way: each one is wrapped as
 * SettingIntent.MenuClicked and dispatched to the view model, which chooses the side effect to
 * emit. Setting stacks a Header (profile image, email, back arrow), two MenuGroup lists and a
 * Logout row that also shows the version. SettingPreview feeds Setting a fixed state and uses no
 * view model.
 */
package com.taltenex.settings.ui.setting

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.settings.R
import com.taltenex.settings.ui.component.molecule.MenuGroup
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Back navigation skips the view model, because navigateBack goes straight to Setting. Every other
 * destination here is reached only through a side effect.
 */
@Composable
fun SettingUi(
    navigateToProfile: () -> Unit,
    navigateToChangePassword: () -> Unit,
    navigateToHistory: () -> Unit,
    navigateToOrders: () -> Unit,
    navigateToLanguage: () -> Unit,
    navigateToFeedback: () -> Unit,
    navigateToNotification: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navigateLogin: () -> Unit,
    navigateBack: () -> Unit
) {
    // The composition's context must be an AppCompatActivity, or the cast below throws
    // ClassCastException. hideHeader is not inside an effect, so it runs on every recomposition of
    // SettingUi.
    WhiteStatusBar()
    // The shared view model is scoped to the hosting activity
    hiltViewModel<ActivitySharedViewModel>(
        viewModelStoreOwner = LocalContext.current as AppCompatActivity
    ).hideHeader()
    val viewModel = hiltViewModel<SettingViewModel>()
    // The side-effect collector is launched in this remembered scope, so it is cancelled when
    // SettingUi leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // The effect is keyed on viewModel, so it starts a collector once per view model instance
    // rather than on each recomposition.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.onEach {
            // Any side effect without a case here falls through to else and is ignored.
            when (it) {
                is SettingSideEffect.NavigateToProfile -> navigateToProfile()
                is SettingSideEffect.NavigateToResetPassword -> navigateToChangePassword()
                is SettingSideEffect.NavigateToHistory -> navigateToHistory()
                is SettingSideEffect.NavigateToOrders -> navigateToOrders()
                is SettingSideEffect.NavigateToLanguage -> navigateToLanguage()
                is SettingSideEffect.NavigateToFeedback -> navigateToFeedback()
                is SettingSideEffect.NavigateToTermsAndConditions -> navigateToTermsAndConditions()
                is SettingSideEffect.NavigateToNotification -> navigateToNotification()
                is SettingSideEffect.NavigateLogin -> navigateLogin()
                else -> Unit
            }
        }.launchIn(coroutineScope)
    }
    // collectAsState recomposes Setting with each new SettingViewState. Clicks are not handled
    // here but wrapped as MenuClicked intents for the view model.
    Setting(
        state = viewModel.container.stateFlow.collectAsState().value,
        onItemClicked = { viewModel.dispatchIntent(SettingIntent.MenuClicked(it)) },
        onBackClicked = navigateBack
    )
}

@Composable
private fun Setting(
    state: SettingViewState,
    onItemClicked: (SettingMenuItem) -> Unit,
    onBackClicked: () -> Unit
) {
    val context = LocalContext.current
    // The two padding modifiers stack, so the bottom inset is NORMAL_SPACE plus XXX_LARGE_SPACE.
    // verticalScroll lets the content run past the screen height.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(AppTheme.colors.systemWhite)
            .padding(all = AppTheme.dimensions.NORMAL_SPACE)
            .padding(bottom = AppTheme.dimensions.XXX_LARGE_SPACE),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(state = state, onBackClicked = onBackClicked)
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        // values() returns a new array on each call, so removing from this list leaves the enum
        // untouched. When showResetPassword is false, the first group shows every FirstMenuItem
        // except RESET_PASSWORD.
        val items = FirstMenuItem.values().toMutableList()
        if (!state.showResetPassword) items.remove(FirstMenuItem.RESET_PASSWORD)
        MenuGroup(menuItems = items, onItemClicked)
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
        MenuGroup(menuItems = SecondMenuItem.values().toList(), onItemClicked)
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
        // remember is keyed on onItemClicked, so the logout lambda stays the same object while the
        // callback is unchanged. The version string is formatted through R.string.setting_version
        // with state.version as its argument.
        Logout(
            onLogoutClicked = remember(onItemClicked) { { onItemClicked(LogoutMenuItem) } },
            version = context.getString(R.string.setting_version, state.version)
        )
    }
}

@Composable
private fun Header(state: SettingViewState, onBackClicked: () -> Unit) {
    // The profile column is centered in the full-width Box and the back arrow is overlaid at
    // TopStart. This way the arrow does not push the profile block off center.
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            EmbargoImage(
                image = state.profileImage,
                modifier = Modifier
                    .background(AppTheme.colors.systemExtraLightGrey)
                    .size(AppTheme.dimensions.XX_LARGE_SPACE)
                    .clip(CircleShape)
                    .padding(all = AppTheme.dimensions.X_SMALL_SPACE),
                placeholder = R.drawable.ic_user,
                contentScale = ContentScale.Crop,
                shape = CircleShape
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
            EmbargoText(
                text = state.email,
                style = AppTheme.typography.subtitle
            )
        }
        // clip comes before clickable, so the click indication is bounded to a circle around the
        // arrow.
        Image(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(all = AppTheme.dimensions.XX_SMALL_SPACE)
                .clip(CircleShape)
                .clickable { onBackClicked() },
            contentDescription = null
        )
    }
}

@Composable
private fun Logout(onLogoutClicked: () -> Unit, version: String) {
    // The logout row takes weight 1f, which pushes the version text to the end of the row. Only
    // that inner row is clickable, so tapping the version does nothing.
    Row(
        modifier = Modifier
            .clip(CircleShape)
            .padding(all = AppTheme.dimensions.X_SMALL_SPACE),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .clickable(onClick = onLogoutClicked)
                .weight(1f),
            verticalAlignment = Alignment.Top
        ) {
            // Color.Unspecified applies no tint, so the drawable keeps its own colors.
            Icon(
                painter = painterResource(id = LogoutMenuItem.icon),
                contentDescription = stringResource(id = com.taltenex.ui_common.R.string.embargo_logo_content_description),
                modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
                tint = Color.Unspecified
            )
            Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            EmbargoText(
                text = stringResource(id = LogoutMenuItem.text),
                style = AppTheme.typography.buttons,
            )
        }
        EmbargoText(
            text = version,
            color = AppTheme.colors.systemGrey,
            style = AppTheme.typography.body2
        )
    }
}

/**
 * Calls Setting directly so the preview needs no Hilt view model or hosting activity. With
 * showResetPassword false, RESET_PASSWORD is left out of the first group.
 */
@Preview
@Composable
fun SettingPreview() {
    EmbargoTheme {
        Setting(state = SettingViewState(
            version = "1",
            email = "email@test.com",
            profileImage = "",
            showResetPassword = false
        ), onItemClicked = {}, onBackClicked = {})
    }
}
