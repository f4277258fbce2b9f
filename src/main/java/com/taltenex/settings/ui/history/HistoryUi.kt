/*
 * Renders the history screen as a scrolling list of grouped entries. HistoryUi sets the screen
 * header on the activity-scoped shared view model, collects the history state and passes it to
 * History. History stays stateless and turns taps back into intents through a callback. For each
 * group it draws a sticky title made by HistoryGroupTitle, then clickable item rows with dividers.
 */
package com.taltenex.settings.ui.history

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.taltenex.settings.R
import com.taltenex.settings.ui.component.molecule.HistoryItem
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun HistoryUi() {
    WhiteStatusBar(false)
    // The shared view model is scoped to the hosting activity
    val activity = LocalContext.current as AppCompatActivity

    val activitySharedViewModel = hiltViewModel<ActivitySharedViewModel>(activity)
    // This runs in the composable body, so the header title and colors are set again on every
    // recomposition of HistoryUi.
    activitySharedViewModel.simpleTitledHeader(
        stringResource(R.string.history_title),
        AppTheme.colors.systemWhite,
        AppTheme.colors.systemNavyBlue
    )

    // With no owner argument, this view model uses the nearest ViewModelStoreOwner rather than the
    // activity, so its state is separate from the shared one.
    val historyViewModel = hiltViewModel<HistoryViewModel>()
    val scope = rememberCoroutineScope()

    // Any new state emitted by the container recomposes History with the updated groups.
    val state by historyViewModel.container.stateFlow.collectAsState()
    History(
        state,
        onHistoryItemClicked = { historyItemModel ->
            historyViewModel.dispatchIntent(HistoryIntent.HistoryItemClicked(historyItemModel))
        }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun History(
    state: HistoryViewState,
    onHistoryItemClicked: (HistoryItemModel) -> Unit
) {
    val context = LocalContext.current
    LazyColumn(Modifier.fillMaxWidth()) {
        // The order of each group's entries matters. For example, groups of 3 and 1 items give 2
        // headers, 4 rows, 2 group spacers and 1 final spacer, so 9 entries in all.
        for (historyGroup in state.historyGroups) {
            // The header stays pinned at the top while its group scrolls. Its white background
            // keeps rows from showing through it. stickyHeader is why the experimental opt-in is
            // needed.
            stickyHeader {
                HistoryGroupTitle(
                    context.getString(historyGroup.title),
                    Modifier
                        .background(AppTheme.colors.systemWhite)
                        .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                        .padding(top = AppTheme.dimensions.NORMAL_SPACE)
                )
            }
            // No keys are given, so rows are identified by their position within the group.
            items(historyGroup.historyItems) { historyItem ->
                Column(
                    modifier = Modifier
                        .clickable {
                            onHistoryItemClicked(historyItem)
                        }
                ) {
                    HistoryItem(
                        historyItem,
                        Modifier
                            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                            .padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE)
                    )
                    EmbargoDivider(
                        Modifier
                            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                    )
                }
            }
            item {
                Spacer(Modifier.height(AppTheme.dimensions.SMALL_SPACE))
            }
        }
        // Extra bottom space after the last group, added once.
        item {
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE))
        }
    }
}


@Composable
fun HistoryGroupTitle(title: String, modifier: Modifier = Modifier) {
    // The title is followed by a small gap and a thicker divider than the one between item rows.
    Column (modifier = modifier){
        EmbargoText(
            text = title,
            style = AppTheme.typography.h3
        )
        Spacer(Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
        EmbargoDivider(thickness = AppTheme.dimensions.THICK_DIVIDER_HEIGHT)
    }
}


@Preview(showBackground = true)
@Composable
fun SettingPreview() {
    EmbargoTheme {

    }
}
