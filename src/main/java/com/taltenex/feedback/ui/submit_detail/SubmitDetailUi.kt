/*
 * Renders the order-feedback detail screen, where the user describes what went wrong, attaches at
 * most one photo and submits. SubmitDetailUi connects the screen to SubmitDetailViewModel: it
 * collects one-off side effects to show dialogs or open the system photo picker, then hands
 * drawing to a stateless SubmitDetail that turns every user action into a SubmitDetailIntent.
 * Picking a photo is a round trip: the add-photo tap dispatches OnAddPhotoClicked, the view model
 * replies with OnOpenImagePicker, and the chosen Uri comes back as OnPhotoSelected. Closing the
 * success dialog leaves the screen through onNavigateUp, while the failure dialog only hides
 * itself.
 */
package com.taltenex.feedback.ui.submit_detail

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.rememberAsyncImagePainter
import com.taltenex.feedback.R
import com.taltenex.feedback.enums.FeedbackType
import com.taltenex.feedback.ui.component.molecule.AddPhotoBox
import com.taltenex.feedback.ui.component.molecule.BottomActionButton
import com.taltenex.feedback.ui.component.molecule.OrderFeedbackCard
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoTextArea
import com.taltenex.ui_common.component.molecule.IconWithBorder
import com.taltenex.ui_common.component.molecule.InfoDialog
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

//region UI

@Composable
internal fun SubmitDetailUi(
    onNavigateUp: () -> Unit,
    viewModel: SubmitDetailViewModel = hiltViewModel(),
) {
    val coroutineScope = rememberCoroutineScope()
    // The cast throws if this screen is hosted by anything other than an AppCompatActivity;
    // passing the activity as owner makes hiltViewModel return the activity-scoped
    // ActivitySharedViewModel instead of one tied to this screen.
    val context = LocalContext.current as AppCompatActivity
    val activityViewModel = hiltViewModel<ActivitySharedViewModel>(context)

    // Sits directly in the composable body, so the header colors are reapplied on every
    // recomposition, not only on first composition.
    activityViewModel.simpleTitledHeader(titleColor = AppTheme.colors.systemWhite, backgroundColor = AppTheme.colors.systemNavyBlue)

    // region Dialog
    var showSuccessDialog by remember { mutableStateOf(DialogState(false)) }
    // Both dialogs start hidden and become visible only through the side effects collected below;
    // each change assigns a new DialogState rather than altering the old one.
    var showFailureDialog by remember { mutableStateOf(DialogState(false)) }

    // The picker hands back null when the user closes it without choosing, so a cancelled pick
    // dispatches nothing and keeps any current photo.
    val pickMedia = rememberLauncherForActivityResult(contract = ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            viewModel.dispatchIntent(SubmitDetailIntent.OnPhotoSelected(uri))
        }
    }
    // endregion

    // #region Side Effects
    LaunchedEffect(viewModel) {
        // LaunchedEffect runs once when this composable enters composition. Collection is launched
        // in coroutineScope, so it stops when this composable leaves composition.
        viewModel.container.sideEffectFlow.onEach { sideEffect ->
            when (sideEffect) {
                // The success dialog's only exits call onNavigateUp, so once it is shown the user
                // leaves the screen.
                SubmitDetailSideEffect.OnShowSuccessDialog -> showSuccessDialog = DialogState(true)

                SubmitDetailSideEffect.OnShowFailureDialog -> showFailureDialog = DialogState(true)

                // The launch is limited to still images; the result comes back through the
                // pickMedia callback above, not through this flow.
                SubmitDetailSideEffect.OnOpenImagePicker -> pickMedia.launch(
                    PickVisualMediaRequest(
                        ActivityResultContracts.PickVisualMedia.ImageOnly,
                    ),
                )
            }
        }.launchIn(coroutineScope)
    }
    // #endregion

    InfoDialog(
        dialogState = showSuccessDialog,
        title = stringResource(R.string.feedback_sent_title),
        description = stringResource(R.string.feedback_sent_description),
        positiveAction = onNavigateUp,
        onDismissRequest = onNavigateUp,
    )

    // Both actions on the failure dialog only hide it, leaving the user on the screen with the
    // view model state untouched so they can submit again.
    InfoDialog(
        dialogState = showFailureDialog,
        title = stringResource(R.string.feedback_did_not_sent_title),
        description = stringResource(R.string.feedback_did_not_sent_description),
        positiveAction = {
            showFailureDialog = DialogState(false)
        },
        onDismissRequest = {
            showFailureDialog = DialogState(false)
        },
    )

    // Composed after the dialogs; the dialogs' visibility comes from their DialogState, not from
    // this order.
    SubmitDetail(viewModel)
}
// endregion

// region Atomic Design

@Composable
private fun SubmitDetail(model: SubmitDetailViewModel) {
    // Each new value on stateFlow becomes Compose state, so every state change from the view model
    // recomposes the screen.
    val state by model.container.stateFlow.collectAsState()

    // Maps each UI callback to exactly one intent; OnDetailChanged carries the full new text on
    // every edit, not a diff.
    SubmitDetail(
        state = state,
        onSubmitClicked = {
            model.dispatchIntent(SubmitDetailIntent.OnSubmitClicked)
        },
        onAddPhotoClicked = {
            model.dispatchIntent(SubmitDetailIntent.OnAddPhotoClicked)
        },
        onDetailChanged = {
            model.dispatchIntent(SubmitDetailIntent.OnDetailChanged(detail = it))
        },
        onRemovePhotoClicked = {
            model.dispatchIntent(SubmitDetailIntent.OnRemovePhotoClicked)
        },
    )
}

/**
 * Stateless overload: all input comes from state and all output goes through the callbacks, whose
 * no-op defaults let it be called with a state alone.
 */
@Composable
private fun SubmitDetail(
    state: SubmitDetailViewState,
    onSubmitClicked: () -> Unit = {},
    onAddPhotoClicked: () -> Unit = {},
    onDetailChanged: (String) -> Unit = {},
    onRemovePhotoClicked: () -> Unit = {},
) {
    // The Box lets the submit button float over the scrolling column instead of scrolling with it.
    Box(modifier = Modifier.fillMaxSize()) {
        // The bottom padding reserves three SECONDARY_BUTTON_HEIGHTs below the content, so the end
        // of the form can be scrolled out from under the bottom-aligned button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(AppTheme.colors.systemOffWhite)
                .padding(bottom = AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT * 3),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.SMALL_SPACE)
        ) {
            TopSection(
                orderId = state.orderId,
                feedbackType = state.feedbackType,
                date = state.date,
            )

            // listOfNotNull turns the optional photo into a list: a null selectedPhoto gives an
            // empty list, a set one gives a list of one Uri.
            DetailSection(
                detail = state.detail,
                photos = listOfNotNull(state.selectedPhoto),
                onDetailChanged = onDetailChanged,
                onAddPhotoClicked = onAddPhotoClicked,
                onRemovePhotoClicked = onRemovePhotoClicked,
            )
        }

        // Declared after the Column so it draws on top of it, pinned to the bottom centre.
        BottomActionButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            textRes = R.string.submit_feedback,
            onButtonClicked = onSubmitClicked,
        )
    }
}

/**
 * White header block with the order card and a date line, filled only from the state's orderId,
 * feedbackType and date.
 */
@Composable
private fun TopSection(
    modifier: Modifier = Modifier,
    orderId: Int,
    feedbackType: FeedbackType,
    date: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.systemWhite)
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE, vertical = AppTheme.dimensions.SMALL_SPACE),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.NORMAL_SPACE),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OrderFeedbackCard(
            orderId = orderId,
            feedbackType = feedbackType,
        )
        // Builds one line from the date label in subtitle style, a single plain space, then the
        // date value in buttons style, all in navy.
        EmbargoText(
            text = buildAnnotatedString {
                withStyle(style = AppTheme.typography.subtitle.toSpanStyle()) {
                    append(stringResource(R.string.date_time))
                }
                append(" ")
                withStyle(style = AppTheme.typography.buttons.toSpanStyle()) {
                    append(date)
                }
            },
            color = AppTheme.colors.systemNavyBlue,
        )
    }
}

/**
 * Input area: the explanation prompt, the free-text field, then either the attached photo or the
 * add-photo box.
 */
@Composable
private fun DetailSection(
    modifier: Modifier = Modifier,
    detail: String,
    photos: List<Uri>,
    onDetailChanged: (String) -> Unit,
    onAddPhotoClicked: () -> Unit,
    onRemovePhotoClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.SMALL_SPACE),
    ) {
        EmbargoText(
            text = stringResource(R.string.explain_which_item_wrong),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.buttons,
        )

        // Fully controlled: it shows only the detail passed in, so typed text appears only after
        // onDetailChanged reaches the view model and a new state flows back.
        EmbargoTextArea(
            value = detail,
            modifier = Modifier.aspectRatioHeight(0.5f),
            placeholder = stringResource(R.string.add_your_text),
            onValueChanged = onDetailChanged,
            textStyle = AppTheme.typography.body2,
        )

        // With a photo attached the add-photo box disappears, so a second photo needs the current
        // one removed first; only photos.first() is drawn even if the list held more.
        if (photos.isNotEmpty()) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                PhotoDetails(
                    uri = photos.first(),
                    onRemovePhotoClicked = onRemovePhotoClicked,
                )
            }
        } else {
            AddPhotoBox(
                onClick = onAddPhotoClicked,
            )
        }
    }
}

@Composable
private fun PhotoDetails(
    uri: Uri,
    onRemovePhotoClicked: () -> Unit,
) {
    Box {
        // Coil loads the image asynchronously from the Uri string; with a null contentDescription,
        // accessibility services treat it as decorative.
        Image(
            painter = rememberAsyncImagePainter(uri.toString()),
            contentDescription = null,
            modifier = Modifier
                .padding(AppTheme.dimensions.XX_SMALL_SPACE)
                .height(AppTheme.dimensions.ONLINE_ORDERING_FEEDBACK_IMAGE_HEIGHT)
                .wrapContentSize()
                .clip(AppTheme.shapes.roundedCorner5),
        )
        // Aligned to the Box's top-end corner, the clear icon overlaps the image corner, and
        // tapping it fires onRemovePhotoClicked, which becomes OnRemovePhotoClicked upstream.
        IconWithBorder(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .clickable { onRemovePhotoClicked() },
            size = AppTheme.dimensions.NORMAL_SPACE,
            icon = R.drawable.ic_clear,
            tint = AppTheme.colors.embargoRed,
        )
    }
}
// endregion
