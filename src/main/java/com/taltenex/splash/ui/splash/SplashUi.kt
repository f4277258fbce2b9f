/*
 * SplashUi gets the Hilt-provided SplashViewModel, listens to its side-effect flow and calls the
 * matching navigation callback. Splash draws the white logo centred on the red background. The
 * reducer picks which side effect arrives, and this screen only routes it. The preview shows
 * Splash alone, without a view model.
 */
package com.taltenex.splash.ui.splash

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.ui_common.component.molecule.EmbargoLogo
import com.taltenex.ui_common.component.molecule.EmbargoLogoType
import com.taltenex.ui_common.utils.RedStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun SplashUi(
    navigateToHome: () -> Unit,
    navigateOnboarding: () -> Unit,
) {
    RedStatusBar()
    // hiltViewModel ties the view model to the current navigation entry or activity, so
    // recomposition reuses the same instance.
    val model: SplashViewModel = hiltViewModel()

    val scope = rememberCoroutineScope()


    // Forward navigation side effects from the view model to the given callbacks
    LaunchedEffect(model) {
        // The collector is launched in the remembered composition scope, not the LaunchedEffect
        // scope, so it runs until SplashUi leaves composition.
        model.container.sideEffectFlow.onEach {
            when (it) {
                is SplashSideEffect.NavigateToOnboarding -> { navigateOnboarding() }
                is SplashSideEffect.NavigateToHome -> navigateToHome()
            }

        }.launchIn(scope)
    }

    Splash()
}

@Composable
fun Splash() {
    // Fills the screen and centres the logo on both axes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.embargoRed),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        EmbargoLogo(type = EmbargoLogoType.WHITE)
    }
}

@Preview(showBackground = true)
@Composable
fun SignInUiPreview() {
    EmbargoTheme {
        Splash()
    }
}
