/*
 * Shows the order history screen. The public OrdersUi sets the shared activity header and the
 * status bar, then turns view-model side effects into the back and receipt navigation callbacks.
 * The private OrdersUi collects the view-model state and shows either an empty-state message or
 * the order list. A tapped row does not navigate directly: it dispatches an OrderPressed intent,
 * and navigation happens only when a side effect comes back through the collector.
 */
package com.taltenex.online_ordering.ui.orders

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.OrderHistoryItem
import com.taltenex.online_ordering.ui.component.molecule.OrderItemModel
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
internal fun OrdersUi(
    onBackPressed: () -> Unit,
    navigateToReceiptPage: (Int) -> Unit,
    viewModel: OrdersViewModel = hiltViewModel(),
) {
    // The view model is scoped to the hosting activity, so header settings are shared with other
    // screens in that activity. The cast requires the composable to be hosted in an
    // AppCompatActivity.
    val activityViewModel: ActivitySharedViewModel = hiltViewModel(LocalContext.current as AppCompatActivity)
    // This runs in the composable body, so the header values are re-applied on every recomposition
    // of OrdersUi.
    activityViewModel.simpleTitledHeader(
        title = stringResource(id = R.string.orders),
        titleColor = AppTheme.colors.systemWhite,
        backgroundColor = AppTheme.colors.systemNavyBlue,
    )
    WhiteStatusBar()
    val coroutineScope = rememberCoroutineScope()
    // Collection runs in the composition's scope and is cancelled when OrdersUi leaves the
    // screen.
    LaunchedEffect(viewModel) {
        // BackPressed calls onBackPressed, and OrderPressed forwards its orderId to
        // navigateToReceiptPage.
        viewModel.container.sideEffectFlow.onEach {
            when (it) {
                is OrdersSideEffect.BackPressed -> onBackPressed()
                is OrdersSideEffect.OrderPressed -> navigateToReceiptPage(it.orderId)
            }
        }.launchIn(coroutineScope)
    }
    // Row presses go to the view model as intents rather than to navigateToReceiptPage. This keeps
    // the view model as the only source of navigation decisions.
    OrdersUi(
        viewModel = viewModel,
        onItemPressed = {
            viewModel.dispatchIntent(OrdersIntent.OrderPressed(it))
        },
    )
}

@Composable
private fun OrdersUi(
    viewModel: OrdersViewModel,
    onItemPressed: (Int) -> Unit,
) {
    // Each new state emitted by the container recomposes this screen.
    val state by viewModel.container.stateFlow.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = if (state.hasNoOrders) Arrangement.Center else Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (state.hasNoOrders) {
            EmbargoText(
                text = stringResource(R.string.no_order_have_been_made),
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.h3,
            )
        } else {
            HistoryItems(
                orders = state.orders,
                onItemPressed = onItemPressed,
            )
        }
    }
}

@Composable
private fun HistoryItems(
    orders: List<OrderItemModel>,
    onItemPressed: (Int) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .background(AppTheme.colors.systemWhite),
    ) {
        // The index is only used to decide whether a divider follows the row.
        itemsIndexed(orders) { index, historyItem ->
            OrderHistoryItem(
                model = historyItem,
                onItemPressed = remember(onItemPressed) { { id: Int -> onItemPressed(id) } },
            )
            // No divider after the last order
            if (index != orders.lastIndex) {
                EmbargoDivider(
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                )
            }
        }
        // Adds bottom space after the last order so the list does not end flush with the screen
        // edge.
        item {
            Spacer(modifier = Modifier.height(AppTheme.dimensions.BIG_SPACE))
        }
    }
}
