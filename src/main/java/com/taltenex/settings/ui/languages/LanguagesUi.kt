/*
 * Builds the language settings screen in Jetpack Compose. LanguagesUi connects it to its view
 * models: it hides the activity-wide header, sends the current app language to LanguagesViewModel
 * as an Init intent, and turns the OnBackPressed side effect into the caller's back callback. It
 * then passes the collected view state to the stateless Languages composable, which turns user
 * taps back into intents. Languages draws a back button and title, an explanatory message, a
 * divider and one item per locale in state order. SettingPreview renders the same layout with
 * fixed state.
 */
package com.taltenex.settings.ui.languages

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.LocaleListCompat
import androidx.hilt.navigation.compose.hiltViewModel

import com.taltenex.settings.R
import com.taltenex.settings.ui.component.organism.LanguageItem
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoSurface
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun LanguagesUi(
    onBackPressed: () -> Unit,
) {
    WhiteStatusBar()
    // Shared view model scoped to the hosting activity
    val activityViewModel = hiltViewModel<ActivitySharedViewModel>(LocalContext.current as AppCompatActivity)
    // This call sits in the composable body rather than in an effect, so it runs again on every
    // recomposition, not just once per screen.
    activityViewModel.hideHeader()
    val viewModel = hiltViewModel<LanguagesViewModel>()
    val coroutineScope = rememberCoroutineScope()
    // Keyed on the view model instance, so initialisation runs once for each LanguagesViewModel
    // and restarts only if a different instance is returned.
    LaunchedEffect(viewModel) {
        val appLocale: LocaleListCompat = LocaleListCompat.getAdjustedDefault()
        // Takes the language code of the first entry in the adjusted default locale list. If that
        // list is empty, get(0) returns null and the !! operator throws a NullPointerException.
        val language = appLocale.get(0)?.language!!
        viewModel.dispatchIntent(LanguagesIntent.Init(language))
        // The collector is launched in the remembered composition scope rather than the effect's
        // own scope. It therefore stays active until LanguagesUi leaves composition, even if this
        // effect restarts.
        viewModel.container.sideEffectFlow
            .onEach {
                // Only the OnBackPressed side effect is acted on; any other side effect value is
                // ignored here.
                if (it == LanguagesSideEffect.OnBackPressed) {
                    onBackPressed.invoke()
                }
            }
            .launchIn(coroutineScope)
    }
    // Reading collectAsState().value subscribes this composable to the state flow, so each new
    // view state triggers a recomposition with the fresh locales and selection.
    Languages(
        state = viewModel.container.stateFlow.collectAsState().value,
        onBackPressed = { viewModel.dispatchIntent(LanguagesIntent.OnBackPressed) },
        onItemClicked = { viewModel.dispatchIntent(LanguagesIntent.LanguagesClicked(it)) },
    )
}

/**
 * Holds no state and reaches no view model; every user action goes out through the two callbacks,
 * which lets the preview reuse it with no-op lambdas.
 */
@Composable
private fun Languages(
    state: LanguagesViewState,
    onBackPressed: () -> Unit,
    onItemClicked: (Language) -> Unit,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .background(AppTheme.colors.systemWhite)
            .fillMaxSize()
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
            .padding(bottom = AppTheme.dimensions.XXX_LARGE_SPACE),
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            EmbargoSurface(
                modifier = Modifier
                    .clickable { onBackPressed.invoke() }
                    .size(AppTheme.dimensions.LARGE_SPACE)
                    .clip(AppTheme.shapes.roundedButton)
                    .border(
                        width = AppTheme.dimensions.XXX_SMALL_SPACE,
                        color = AppTheme.colors.systemWhite,
                        shape = AppTheme.shapes.roundedButton,
                    ),
                color = AppTheme.colors.systemOffWhite,
                content = {
                    Image(
                        modifier = Modifier.padding(AppTheme.dimensions.NORMAL_SPACE),
                        painter = painterResource(id = com.taltenex.ui_common.R.drawable.arrow_back_ios),
                        contentDescription = null
                    )
                },
            )
            Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            EmbargoText(
                text = stringResource(id = R.string.languages_title),
                modifier = Modifier,
                style = AppTheme.typography.h2,
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        EmbargoText(
            text = stringResource(id = R.string.languages_message),
            modifier = Modifier
                .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            style = AppTheme.typography.buttons,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
        EmbargoDivider(
            thickness = AppTheme.dimensions.SUPER_SMALL_SPACE,
        )
        // Items are drawn in the order of state.locales. An item is checked only when its language
        // string exactly equals state.selectedLanguage, and a tap hands that Language back to the
        // caller's click handler.
        state.locales.forEach { language ->
            Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
            LanguageItem(
                language = language,
                checked = language.language == state.selectedLanguage,
                onClick = onItemClicked,
            )
        }
    }
}

/**
 * Renders inside EmbargoTheme with a hard-coded two-item state and selectedLanguage "en",
 * bypassing the view models entirely.
 */
@Preview
@Composable
fun SettingPreview() {
    EmbargoTheme {
        Languages(
            state = LanguagesViewState(
                selectedLanguage = "en",
                locales = listOf(
                    Language.ENGLISH,
                    Language.GERMAN,
                )
            ),
            onBackPressed = {},
            onItemClicked = {},
        )
    }
}
