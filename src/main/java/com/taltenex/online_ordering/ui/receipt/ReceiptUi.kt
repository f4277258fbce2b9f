/*
 * Renders the order receipt screen in Compose from the state and side effects of a
 * ReceiptViewModel. ReceiptUi wires the view model's side-effect flow to a collector that holds
 * the navigation callbacks, the not-found dialog state and the bottom-sheet state, then hands the
 * model and that sheet state to the private Receipt. That Receipt collects the view state and puts
 * the stateless internal Receipt inside a bottom-sheet scaffold whose sheet is a web view on the
 * tracking URL. The stateless Receipt builds the scrolling column of status, ETA, venue, stamps,
 * location, driver instruction, price summary and note, hiding optional sections when their data
 * is null, empty or zero.
 */
package com.taltenex.online_ordering.ui.receipt

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.HeaderWithBackButton
import com.taltenex.online_ordering.ui.component.molecule.InvoicePricesSummary
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingSubSectionHeader
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItem
import com.taltenex.online_ordering.ui.component.molecule.PriceRow
import com.taltenex.online_ordering.ui.component.organism.DeliveredBy
import com.taltenex.online_ordering.ui.component.organism.EarnedStamps
import com.taltenex.online_ordering.ui.component.organism.OrderDeliverySection
import com.taltenex.online_ordering.ui.component.organism.OrderNote
import com.taltenex.online_ordering.ui.component.organism.OrderStatus
import com.taltenex.online_ordering.ui.component.organism.OrderSummaryList
import com.taltenex.online_ordering.ui.component.organism.SelectedDeliveryLocation
import com.taltenex.online_ordering.ui.component.organism.SelectedLocation
import com.taltenex.online_ordering.ui.component.organism.SelectedPickupLocation
import com.taltenex.online_ordering.ui.component.organism.VenueContactSummaryCard
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.component.molecule.EmbargoWebView
import com.taltenex.ui_common.component.molecule.ErrorDialog
import com.taltenex.ui_common.component.molecule.SecondaryButton
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_common.utils.GreyStatusBar
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun ReceiptUi(
    onNavigateToMenu: () -> Unit,
    navigateToSendFeedback: (orderId: Int) -> Unit,
    navigateToStampPopUp: (orderId: Int) -> Unit,
    viewModel: ReceiptViewModel = hiltViewModel(),
) {
    val coroutineScope = rememberCoroutineScope()
    // The cast throws if the local context is not an AppCompatActivity; passing that activity to
    // hiltViewModel scopes the shared view model to the activity rather than to this navigation
    // destination.
    val owner = LocalContext.current as AppCompatActivity
    val activityViewModel: ActivitySharedViewModel = hiltViewModel(owner)
    // Called directly in the composable body, so it runs again on every recomposition of
    // ReceiptUi.
    activityViewModel.hideHeader()

    GreyStatusBar()

    // The dialog starts hidden; the MutableState itself is handed to the side-effect collector so
    // it can change the value from outside composition.
    val showNoOrderFoundErrorDialog = remember { mutableStateOf(DialogState(false)) }

    // The sheet starts collapsed and, with the zero peek height set below, stays fully hidden
    // until something expands it; this same state object goes to both the collector and the
    // scaffold.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = BottomSheetValue.Collapsed,
        ),
    )

    val context = LocalContext.current
    // LaunchedEffect runs once when ReceiptUi enters the composition. The collection is launched in
    // coroutineScope and is cancelled when ReceiptUi leaves the composition.
    LaunchedEffect(viewModel) {
        // Each side effect from the container is passed to a ReceiptSideEffectCollector, which
        // receives the navigation callbacks, the context, the dialog state and the sheet state it
        // may act on.
        viewModel.container.sideEffectFlow
            .onEach(
                ReceiptSideEffectCollector(
                    onNavigateToMenu = onNavigateToMenu,
                    context = context,
                    coroutineScope = coroutineScope,
                    navigateToStampPopUp = navigateToStampPopUp,
                    navigateToSendFeedback = navigateToSendFeedback,
                    showNoOrderFoundErrorDialog = showNoOrderFoundErrorDialog,
                    bottomSheetScaffoldState = bottomSheetScaffoldState
                )
            )
            .launchIn(coroutineScope)
    }

    // Confirming and dismissing take the same path: hide the dialog, then navigate to the menu, so
    // the user cannot stay on a receipt whose order was not found. The order id is formatted into
    // the description string.
    ErrorDialog(
        dialogState = showNoOrderFoundErrorDialog.value,
        title = stringResource(id = R.string.error_dialog_order_not_found_title),
        errorDescription = stringResource(
            id = R.string.error_dialog_order_not_found_description,
            viewModel.orderId.toString()
        ),
        onErrorConfirmed = {
            showNoOrderFoundErrorDialog.value = DialogState(false)
            onNavigateToMenu()
        },
        onDismiss = {
            showNoOrderFoundErrorDialog.value = DialogState(false)
            onNavigateToMenu()
        },
    )

    // The model and the sheet state built above are passed down, so the scaffold and the collector
    // operate on the same sheet.
    Receipt(
        model = viewModel,
        state = bottomSheetScaffoldState,
    )
}

@Composable
private fun Receipt(model: ReceiptViewModel, state: BottomSheetScaffoldState) {
    val coroutineScope = rememberCoroutineScope()
    // collectAsState recomposes this function, and so the sheet URL and the whole receipt, each
    // time the container emits a new state.
    val receiptState by model.container.stateFlow.collectAsState()

    // Gestures are disabled, so the user cannot drag the sheet; it opens only through code and
    // closes through the web view's close callback, which collapses it in a coroutine on this
    // scope. The sheet fills 85% of the available height, and its unspecified background lets the
    // clipped shape of the web view show. Each receipt callback is an object built around the
    // model.
    BottomSheetScaffold(
        sheetContent = {
            EmbargoWebView(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.85f)
                    .clip(AppTheme.shapes.bottomSheetShape),
                url = receiptState.trackingUrl,
                onCloseClicked = ReceiptBottomSheetCollapse(coroutineScope, state),
            )
        },
        scaffoldState = state,
        sheetGesturesEnabled = false,
        sheetPeekHeight = 0.dp,
        sheetBackgroundColor = Color.Unspecified,
        contentColor = AppTheme.colors.systemNavyBlue,
        content = {
            Receipt(
                state = receiptState,
                onBackClicked = ReceiptBackClick(model),
                onVenueCallClicked = ReceiptVenueCallClick(model),
                onEstimateButtonClicked = ReceiptEstimateClick(model),
                onCallDriverClicked = ReceiptCallDriverClick(model),
            )
        },
    )
}

/**
 * Stateless overload whose callbacks default to no-ops, so it can be drawn from a ReceiptViewState
 * alone, as the preview does.
 */
@Composable
internal fun Receipt(
    state: ReceiptViewState,
    onBackClicked: () -> Unit = {},
    onVenueCallClicked: () -> Unit = {},
    onEstimateButtonClicked: () -> Unit = {},
    onCallDriverClicked: () -> Unit = {},
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.systemOffWhite)
    ) {
        // matchParentSize gives the column exactly the box's size, so the vertical scroll has a
        // bounded viewport; navigation-bar padding keeps the bottom content clear of the system
        // bar.
        Column(
            modifier = Modifier
                .matchParentSize()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding(),
        ) {
            HeaderWithBackButton(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                onBackClicked = onBackClicked,
                text = state.orderStatus.title,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

            OrderStatus(
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                orderNumber = state.orderNumber,
                statusText = state.orderStatus.textRes,
                statusTextColor = state.orderStatus.statusTextColor,
                statusAnimation = state.orderStatus.animationRes,
                statusProgressBar = state.orderStatus.progressIndicatorRes,
                imageRes = state.orderStatus.imageRes,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

            EstimateDeliveryTime(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                onClick = onEstimateButtonClicked,
                trackStatus = state.trackStatus,
            )

            // The venue card and the spacer above it appear only when contact information exists;
            // the null check lets the following reads use the non-null value.
            if (state.venueContactInformation != null) {
                Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
                VenueContactSummaryCard(
                    modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                    name = state.venueContactInformation.venueName,
                    logoUri = state.venueContactInformation.venueImage,
                    address = state.venueContactInformation.venueAddress,
                    contactNumber = state.venueContactInformation.phoneNumber,
                    showCallIcon = state.venueContactInformation.displayPhoneIcon,
                    onCallClicked = onVenueCallClicked,
                )
            }

            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

            // Stamps and their trailing spacer appear only for a positive count, so zero stamps
            // adds no gap.
            if (state.stamps > 0) {
                EarnedStamps(
                    modifier = Modifier
                        .padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE)
                        .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                    numberOfStamps = state.stamps,
                )

                Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            }

            // Delivery orders get the driver block with a call action plus the address; pickup
            // orders get only the location section, so any driver information in a pickup state is
            // not shown.
            if (state.deliverOrderAddress != null) {
                val modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                when (state.deliverOrderAddress.selectedLocation) {
                    is SelectedDeliveryLocation -> {
                        DeliveryInformationSection(
                            modifier = modifier,
                            model = state.deliverOrderAddress.selectedLocation,
                            onClick = onCallDriverClicked,
                            driverInformation = state.deliverOrderAddress.driverInformation,
                        )
                    }

                    is SelectedPickupLocation -> {
                        OrderDeliverySection(
                            modifier = modifier,
                            model = state.deliverOrderAddress.selectedLocation,
                        )
                    }
                }
            }

            // Always called, but it draws nothing when the instruction is empty.
            DriverInstruction(
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimensions.NORMAL_SPACE,
                    vertical = AppTheme.dimensions.SMALL_SPACE,
                ),
                driverInstruction = state.driverInstruction,
            )

            // Price summary and note share one horizontally padded off-white column.
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.systemOffWhite)
                    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            ) {
                // Every price is read as-is from the state; nothing is summed or derived here.
                OrderSummarySection(
                    modifier = Modifier,
                    orderItems = state.orderSummaryList,
                    currency = state.currency,
                    subTotalPrice = state.subTotalPrice,
                    servicePrice = state.servicePrice,
                    deliveryPrice = state.deliveryPrice,
                    discountPrice = state.discountPrice,
                    smallOrderFee = state.smallOrderFee,
                    tip = state.tip,
                    taxPrice = state.taxPrice,
                    totalPrice = state.totalPrice,
                )

                Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

                // An empty note hides the note block entirely.
                if (state.orderNote.isNotEmpty()) {
                    OrderNote(text = state.orderNote)
                }
            }

            // Leaves empty space after the last section at the end of the scroll.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE))
        }
    }
}

/**
 * Shows a white card with a header, divider and the instruction text, or nothing when the
 * instruction is empty.
 */
@Composable
private fun DriverInstruction(
    modifier: Modifier = Modifier,
    driverInstruction: String,
) {
    if (driverInstruction.isNotEmpty()) {
        // The caller's modifier is chained after background and fillMaxWidth, so padding it
        // carries insets the content inside the white card instead of shrinking the white area.
        Column(
            modifier = Modifier
                .background(AppTheme.colors.systemWhite)
                .fillMaxWidth()
                .then(modifier)
        ) {
            OnlineOrderingSubSectionHeader(
                icon = R.drawable.ic_note,
                title = stringResource(id = R.string.driver_instruction),
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))

            EmbargoDivider()

            Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))

            EmbargoText(
                text = driverInstruction,
                color = AppTheme.colors.systemLinkBlue,
                textAlign = TextAlign.Justify,
                style = AppTheme.typography.subtitle,
            )
        }
    }
}

/**
 * Delivery variant of the location section: an optional driver row with a call action above the
 * shared order delivery section.
 */
@Composable
fun DeliveryInformationSection(
    modifier: Modifier = Modifier,
    model: SelectedLocation,
    driverInformation: ReceiptViewState.DriverInformation?,
    onClick: () -> Unit = {},
) {
    // Same modifier order as the driver instruction card: white, full width, then caller padding
    // inside it.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.systemWhite)
            .fillMaxWidth()
            .then(modifier)
    ) {
        // The driver row and its spacer appear only when driver information is non-null; otherwise
        // the address section sits at the top of the card.
        driverInformation?.let {
            DeliveredBy(
                driverName = it.name,
                driverPhotoUri = it.imageUri,
                showCallIcon = it.displayPhoneIcon,
                modifier = Modifier,
                onClick = onClick,
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        }

        OrderDeliverySection(
            model = model,
        )
    }
}

/**
 * Lays out the item list, the invoice breakdown and a separate total-paid row. The total is
 * displayed as passed, not computed from the other amounts: the preview's subtotal 162.00, tax
 * 13.46 and total 175.46 each appear exactly as given.
 */
@Composable
private fun OrderSummarySection(
    modifier: Modifier = Modifier,
    orderItems: List<OrderSummaryItem>,
    currency: CurrencyType,
    subTotalPrice: Double,
    servicePrice: Double,
    deliveryPrice: Double,
    discountPrice: Double,
    smallOrderFee: Double,
    tip: Double,
    taxPrice: Double,
    totalPrice: Double,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

        OnlineOrderingSubSectionHeader(
            icon = R.drawable.ic_all_orders_gray,
            title = stringResource(id = R.string.receipt_order_summery),
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))

        OrderSummaryList(
            modifier = Modifier,
            items = orderItems,
            currency = currency,
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

        // The tip row is always allowed on this screen.
        InvoicePricesSummary(
            currency = currency,
            subTotalPrice = subTotalPrice,
            servicePrice = servicePrice,
            deliveryPrice = deliveryPrice,
            discountPrice = discountPrice,
            smallOrderFee = smallOrderFee,
            taxPrice = taxPrice,
            tip = tip,
            displayTip = true,
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

        EmbargoDivider()

        Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

        // The total sits below a divider, apart from the breakdown rows above.
        PriceRow(
            labelRes = R.string.basket_summery_total_paid,
            theValue = totalPrice,
            currency = currency,
            textColor = AppTheme.colors.systemNavyBlue,
        )
    }
}

/**
 * Shows the status text, an ETA line for statuses that implement ShowEta, and an action button for
 * every status except NoEta.
 */
@Composable
fun EstimateDeliveryTime(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    trackStatus: ReceiptTrackStatus,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.XX_SMALL_SPACE),
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            EmbargoText(
                text = stringResource(id = trackStatus.textRes),
                color = AppTheme.colors.systemBlack,
                style = AppTheme.typography.body2,
            )

            // The ETA line is drawn only for statuses that implement ShowEta; others show just the
            // status text.
            if (trackStatus is ShowEta) {
                // As an expression the when must list every status, so those without an estimated
                // time yield 0; the result is turned to text with toString, so Track with
                // estimatedTime "2" prints "2".
                EmbargoText(
                    text = when (trackStatus) {
                        is ReceiptTrackStatus.Directions -> trackStatus.estimatedTime
                        ReceiptTrackStatus.NoEta -> 0
                        is ReceiptTrackStatus.Track -> trackStatus.estimatedTime
                        is ReceiptTrackStatus.TrackDisabled -> trackStatus.estimatedTime
                        ReceiptTrackStatus.DeliveryFeedback -> 0
                        ReceiptTrackStatus.PickupFeedback -> 0
                    }.toString(),
                    color = AppTheme.colors.systemBlack,
                    style = AppTheme.typography.body1,
                )
            }
        }

        // NoEta hides the button; TrackDisabled still shows it, but disabled, so its text stays
        // visible while clicks are ignored.
        if (trackStatus != ReceiptTrackStatus.NoEta) {
            val enabled = trackStatus !is ReceiptTrackStatus.TrackDisabled

            SecondaryButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
                text = stringResource(id = trackStatus.buttonTextRes),
                enabled = enabled,
                onClick = onClick,
            )
        }
    }
}

/**
 * Draws the stateless Receipt with fixed sample data inside embargoPreview. With a pickup location
 * the driver information is not rendered; Track with "2" shows the ETA and an enabled button; two
 * stamps show the stamps block; the empty note is hidden while the driver instruction is shown.
 */
@Composable
fun ReceiptUiPreview() {
    embargoPreview {
        Receipt(
            state = ReceiptViewState(
                orderNumber = "23281",
                orderStatus = OrderStatus.Accepted,
                trackStatus = ReceiptTrackStatus.Track(estimatedTime = "2"),
                trackingUrl = "",
                orderSummaryList = emptyList(),
                stamps = 2,
                orderNote = "",
                driverInstruction = "Just leave it in the entrance",
                servicePrice = 0.0,
                currency = CurrencyType.EURO,
                subTotalPrice = 162.00,
                discountPrice = 0.0,
                smallOrderFee = 0.0,
                tip = 0.0,
                taxPrice = 13.46,
                totalPrice = 175.46,
                deliveryPrice = 0.0,
                deliverOrderAddress = ReceiptViewState.OrderTypeInformation(
                    selectedLocation = SelectedPickupLocation("Sample Customer", "", ""),
                    driverInformation = ReceiptViewState.DriverInformation(
                        name = "Sample Driver",
                        phoneNumber = "555 0100",
                        imageUri = "",
                    ),
                ),
                venueContactInformation = ReceiptViewState.VenueContactInformation(
                    venueImage = "https://media.example/venue-logo.png",
                    venueName = "Sample Venue",
                    venueAddress = "1 Sample Street, Sample City",
                    phoneNumber = "555 0199",
                ),
            )
        )
    }
}
