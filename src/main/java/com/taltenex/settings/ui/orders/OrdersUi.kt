/*
 * Renders the orders settings screen with Jetpack Compose. OrdersUi gets an activity-scoped shared
 * view model for the top bar and a screen-scoped OrdersViewModel, collects its state flow, sets
 * the header, then passes the state to Orders. Orders draws an optional progress bar above a lazy
 * list of order rows. OrderButtons lays out a delivery/pickup choice as two selectable buttons
 * around a switch, and toOrderButtonState maps a switch value to one of those two states.
 */
package com.taltenex.settings.ui.orders

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.settings.ui.component.molecule.OrderItem
import com.taltenex.ui_common.component.molecule.BorderedSwitch
import com.taltenex.ui_common.component.molecule.SelectableButton
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.GreyStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.settings.R
import java.time.LocalDateTime

@Composable
internal fun OrdersUi() {
    GreyStatusBar(true)

    // Get state and actions holders/actions
    val activity = LocalContext.current as AppCompatActivity
    // Passing the activity as the store owner scopes this view model to the activity, so it is
    // shared with other screens in that activity rather than tied to this screen.
    val titledViewModel = hiltViewModel<ActivitySharedViewModel>(activity)
    val ordersViewModel = hiltViewModel<OrdersViewModel>()
    // collectAsState makes this composable recompose on every emission of the state flow, and
    // .value reads the current snapshot.
    val state = ordersViewModel.container.stateFlow.collectAsState().value

    val coroutineScope = rememberCoroutineScope() //dont remove

    // Update TopAppBar
    titledViewModel.simpleTitledHeader(
        stringResource(id = R.string.orders_title),
        backgroundColor = AppTheme.colors.systemOffWhite,
        titleColor = AppTheme.colors.systemNavyBlue)

    // Render
    Orders(state)

}

@Composable
internal fun Orders(
    state: OrdersViewState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The two stacked spacers give a top gap of twice X_SMALL_SPACE.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
        // The bar is only added while loading; the list below is still rendered.
        if (state.showLoading) {
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                color = AppTheme.colors.embargoRed
            )
        }
        // LazyColumn composes only the rows that are visible.
        LazyColumn(
            modifier = Modifier
                .background(AppTheme.colors.systemWhite)
        ) {
            // orders
            items(state.orderItemModels) { orderItemModel ->
                OrderItem(orderItemModel)
            }
            // The trailing spacer adds NORMAL_SPACE below the last order and is still present when
            // the list is empty.
            item { Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE)) }
        }
    }
}

@Composable
private fun OrderButtons(
    state: OrderButtonState,
    onDeliveryClicked: () -> Unit,
    onPickupClicked: () -> Unit,
    onOrderButtonStateChanged: (on: Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each button is disabled while its own mode is current. For example, DELIVERY disables
        // this button and leaves pickup clickable.
        SelectableButton(
            text = stringResource(id = R.string.orders_btn_delivery),
            modifier = Modifier.weight(1f),
            enabled = state != OrderButtonState.DELIVERY,
            onClicked = onDeliveryClicked
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
        // Switch changes are reported as a raw Boolean, and the caller does any conversion.
        BorderedSwitch(
            checked = state.value,
            onCheckedChange = onOrderButtonStateChanged
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
        SelectableButton(
            text = stringResource(id = R.string.orders_btn_pickup),
            modifier = Modifier.weight(1f),
            enabled = state != OrderButtonState.PICKUP,
            onClicked = onPickupClicked
        )
    }
}

private fun Boolean.toOrderButtonState(): OrderButtonState {
    // true maps to PICKUP and false maps to DELIVERY.
    return if (this) OrderButtonState.PICKUP else OrderButtonState.DELIVERY
}

@Preview
@Composable
internal fun OrdersPreview() {
    // The preview shows three sample rows whose second argument is the index "0", "1" or "2", with
    // a timestamp taken when the preview renders.
    EmbargoTheme(false, content = { Orders(
        OrdersViewState(
            showLoading = false,
            orderItemModels = List(3) { OrderItemModel("fdnalfskf", "$it", "0.50 mi", LocalDateTime.now().toString()) }
            ))})
}
