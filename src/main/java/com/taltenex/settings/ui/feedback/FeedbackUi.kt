/*
 * Builds the feedback screen in Compose, where the screen view model's state drives a scrollable
 * form and a pinned send button. FeedbackUi gets an activity-scoped shared view model to set a
 * white titled header, and a screen-level FeedbackViewModel whose state flow is collected into the
 * UI. Text edits, the send click and dialog clicks become FeedbackIntent values dispatched to that
 * view model, while its side-effect flow can trigger navigateBack. The private Feedback composable
 * only reads state and calls lambdas, so the preview can render it with a default
 * FeedbackViewState and no-op callbacks.
 */
package com.taltenex.settings.ui.feedback

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.settings.R
import com.taltenex.settings.ui.component.molecule.FeedbackEmailField
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.BottomActionsMenu
import com.taltenex.ui_common.component.molecule.EmbargoTextArea
import com.taltenex.ui_common.component.molecule.InfoDialog
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun FeedbackUi(
    navigateBack: () -> Unit,
) {
    // Runs on every composition of FeedbackUi, before any view model is resolved.
    WhiteStatusBar()

    // The `as` cast throws if this screen is hosted in a context that is not an AppCompatActivity;
    // passing the activity as the owner shares this view model with every other screen of that
    // activity instead of scoping it to this destination.
    val activityViewModel: ActivitySharedViewModel = hiltViewModel(LocalContext.current as AppCompatActivity)
    // Called directly in the composable body rather than in an effect, so the header is pushed
    // again on each recomposition of FeedbackUi.
    activityViewModel.simpleTitledHeader(
        title = stringResource(R.string.feedback_header),
        backgroundColor = AppTheme.colors.systemWhite,
        titleColor = AppTheme.colors.systemNavyBlue,
    )

    // With no owner argument, this resolves against the nearest ViewModelStoreOwner, so it is
    // separate from the activity-scoped view model above.
    val viewModel: FeedbackViewModel = hiltViewModel()

    val coroutineScope = rememberCoroutineScope()
    // Each emission of stateFlow recomposes everything below that reads state, including the
    // dialog flag, field texts and the button's enabled flag.
    val state by viewModel.container.stateFlow.collectAsState()
    // The collection is launched in the remembered scope, which is cancelled when FeedbackUi
    // leaves the composition.
    LaunchedEffect(viewModel) {
        // Keyed on viewModel, so the collection is started once per view model instance and not on
        // every recomposition.
        viewModel.container.sideEffectFlow
            .onEach {
                // Side effects other than NavigateBack reach this collector but are ignored here.
                if (it == FeedbackSideEffect.NavigateBack) {
                    navigateBack()
                }
            }
            .launchIn(coroutineScope)
    }

    // A new DialogState is built from state.showSuccessDialog on each recomposition, so the
    // dialog's visibility follows the view model state only; dismissing and pressing the positive
    // action send the same DialogClicked intent.
    InfoDialog(
        dialogState = DialogState(state.showSuccessDialog),
        title = stringResource(R.string.feedback_sent),
        description = stringResource(R.string.feedback_sent_description),
        onDismissRequest = { viewModel.dispatchIntent(FeedbackIntent.DialogClicked) },
        positiveAction = { viewModel.dispatchIntent(FeedbackIntent.DialogClicked) },
    )

    // Only state and callbacks are passed down, keeping Feedback independent of the view models so
    // it can be previewed.
    Feedback(
        state = state,
        onFeedbackChanged = { viewModel.dispatchIntent(FeedbackIntent.FeedbackChanged(it)) },
        onEmailChanged = { viewModel.dispatchIntent(FeedbackIntent.EmailChanged(it)) },
        onSendClicked = { viewModel.dispatchIntent(FeedbackIntent.SendClicked) },
    )
}

@Composable
private fun Feedback(
    state: FeedbackViewState,
    onFeedbackChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onSendClicked: () -> Unit,
) {
    // Box stacks its children, so the bottom button column is drawn over the scrolling form;
    // imePadding and navigationBarsPadding shrink the box so that button sits above the keyboard
    // and the navigation bar.
    Box(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding()
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Main content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .background(AppTheme.colors.systemWhite),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title and description
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Fixed width and height with ContentScale.Crop mean the animation fills the box
                // and is cropped rather than letterboxed when its aspect ratio differs.
                EmbargoLottieAnimation(
                    modifier = Modifier
                        .width(AppTheme.dimensions.FEEDBACK_IMAGE_WIDTH)
                        .height(AppTheme.dimensions.FEEDBACK_IMAGE_HEIGHT),
                    rawRes = R.raw.anim_feedback,
                    contentScale = ContentScale.Crop,
                )

                Spacer(Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

                EmbargoText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.feedback_text1),
                    style = AppTheme.typography.h2,
                    textAlign = TextAlign.Center,
                )

                Spacer(Modifier.height(AppTheme.dimensions.SMALL_SPACE))

                EmbargoText(
                    text = stringResource(R.string.feedback_text2),
                    color = AppTheme.colors.systemGrey,
                    style = AppTheme.typography.subtitle,
                    textAlign = TextAlign.Center,
                )
                // Ends the white header block before the grey feedback section begins.
                Spacer(Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            }

            // Feedback section
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.systemExtraLightGrey)
                    .fillMaxWidth()
                    .padding(AppTheme.dimensions.NORMAL_SPACE),
                horizontalAlignment = Alignment.Start,
            ) {
                // Sits inside a column whose padding and grey background are applied after
                // fillMaxWidth, so the grey spans the full width and the padding only insets the
                // content.
                EmbargoText(
                    text = stringResource(R.string.feedback_field_description),
                    style = AppTheme.typography.buttons,
                    color = AppTheme.colors.systemNavyBlue,
                )
                Spacer(Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

                // Modifier order matters: clip, then border, then background keeps the white fill
                // inside the rounded shape, and padding comes after the background so the inset
                // area is also white.
                FeedbackEmailField(
                    modifier = Modifier
                        .clip(AppTheme.shapes.roundedCorner20)
                        .border(
                            AppTheme.dimensions.BUTTON_BORDER_SIZE,
                            AppTheme.colors.systemExtraLightGrey,
                            AppTheme.shapes.roundedCorner20,
                        )
                        .background(AppTheme.colors.systemWhite)
                        .padding(
                            horizontal = AppTheme.dimensions.XXX_SMALL_SPACE,
                            vertical = AppTheme.dimensions.XX_SMALL_SPACE,
                        )
                        .fillMaxWidth(),
                    text = state.email,
                    placeholder = stringResource(R.string.profile_email_placeholder),
                    onValueChange = onEmailChanged,
                )

                // Separates the email field from the feedback text area by the same spacing used
                // above the email field.
                Spacer(Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

                // Uses the same clip, border and background order as the email field but with the
                // smaller corner radius; fillMaxWidth precedes aspectRatioHeight so the height
                // modifier sees the full width.
                EmbargoTextArea(
                    modifier = Modifier
                        .clip(AppTheme.shapes.roundedCorner10)
                        .border(
                            AppTheme.dimensions.BUTTON_BORDER_SIZE,
                            AppTheme.colors.systemExtraLightGrey,
                            AppTheme.shapes.roundedCorner10,
                        )
                        .background(AppTheme.colors.systemWhite)
                        .fillMaxWidth()
                        .aspectRatioHeight(0.55f),
                    value = state.feedback,
                    placeholder = stringResource(R.string.feedback_field_hint),
                    textStyle = AppTheme.typography.caption,
                    onValueChanged = onFeedbackChanged,
                )

                // Extra bottom space lets the end of the form scroll out from under the pinned
                // button that overlays this column.
                Spacer(Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE))
            }
        }

        // Fixed buttons section
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Action buttons
            BottomActionsMenu(content = {
                PrimaryButton(
                    modifier = Modifier
                        .background(AppTheme.colors.systemWhite)
                        .fillMaxWidth()
                        .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT)
                        .padding(horizontal = AppTheme.dimensions.LARGE_SPACE),
                    text = stringResource(R.string.feedback_btn_send),
                    enabled = state.isSendEnable,
                    onClick = onSendClicked,
                )
            })
        }
    }
}

/**
 * Renders the stateless Feedback with an empty default state, so the send button shows whatever
 * enabled value FeedbackViewState defaults to.
 */
@Composable
fun FeedbackPreview() {
    // Wrapping in EmbargoTheme supplies the AppTheme colors, dimensions, shapes and typography
    // that Feedback reads.
    EmbargoTheme {
        Feedback(
            state = FeedbackViewState(),
            onFeedbackChanged = {},
            onEmailChanged = {},
            onSendClicked = {},
        )
    }
}
