/*
 * Shows the screen where a guest can create an account, sign in with Google or Facebook, log in,
 * log out, or open the terms and privacy pages. CreateAccountAsGuestUi connects a Hilt view model
 * to the layout. Each button press becomes an intent sent to the model. The model's side effects
 * are collected and passed, with the navigation callbacks, to
 * handleCreateAccountAsGuestSideEffect. CreateAccountAsGuest only lays out the screen from the
 * lambdas it receives, so it can be previewed with no-op defaults. The private composables each
 * draw one piece of that layout.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.as_guest

import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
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
import com.taltenex.ui_common.component.molecule.BorderedIconButton
import com.taltenex.ui_common.component.molecule.CloseButton
import com.taltenex.ui_common.component.molecule.EmbargoLogo
import com.taltenex.ui_common.component.molecule.LinkButton
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.organism.OtherSignInButtons
import com.taltenex.ui_common.component.organism.TermsAndPrivacy
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.ui_login.R
import com.google.accompanist.insets.navigationBarsPadding
import com.google.android.gms.common.api.ApiException
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Gets the view model, starts collecting its side effects, and sets up the Google result launcher
 * and the Facebook sign-in. Every press in the layout is turned into a dispatched intent, except
 * the close button, which calls onCloseButtonClicked directly. Navigation therefore happens only
 * when the model emits a side effect, not when the button is pressed.
 */
@Composable
fun CreateAccountAsGuestUi(
    isCancellable: Boolean = true,
    navigateToCreateAccountPage: () -> Unit,
    navigateToLoadingPage: () -> Unit,
    onLogoutClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    navigateToPrivacy: () -> Unit
) {
    // The coroutine scope
    val coroutineScope = rememberCoroutineScope()

    // The view model
    val model: CreateAccountAsGuestViewModel = hiltViewModel()

    // We are passing the side effects for handling navigation and events
    LaunchedEffect(model) {
        // LaunchedEffect is keyed on the model, so the collection starts once for each model
        // instance. The flow is launched into the remembered coroutineScope rather than the
        // effect's own scope. The effect block returns right away, and the collection runs until
        // that remembered scope is cancelled.
        model.container.sideEffectFlow.onEach {
            // The navigation callbacks are passed by position and are all () -> Unit. Their order
            // must match the handler's parameter order, because a swap would still compile but
            // would route to the wrong page.
            handleCreateAccountAsGuestSideEffect(
                it,
                navigateToLoadingPage,
                onLogoutClicked,
                navigateToCreateAccountPage,
                navigateToPrivacy,
                navigateToTermsAndConditions,
                navigateToSignIn
            )
        }.launchIn(coroutineScope)
    }

    // Getting the ActivityResultLauncher
    val authResultLauncher = rememberLauncherForActivityResult(model.gmailSignInContract) { authResult ->
        return@rememberLauncherForActivityResult try {
            // getResult with ApiException as the class rethrows a failed Google task as that
            // exception, which the catch below turns into a failure intent. A null authResult or a
            // missing idToken leaves provideToken null instead.
            val provideToken = authResult?.getResult(ApiException::class.java)?.idToken

            // Dispatching the appropriate result according to the sign-in result
            if (provideToken != null) {
                // The Google ID token is passed to the model, which decides what to do with the
                // successful sign-in.
                model.dispatchIntent(CreateAccountAsGuestIntent.LoginWithGmailSuccess(provideToken))
            } else {
                // There is no cause to report when the result or token is absent, so a bare
                // Exception stands in as the failure.
                model.dispatchIntent(CreateAccountAsGuestIntent.LoginWithGmailFailure(Exception()))
            }
        } catch (e: ApiException) {
            // Handling errors from the log in process
            model.dispatchIntent(CreateAccountAsGuestIntent.LoginWithGmailFailure(e))
        }
    }

    // Request code passed to the Google sign-in launcher
    val signInRequestCode = 1

    // The activity
    val activity = LocalContext.current as ComponentActivity

    // The Facebook Sign In
    val facebookSignIn = FacebookSignIn(
        activity = activity,
        onTokenFound = {
            // Handling successful sign in
            model.dispatchIntent(CreateAccountAsGuestIntent.LoginWithFacebookSuccess(it))
        },
        onFailedLogin = {
            // Handling the error
            model.dispatchIntent(CreateAccountAsGuestIntent.LoginWithFacebookFailure(it ?: Exception()))
        }
    )

    // Passing the arguments
    CreateAccountAsGuest(
        isCancellable = isCancellable,
        facebookPressed = { facebookSignIn.invoke() },
        gmailPressed = { authResultLauncher.launch(signInRequestCode) },
        createAccountPressed = { model.dispatchIntent(CreateAccountAsGuestIntent.CreateAccountPressed) },
        termsPressed = { model.dispatchIntent(CreateAccountAsGuestIntent.TermsOfServicePressed) },
        privacyPressed = { model.dispatchIntent(CreateAccountAsGuestIntent.PrivacyPolicyPressed) },
        logoutPressed = { model.dispatchIntent(CreateAccountAsGuestIntent.LogoutPressed) },
        onCloseButtonClicked = onCloseButtonClicked,
        signInPressed = { model.dispatchIntent(CreateAccountAsGuestIntent.LoginPressed) }
    )
}

/**
 * Displays the screen offering a guest to create an account or to sign in with another method.
 */
@Composable
internal fun CreateAccountAsGuest(
    isCancellable: Boolean = true,
    facebookPressed: () -> Unit = {},
    gmailPressed: () -> Unit = {},
    createAccountPressed: () -> Unit = {},
    termsPressed: () -> Unit = {},
    privacyPressed: () -> Unit = {},
    logoutPressed: () -> Unit = {},
    onCloseButtonClicked: () -> Unit = {},
    signInPressed: () -> Unit = {}
) {
    // The outer column takes 85% of the available height with a white background. It holds the
    // header row on top and the scrolling content below.
    Column(
        modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(fraction = 0.85f)
                .background(AppTheme.colors.systemWhite),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // SpaceBetween pushes the logo to the start and the close button to the end. When the
        // screen can't be cancelled, only the logo is in the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            EmbargoLogo(modifier = Modifier.padding(AppTheme.dimensions.NORMAL_SPACE))

            // With isCancellable false, no close button is drawn, so onCloseButtonClicked can
            // never fire.
            if (isCancellable) {
                // The top and end padding match the logo's padding on those sides.
                CloseButton(
                    modifier = Modifier
                            .padding(top = AppTheme.dimensions.NORMAL_SPACE)
                            .padding(end = AppTheme.dimensions.NORMAL_SPACE),
                    onClick = onCloseButtonClicked
                )
            }
        }
        // fillMaxSize fills the height left under the header inside the 85% column. The navigation
        // bar insets are applied before verticalScroll, so the scroll viewport is inset from the
        // system bar rather than the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(start = true, end = true, bottom = true)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loyalty logo
            LoyaltyLogo()

            // Space between
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))

            // Title text
            ExpressHappinessText()

            // Space between
            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

            // Text suggesting to create an account
            CreateAccountSuggestText()

            // Space between
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))

            // Button: Create an account
            CreateAnAccountButton(onClick = createAccountPressed)

            // Space between
            Spacer(modifier = Modifier.height(AppTheme.dimensions.LARGE_SPACE))

            // Text about signing in with another method
            SignInWithOtherMethodsText()

            // Space between
            Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))

            // Buttons for the social media
            OtherSignInButtons(
                onGoogleClicked = gmailPressed,
                onFacebookClicked = facebookPressed
            )

            // Space between
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))

            // Text for existing users
            ExistingUserText()

            // Button: Login button
            LoginButton(onClick = signInPressed)

            // Button: Logout button
            LogoutButton(onClick = logoutPressed)

            // Space between
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))

            // Terms of services and privacy
            TermsAndPrivacyText(
                onTermsOfServiceClicked = termsPressed,
                onPrivacyPolicyClicked = privacyPressed
            )
        }
    }
}

/**
 * Centered h3 heading placed above the login button for users who already have an account.
 */
@Composable
private fun ExistingUserText() {
    EmbargoText(
        text = stringResource(id = R.string.new_user_existing_user),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.h3
    )
}

/**
 * Link-style button. In CreateAccountAsGuestUi its click dispatches LoginPressed.
 */
@Composable
private fun LoginButton(onClick: () -> Unit) {
    LinkButton(
        text = stringResource(id = R.string.new_user_btn_login),
        onClick = onClick
    )
}

/**
 * FillWidth scales the illustration to the column width while keeping its aspect ratio. It also
 * carries a content description for accessibility.
 */
@Composable
private fun LoyaltyLogo() {
    Image(
        painter = painterResource(id = R.drawable.ic_loyalty_illustration),
        contentDescription = stringResource(id = R.string.create_account_as_guest_content_description_loyalty),
        contentScale = ContentScale.FillWidth
    )
}

/**
 * Centered title with horizontal padding, so long text wraps before reaching the screen edges.
 */
@Composable
private fun ExpressHappinessText() {
    EmbargoText(
        text = stringResource(id = R.string.create_account_as_guest_title),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.buttons,
        modifier = Modifier.padding(horizontal = AppTheme.dimensions.X_NORMAL_SPACE)
    )
}

/**
 * Centered subtitle in dark grey with the same horizontal padding as the title above it.
 */
@Composable
private fun CreateAccountSuggestText() {
    EmbargoText(
        text = stringResource(id = R.string.create_account_as_guest_note),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.subtitle,
        color = AppTheme.colors.systemDarkGrey,
        modifier = Modifier.padding(horizontal = AppTheme.dimensions.X_NORMAL_SPACE)
    )
}

/**
 * The primary button gets a fixed width and height from the SECONDARY_BUTTON dimensions instead of
 * sizing to its text.
 */
@Composable
private fun CreateAnAccountButton(onClick: () -> Unit = {}) {
    PrimaryButton(
        modifier = Modifier.size(
            width = AppTheme.dimensions.SECONDARY_BUTTON_WIDTH,
            height = AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT
        ),
        text = stringResource(id = R.string.create_account_as_guest_btn_create_account),
        onClick = onClick
    )
}

/**
 * Centered subtitle above the Google and Facebook buttons. An empty Modifier is passed, so no
 * extra padding or size is applied.
 */
@Composable
private fun SignInWithOtherMethodsText() {
    EmbargoText(
        text = stringResource(id = R.string.create_account_as_guest_other_methods),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.subtitle,
        modifier = Modifier
    )
}

/**
 * Red bordered button with a logout icon. Its horizontal and vertical content padding come from
 * the theme's X_LARGE and X_SMALL spaces.
 */
@Composable
private fun LogoutButton(onClick: () -> Unit) {
    BorderedIconButton(
        onClick = onClick,
        text = stringResource(id = R.string.create_account_as_guest_logout),
        iconRes = R.drawable.ic_logout,
        contentColor = AppTheme.colors.embargoRed,
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimensions.X_LARGE_SPACE,
            vertical = AppTheme.dimensions.X_SMALL_SPACE
        )
    )
}

/**
 * Forwards both callbacks unchanged to the shared TermsAndPrivacy component.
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
 * Previews the user interface of [CreateAccountAsGuest].
 */
@Preview
@Composable
fun CreateAccountAsGuestUiPreview() {
    // The layout is wrapped in EmbargoTheme so that AppTheme colors, dimensions and typography are
    // available in the preview.
    EmbargoTheme {
        // Only some callbacks are passed here. The Facebook, Google and create-account presses
        // fall back to their no-op defaults, and isCancellable stays true, so the close button is
        // shown.
        CreateAccountAsGuest(
            logoutPressed = {},
            onCloseButtonClicked = {},
            signInPressed = {},
            privacyPressed = {},
            termsPressed = {}
        )
    }
}
