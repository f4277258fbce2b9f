/*
 * Draws the entry screen for a user who has not signed in and links its buttons to
 * NewUserViewModel. NewUserUi gets the view model through Hilt and turns the model's side effects
 * into the navigation callbacks it was given. It also sends Google and Facebook sign-in results
 * back to the model as intents. NewUser is only the layout: it takes click lambdas and holds no
 * model, so NewUserUiPreview can render it alone. Each press goes into the model as an intent, and
 * the model replies with a side effect that NewUserUi maps to navigation.
 */
package com.taltenex.ui.entry.new_user

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.api.FacebookSignIn
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoLogo
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.molecule.SecondaryButton
import com.taltenex.ui_common.component.organism.OtherSignInButtons
import com.taltenex.ui_common.component.organism.TermsAndPrivacy
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.ui_login.R
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Holds the state for the screen. The five navigation callbacks are called only from the
 * side-effect collector below, never straight from a click.
 */
@Composable
fun NewUserUi(
    navigateToHome: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToCreateAccount: () -> Unit,
    navigateToTerms: () -> Unit,
    navigateToPrivacy: () -> Unit
) {
    WhiteStatusBar()
    val model: NewUserViewModel = hiltViewModel()
    // Keyed on model, so collection starts once and restarts only if a different model instance
    // arrives. launchIn(this) ties the collection to the effect's scope, which is cancelled when
    // the composable leaves composition.
    LaunchedEffect(model) {
        model.container.sideEffectFlow.onEach {
            // The when must cover every NewUserSideEffect. Both NavigateToSignIn and
            // NavigateToLogin go to navigateToSignIn, so a new side effect needs its own branch
            // here.
            when (it) {
                NewUserSideEffect.LoggedIn -> navigateToHome()
                NewUserSideEffect.NavigateToCreateAccount -> navigateToCreateAccount()
                NewUserSideEffect.NavigateToSignIn -> navigateToSignIn()
                NewUserSideEffect.NavigateToLogin -> navigateToSignIn()
                NewUserSideEffect.NavigateToPolicy -> navigateToPrivacy()
                NewUserSideEffect.NavigateToTerms -> navigateToTerms()
            }
        }.launchIn(this)
    }

    // Registers a launcher with the model's contract. onResult turns each outcome into exactly one
    // success or failure intent.
    val authResultLauncher = rememberLauncherForActivityResult(
        contract = model.gmailSignInContract,
        onResult = { task ->
            try {
                // getResult with ApiException::class.java rethrows a failed task as ApiException,
                // which the catch below handles. A null task gives a null gsa and falls through to
                // the failure branch.
                val gsa = task?.getResult(ApiException::class.java)
                // A missing account or a null idToken still dispatches LoginWithGmailFailure, with
                // a plain Exception, so the model never waits on an attempt that returned no
                // token.
                gsa?.idToken?.let { theIdToken ->
                    model.dispatchIntent(NewUserIntent.LoginWithGmailSuccess(theIdToken))
                } ?: model.dispatchIntent(NewUserIntent.LoginWithGmailFailure(Exception()))
            } catch (e: ApiException) {
                model.dispatchIntent(NewUserIntent.LoginWithGmailFailure(e))
            }
        }
    )

    // The cast needs LocalContext.current to be a ComponentActivity. Any other context throws
    // ClassCastException here. A null Facebook error is replaced by a plain Exception so the
    // failure intent always carries a value.
    val facebookSignIn = FacebookSignIn(
        activity = LocalContext.current as ComponentActivity,
        onTokenFound = { fbToken ->
            model.dispatchIntent(
                NewUserIntent.LoginWithFacebookSuccess(token = fbToken)
            )
        },
        onFailedLogin = { fbError ->
            model.dispatchIntent(
                NewUserIntent.LoginWithFacebookFailure(fbError ?: Exception())
            )
        }
    )

    // Only the Google and Facebook lambdas start sign-in flows directly. Every other press becomes
    // an intent for the model.
    NewUser(
        signInAsGuestPressed = { model.dispatchIntent(NewUserIntent.TryAsAGuestPressed) },
        facebookPressed = { facebookSignIn.invoke() },
        gmailPressed = { authResultLauncher.launch(1) },
        signInPressed = { model.dispatchIntent(NewUserIntent.LoginPressed) },
        createAccountPressed = { model.dispatchIntent(NewUserIntent.CreateAnAccountPressed) },
        termsPressed = { model.dispatchIntent(NewUserIntent.TermsOfServicePressed) },
        privacyPressed = { model.dispatchIntent(NewUserIntent.PrivacyPolicyPressed) },
    )
}

/**
 * Has no state and calls no model, and every callback defaults to a no-op, so the preview can call
 * it with no arguments.
 */
@Composable
internal fun NewUser(
    signInAsGuestPressed: () -> Unit = {},
    facebookPressed: () -> Unit = {},
    gmailPressed: () -> Unit = {},
    signInPressed: () -> Unit = {},
    createAccountPressed: () -> Unit = {},
    termsPressed: () -> Unit = {},
    privacyPressed: () -> Unit = {},
) {
    // verticalScroll lets the content grow taller than the screen. The outer column keeps the
    // brand logo at the start edge.
    Column(
        modifier = Modifier
            .verticalScroll(state = rememberScrollState())
            .background(color = AppTheme.colors.systemWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        EmbargoLogo(
            modifier = Modifier
                .padding(all = AppTheme.dimensions.NORMAL_SPACE)
        )
        Spacer(modifier = Modifier.height(height = AppTheme.dimensions.X_NORMAL_SPACE))
        // fillMaxWidth together with CenterHorizontally centres every item below the brand logo
        // across the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoyaltyLogo()
            Spacer(modifier = Modifier.height(height = AppTheme.dimensions.XX_SMALL_SPACE))
            HelloText()
            WelcomeText()
            Spacer(modifier = Modifier.height(height = AppTheme.dimensions.NORMAL_SPACE))
            GuestButton(onClick = signInAsGuestPressed)
            Spacer(modifier = Modifier.height(height = AppTheme.dimensions.X_SMALL_SPACE))
            CreateAnAccountButton(onClick = createAccountPressed)

            Spacer(modifier = Modifier.height(height = AppTheme.dimensions.X_NORMAL_SPACE))
            SignInWithOtherMethodsText()
            Spacer(modifier = Modifier.height(height = AppTheme.dimensions.SMALL_SPACE))
            // Google clicks go to gmailPressed, which starts the activity-result launcher.
            // Facebook clicks go to facebookPressed, which invokes FacebookSignIn.
            OtherSignInButtons(
                onGoogleClicked = gmailPressed,
                onFacebookClicked = facebookPressed
            )

            Spacer(modifier = Modifier.height(height = AppTheme.dimensions.X_NORMAL_SPACE))

            ExistingUserText()
            Spacer(modifier = Modifier.height(height = AppTheme.dimensions.X_NORMAL_SPACE))
            LoginButton(onClick = signInPressed)
            Spacer(modifier = Modifier.height(height = AppTheme.dimensions.X_NORMAL_SPACE))
            TermsAndPrivacyText(termsPressed, privacyPressed)
        }
    }
}

@Composable
private fun ExistingUserText() {
    EmbargoText(
        text = stringResource(R.string.new_user_existing_user),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.h3,
    )
}

@Composable
private fun LoyaltyLogo() {
    Image(
        painter = painterResource(id = R.drawable.ic_loyalty_illustration),
        contentDescription = stringResource(R.string.new_user_content_description_loyalty),
        modifier = Modifier,
        contentScale = ContentScale.FillWidth,
    )
}

@Composable
private fun HelloText() {
    EmbargoText(
        text = stringResource(R.string.new_user_hello),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.h1,
    )
}

@Composable
private fun WelcomeText() {
    EmbargoText(
        text = stringResource(R.string.new_user_welcome),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.buttons,
    )
}

/**
 * Uses the same SECONDARY_BUTTON width and height as CreateAnAccountButton, so the two stacked
 * buttons line up.
 */
@Composable
private fun GuestButton(
    onClick: () -> Unit = {}
) {
    PrimaryButton(
        modifier = Modifier.size(
            width = AppTheme.dimensions.SECONDARY_BUTTON_WIDTH,
            height = AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT
        ),
        text = stringResource(R.string.new_user_btn_guest),
        onClick = onClick,
    )
}

/**
 * Drawn as a SecondaryButton under the primary guest button, at the same fixed size.
 */
@Composable
private fun CreateAnAccountButton(
    onClick: () -> Unit = {}
) {
    SecondaryButton(
        modifier = Modifier.size(
            width = AppTheme.dimensions.SECONDARY_BUTTON_WIDTH,
            height = AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT
        ),
        text = stringResource(R.string.new_user_btn_create_account),
        onClick = onClick,
    )
}

@Composable
private fun SignInWithOtherMethodsText() {
    EmbargoText(
        text = stringResource(R.string.new_user_other_methods),
        modifier = Modifier,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.subtitle,
    )
}

/**
 * Fixes only the width. The height comes from SecondaryButton itself, unlike the two sized buttons
 * above.
 */
@Composable
private fun LoginButton(onClick: () -> Unit) {
    SecondaryButton(
        modifier = Modifier.width(AppTheme.dimensions.BUTTON_HOME_LOGIN_WIDTH),
        text = stringResource(R.string.new_user_btn_login),
        onClick = onClick,
    )
}

/**
 * Passes both callbacks straight through to the shared TermsAndPrivacy component.
 */
@Composable
private fun TermsAndPrivacyText(
    onTermsOfServiceClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit
) {
    TermsAndPrivacy(
        onTermsOfServiceClicked = onTermsOfServiceClicked,
        onPrivacyPolicyClicked = onPrivacyPolicyClicked
    )
}


/**
 * Wraps NewUser in EmbargoTheme so the AppTheme colours, dimensions and typography resolve, and
 * leaves every callback as its no-op default.
 */
@Preview("Home Light")
@Composable
fun NewUserUiPreview() {
    EmbargoTheme {
        NewUser()
    }
}
