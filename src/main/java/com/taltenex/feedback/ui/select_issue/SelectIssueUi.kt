/*
 * Shows the screen where the user picks what kind of problem they had with an order, then hands
 * off to a detail screen. The public entry gets its view model through Hilt, sets the status bar
 * and the shared header, and watches the view model's side-effect flow. When that flow emits a
 * next event, it calls the navigation callback with the order id and the chosen type. A middle
 * overload reads the view model's state flow and turns user actions into intents. The innermost
 * overload draws only from the state and callbacks it is given.
 */
package com.taltenex.feedback.ui.select_issue

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.feedback.R
import com.taltenex.feedback.enums.FeedbackType
import com.taltenex.feedback.ui.component.molecule.BottomActionButton
import com.taltenex.feedback.ui.component.molecule.FeedbackItem
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
internal fun SelectIssueUi(
    onNavigateToSubmitDetail: (orderId: Int, issue: FeedbackType) -> Unit,
    viewModel: SelectIssueViewModel = hiltViewModel()
) {
    // Jobs launched here are tied to this composition and are cancelled when the screen leaves it.
    val scope: CoroutineScope = rememberCoroutineScope()

    WhiteStatusBar()

    // The header view model is scoped to the hosting activity
    val context = LocalContext.current as AppCompatActivity
    // The cast requires the screen to be hosted in an AppCompatActivity. The header call runs
    // again on every recomposition of this function.
    context.apply {
        val activityViewModel = hiltViewModel<ActivitySharedViewModel>(this)
        activityViewModel.simpleTitledHeader(
            title = stringResource(R.string.online_ordering_support),
            backgroundColor = AppTheme.colors.systemWhite,
            titleColor = AppTheme.colors.systemNavyBlue,
        )
    }

    // Keyed on the view model, so the collector starts once per view model instance rather than on
    // every recomposition. The collection is launched into the remembered scope instead of the
    // effect's own coroutine.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.onEach { sideEffect ->
            when (sideEffect) {
                is SelectIssueSideEffect.OnNextClicked -> {
                    onNavigateToSubmitDetail(sideEffect.orderId, sideEffect.selectedFeedback)
                }
            }
        }.launchIn(scope)
    }

    SelectIssue(viewModel = viewModel)
}

@Composable
private fun SelectIssue(
    viewModel: SelectIssueViewModel,
) {
    // Reading the collected state's value here makes each new state emitted by the view model
    // recompose the stateless overload.
    val state: SelectIssueViewState = viewModel.container.stateFlow.collectAsState().value

    SelectIssue(
        state = state,
        onNextClicked = {
            viewModel.dispatchIntent(SelectIssueIntent.OnNextClicked)
        },
        onOrderFeedbackChanged = { type: FeedbackType ->
            viewModel.dispatchIntent(SelectIssueIntent.OnSelectedFeedbackChanged(feedbackType = type))
        }
    )
}

/**
 * The callbacks default to no-ops, so this overload can be drawn from a state value alone.
 */
@Composable
private fun SelectIssue(
    state: SelectIssueViewState,
    onNextClicked: () -> Unit = {},
    onOrderFeedbackChanged: (FeedbackType) -> Unit = {}
) {
    val scrollState = rememberScrollState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1F) gives the scrolling content all the height left over, which keeps the button
        // pinned below it.
        Column(
            modifier = Modifier
                .weight(1F)
                .fillMaxWidth()
                .verticalScroll(state = scrollState)
                .padding(
                    horizontal = AppTheme.dimensions.NORMAL_SPACE,
                    vertical = AppTheme.dimensions.LARGE_SPACE
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.SMALL_SPACE)
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_order_feedback),
                contentDescription = stringResource(id = R.string.is_something_wrong_with_your_order)
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))

            EmbargoText(
                text = stringResource(id = R.string.is_something_wrong_with_your_order),
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.h3
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))

            // Rows follow the enum's declaration order. A row is marked only when it equals
            // state.selectedIssue, so at most one row is selected, and none if the selection
            // matches no entry.
            FeedbackType.values().forEach { type ->
                val selected = type == state.selectedIssue
                // Keyed on the callback and the type, so the same click lambda is reused across
                // recompositions until either key changes.
                FeedbackItem(item = type, isSelected = selected, onClick = remember(onOrderFeedbackChanged, type) {
                    { onOrderFeedbackChanged(type) }
                })
            }
        }

        // Clicking sends the next intent to the view model. Whether the button is enabled comes
        // entirely from the state.
        BottomActionButton(
            modifier = Modifier,
            textRes = R.string.next,
            onButtonClicked = onNextClicked,
            isNextButtonEnable = state.isNextButtonEnable
        )
    }
}
