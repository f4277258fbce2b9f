/*
 * Builds the basket screen in Compose from three layered BasketUi overloads. The outer overload
 * gets the Hilt view model, collects its side-effect flow and owns three remembered dialog states.
 * The middle overload collects the view state, picks the error text and turns UI callbacks into
 * BasketIntent dispatches. The innermost overload is stateless: from a BasketViewState and lambdas
 * it lays out a lazy list of sections, with the pay buttons overlaid at the bottom. Dialog buttons
 * send intents back to the view model, and the remaining composables draw estimated time, stamp
 * progress, an item-count badge and the price summary.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.material.Icon
import androidx.compose.foundation.layout.size
import android.widget.Toast
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.SpaceBetween
import androidx.compose.foundation.layout.Arrangement.Top
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.ui.component.atom.GreySpacer
import com.taltenex.online_ordering.ui.component.molecule.BasketBottomButtons
import com.taltenex.online_ordering.ui.component.molecule.BasketItem
import com.taltenex.online_ordering.ui.component.molecule.basketShimmerItemList
import com.taltenex.online_ordering.ui.component.molecule.InvoicePricesSummary
import com.taltenex.online_ordering.ui.component.molecule.PriceRow
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoShimmerBox
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.component.molecule.DashedTextField
import com.taltenex.ui_common.component.molecule.getPriceInCurrency
import com.taltenex.ui_common.component.molecule.InfoDialog
import com.taltenex.ui_common.component.molecule.SecondaryButton
import com.taltenex.ui_common.extension.formatPrice
import com.taltenex.ui_common.extension.pxToDp
import com.taltenex.ui_common.utils.SetStatusBarTheme
import com.taltenex.ui_common.utils.embargoPreview
import com.taltenex.ui_theme.AppTheme
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Entry point wired to navigation. It keeps the dialog holders here so that handleBasketSideEffect
 * can receive them along with the navigation callbacks, then renders the two dialogs it owns and
 * delegates the rest of the screen.
 */
@Composable
fun BasketUi(
    onNavigateToReceipt: (Int) -> Unit,
    onBackClicked: () -> Unit,
    onNavigateToVenueSearch: () -> Unit,
    onNavigateToTippingPage: (Int) -> Unit,
    onNavigateToSelectLocation: () -> Unit,
) {
    // The side-effect collection is launched in this composition-bound scope, so that job is
    // cancelled when BasketUi leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val viewModel = hiltViewModel<BasketViewModel>()
    // Each dialog state is remembered across recompositions and starts as DialogState(false), the
    // same value the dismiss handlers write back.
    val showFailedPaymentErrorDialog = remember { mutableStateOf(DialogState(false)) }
    val showDeleteItemDialog = remember { mutableStateOf(DialogState(false)) }
    val showErrorDialog = remember { mutableStateOf(DialogState(false)) }
    val context = LocalContext.current

    // Keyed on the view model, so the block runs once per view model instance. The body only
    // starts collection with launchIn and returns right away; the collecting job runs in
    // coroutineScope, not in the effect's own scope.
    LaunchedEffect(viewModel) {
        // Every emitted side effect is handed, with the callbacks, context and dialog holders, to
        // handleBasketSideEffect.
        viewModel.container.sideEffectFlow.onEach { sideEffect ->
            handleBasketSideEffect(
                sideEffect,
                onNavigateToReceipt,
                onNavigateToSelectLocation,
                viewModel,
                context,
                onNavigateToVenueSearch,
                onNavigateToTippingPage,
                showFailedPaymentErrorDialog,
                showDeleteItemDialog,
                showErrorDialog,
            )
        }.launchIn(coroutineScope)
    }
    //Shows a error dialog when the payment has failed
    InfoDialog(
        dialogState = showFailedPaymentErrorDialog.value,
        title = stringResource(id = R.string.error_dialog_title),
        description = stringResource(R.string.error_failed_payment_description),
        buttonText = stringResource(R.string.retry),
        positiveAction = {
            showFailedPaymentErrorDialog.value = DialogState(false)
            viewModel.dispatchIntent(BasketIntent.OnPayClicked)
        },
        onDismissRequest = {
            showFailedPaymentErrorDialog.value = DialogState(false)
        },
    )

    // Confirmation dialog for removing an item. Confirming dispatches OnClearItemConfirmed and
    // then hides the dialog; dismissing only hides it, so no intent reaches the view model.
    InfoDialog(
        dialogState = showDeleteItemDialog.value,
        title = stringResource(R.string.delete_basket_item_error_title),
        description = stringResource(R.string.delete_basket_item_error_description),
        displayCloseButton = true,
        buttonText = stringResource(R.string.dialog_btn_confirm),
        positiveAction = {
            viewModel.dispatchIntent(BasketIntent.OnClearItemConfirmed)
            showDeleteItemDialog.value = DialogState(false)
        },
        onDismissRequest = {
            showDeleteItemDialog.value = DialogState(false)
        },
    )

    // Applies the white status bar colour while this screen is composed.
    SetStatusBarTheme(
        color = AppTheme.colors.systemWhite,
    )
    // Passes only the current value of the error dialog state down. Closing that dialog both hides
    // it and dispatches NavigateToVenueSearch, so every way out of the error leads the view model
    // toward venue search.
    BasketUi(
        viewModel = viewModel,
        showErrorDialog = showErrorDialog.value,
        onBackClicked = onBackClicked,
        onCloseErrorDialog = {
            showErrorDialog.value = DialogState(false)
            viewModel.dispatchIntent(BasketIntent.NavigateToVenueSearch)
        },
    )
}

/**
 * Bridges the view model to the stateless layout: reads state, shows the generic error dialog and
 * maps each callback to an intent.
 */
@Composable
fun BasketUi(
    viewModel: BasketViewModel,
    showErrorDialog: DialogState,
    onBackClicked: () -> Unit,
    onCloseErrorDialog: () -> Unit,
) {
    // collectAsState recomposes this overload, and the layout below, on every new state emission.
    val state by viewModel.container.stateFlow.collectAsState()
    // Message precedence: non-empty errorMessage text wins, then errorCode resolved as a string
    // resource, then the generic message. For example, errorMessage "" with an errorCode set shows
    // the resource text, and both null gives the generic one.
    val message = when {
        !state.errorMessage.isNullOrEmpty() -> state.errorMessage!!
        state.errorCode != null -> stringResource(state.errorCode!!)
        else -> stringResource(R.string.error_dialog_message)
    }

    // Both the button and dismissal call onCloseErrorDialog, so the dialog has one exit path.
    InfoDialog(
        dialogState = showErrorDialog,
        title = stringResource(R.string.error_dialog_title),
        description = message,
        displayCloseButton = true,
        buttonText = stringResource(R.string.error_dialog_positive_button),
        onDismissRequest = onCloseErrorDialog,
        positiveAction = onCloseErrorDialog,
    )

    // Each callback wraps its argument, an item index or the entered text, into the matching
    // BasketIntent.
    BasketUi(
        state = state,
        onBackClicked = onBackClicked,
        onPromoCodeChanged = { viewModel.dispatchIntent(BasketIntent.OnPromoCodeChanged(it)) },
        onAddPromoCodeClicked = { viewModel.dispatchIntent(BasketIntent.OnAddPromoCodeClicked) },
        onMinusClicked = { viewModel.dispatchIntent(BasketIntent.OnMinusClicked(it)) },
        onClearClicked = { viewModel.dispatchIntent(BasketIntent.OnClearClicked(it)) },
        onPlusClicked = { viewModel.dispatchIntent(BasketIntent.OnPlusClicked(it)) },
        onPayClicked = { viewModel.dispatchIntent(BasketIntent.OnPayClicked) },
        onVenueCallClicked = { viewModel.dispatchIntent(BasketIntent.OnVenueCallClicked) },
        onOrderNoteChanged = { viewModel.dispatchIntent(BasketIntent.OnOrderNoteChanged(it)) },
        onEditTipClicked = { viewModel.dispatchIntent(BasketIntent.NavigateToTipSection) },
        onChangeAddressClicked = { viewModel.dispatchIntent(BasketIntent.OnChangeAddressClicked) },
        onDeleteRewardClicked = { viewModel.dispatchIntent(BasketIntent.OnDeleteRewardClicked) },
    )
}

/**
 * Stateless layout. Every callback defaults to a no-op, so the preview can call it with a state
 * alone.
 */
@Composable
fun BasketUi(
    state: BasketViewState,
    onBackClicked: () -> Unit = {},
    onPromoCodeChanged: (String) -> Unit = {},
    onAddPromoCodeClicked: () -> Unit = {},
    onMinusClicked: (Int) -> Unit = {},
    onClearClicked: (Int) -> Unit = {},
    onPlusClicked: (Int) -> Unit = {},
    onPayClicked: () -> Unit = {},
    onVenueCallClicked: () -> Unit = {},
    onOrderNoteChanged: (String) -> Unit = {},
    onEditTipClicked: () -> Unit = {},
    onChangeAddressClicked: () -> Unit = {},
    onDeleteRewardClicked: () -> Unit = {},
) {
    // Height of the overlaid button column. It stays 0.dp until that column is first laid out.
    val bottomButtonsHeight = remember { mutableStateOf(0.dp) }
    // The Box stacks the list and the bottom buttons; imePadding lifts both above the keyboard.
    Box(
        Modifier
            .fillMaxHeight()
            .imePadding(),
    ) {
        // The list scrolls under the bottom buttons, which are drawn on top of it in the same Box.
        LazyColumn(
            modifier = Modifier
                .background(color = AppTheme.colors.systemOffWhite)
                .navigationBarsPadding(),
            horizontalAlignment = CenterHorizontally,
        ) {
            // Each section is an object built with just the state and callbacks it needs; calling
            // its invoke draws the section.
            item { with(BasketHeaderItem(onBackClicked, state)) { invoke() } }
            item { with(BasketEstimatedTimeItem(state)) { invoke() } }
            item { with(BasketSubSectionHeaderItem(state, onBackClicked)) { invoke() } }
            // While loading, shimmer placeholders replace the reward and item rows. The header,
            // estimated time, delivery, summary, note, contact and spacer items are still added.
            if (state.isLoading) {
                basketShimmerItemList()
            } else {
                if (state.rewardDescription.isNotEmpty()) {
                    // The reward row appears only when rewardDescription is non-empty.
                    item { with(BasketClaimedRewardItem(state, onDeleteRewardClicked)) { invoke() } }
                }
                // Rows report their list position, which the view model uses to find the item.
                itemsIndexed(items = state.basketItems, key = BasketItemKey) { index, _ ->
                    with(BasketItemContent(state.basketItems, state, onMinusClicked, onPlusClicked, onClearClicked)) {
                        // The row index is what the minus, plus and clear callbacks receive.
                        invoke(index)
                    }
                }
            }
            // Delivery address section
            if (state.orderType == OrderType.Delivery) {
                // A null orderType, like PickUp, skips this section.
                item { with(OrderDeliveryItemContent(state, onChangeAddressClicked)) { invoke() } }
            }
            // The summary receives the promo-code callbacks; the note item receives the
            // note-change callback.
            item { with(BasketSummaryItemContent(state, onPromoCodeChanged, onAddPromoCodeClicked)) { invoke() } }
            item { with(OrderNoteItemContent(state, onOrderNoteChanged)) { invoke() } }
            // The contact card is added only when contact information is present.
            state.venueContactInformation?.let { contactInformation ->
                item { with(BasketVenueContactItem(contactInformation, onVenueCallClicked)) { invoke() } }
            }
            // Spacer sized from the measured button height, so the last list content can scroll
            // clear of the overlaid buttons.
            item { with(BasketBottomSpacerItem(bottomButtonsHeight)) { invoke() } }
        }
        // Anchored to the bottom. After each layout, onGloballyPositioned converts its pixel
        // height to dp and stores it in bottomButtonsHeight, which the spacer item reads.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onGloballyPositioned { coordinates ->
                    bottomButtonsHeight.value = coordinates.size.height.pxToDp()
                },
            horizontalAlignment = CenterHorizontally,
        ) {
            // Keyed on state.isLoading, so the holder is recreated whenever that flag changes and
            // always matches the current state. displayTipping below follows the same rule.
            val isLoading = remember(key1 = state.isLoading) {
                mutableStateOf(state.isLoading)
            }
            val displayTipping = remember(key1 = state.displayTipAmount) {
                mutableStateOf(state.displayTipAmount)
            }
            // Fades the buttons in or out when isPayAvailable flips; when it is false the column
            // draws nothing.
            Crossfade(targetState = state.isPayAvailable) { shouldShow ->
                if (shouldShow) {
                    // A null orderType falls back to PickUp here. The buttons are disabled while
                    // the basket loads and show their loading state while payment is being
                    // prepared.
                    BasketBottomButtons(
                        price = state.totalPrice,
                        selectedTip = state.tip,
                        currency = state.currency,
                        orderType = state.orderType ?: OrderType.PickUp,
                        displayTipping = displayTipping.value,
                        isEnable = isLoading.value.not(),
                        isLoading = state.isPreparingPayment,
                        onEditTipClicked = onEditTipClicked,
                        onPayButtonClicked = onPayClicked,
                    )
                }
            }
        }
    }
}

/**
 * One row with an order-type label on the left and the estimated time, or a shimmer while loading,
 * on the right.
 */
@Composable
internal fun EstimatedDeliveryTime(
    modifier: Modifier = Modifier,
    estimatedTime: String,
    orderType: OrderType?,
    isLoading: Boolean
) {
    // Any orderType other than Delivery or PickUp, including null, uses the receipt_empty string
    // as the label.
    val estimatedText = when (orderType) {
        OrderType.Delivery -> stringResource(R.string.estimate_delivery_time)
        OrderType.PickUp -> stringResource(R.string.estimate_pickup_time)
        else -> stringResource(R.string.receipt_empty)
    }
    // The caller's modifier is chained after fillMaxWidth, so the row always starts full width.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalAlignment = CenterVertically,
        horizontalArrangement = SpaceBetween,
    ) {
        EmbargoText(
            text = estimatedText,
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.body2,
        )
        if (isLoading) {
            EmbargoShimmerBox(
                height = AppTheme.dimensions.NORMAL_SPACE,
                widthFraction = .3f,
            )
        } else {
            EmbargoText(
                text = estimatedTime,
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.buttons,
            )
        }
    }
}

/**
 * Gradient banner about stamp progress; shows a shimmer in place of the text while loading.
 */
@Composable
internal fun RemainingAmountToNextStamp(
    remainingAmountToNextStamp: Double,
    currency: CurrencyType,
    isLoading: Boolean
) {
    // Exactly 0.0 selects the max-stamps text. Any other amount is formatted with formatPrice,
    // wrapped in the currency with getPriceInCurrency, and passed with the literal 1 as the second
    // format argument.
    val text =
        if (remainingAmountToNextStamp == 0.0)
            stringResource(id = R.string.online_ordering_basket_max_stamps_collected)
        else stringResource(
            id = R.string.remain_point_amount_message,
            currency.getPriceInCurrency(remainingAmountToNextStamp.formatPrice()),
            1
        )
    // The positional arguments Arrangement.Center and CenterVertically fill horizontalArrangement
    // and verticalAlignment, centring the text both ways on the two-colour gradient.
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        AppTheme.colors.colorGradiantOne,
                        AppTheme.colors.colorGradiantTwo
                    )
                ),
                shape = AppTheme.shapes.topSheetShape
            )
            .padding(vertical = AppTheme.dimensions.X_SMALL_SPACE),
        Arrangement.Center, CenterVertically
    ) {
        if (isLoading) {
            EmbargoShimmerBox(
                widthFraction = .65f,
                height = AppTheme.dimensions.X_NORMAL_SPACE,
                backgroundColor = AppTheme.colors.colorGradiantTwo
            )
        } else {
            EmbargoText(
                text = text,
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
                color = AppTheme.colors.systemWhite, style = AppTheme.typography.buttons
            )
        }
    }
}

/**
 * Plus icon with a red count badge. A count of zero or below shows the icon without a badge.
 */
@Composable
internal fun BasketItemsCountIndicator(basketItemsCount: Int) {
    BadgedBox(badge = {
        if (basketItemsCount > 0) {
            // The offset moves the badge down by NORMAL_SPACE and left by XXX_SMALL_SPACE relative
            // to its default corner.
            Badge(
                backgroundColor = AppTheme.colors.embargoRed,
                modifier = Modifier
                    .offset(
                        y = AppTheme.dimensions.NORMAL_SPACE,
                        x = -AppTheme.dimensions.XXX_SMALL_SPACE
                    )
                    .clip(AppTheme.shapes.roundedCorner50),
            ) {
                Text(basketItemsCount.toString())
            }
        }
    }) {
        // A null contentDescription means accessibility services announce no label for this icon.
        Icon(
            imageVector = Icons.Rounded.Add,
            contentDescription = null,
            modifier = Modifier.size(AppTheme.dimensions.SMALL_ICON_SIZE),
        )
    }
}

/**
 * Promo-code entry with a submit button, then the price breakdown, a divider and the total row,
 * all in one padded column.
 */
@Composable
fun BasketSummary(
    promoCode: String,
    subTotalPrice: Double,
    servicePrice: Double,
    smallOrderFee: Double,
    deliveryPrice: Double,
    discountPrice: Double,
    taxPrice: Double,
    totalPrice: Double,
    onPromoCodeChanged: (String) -> Unit,
    onAddPromoCodeClicked: () -> Unit,
    currency: CurrencyType,
    isLoading: Boolean = false,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.systemOffWhite)
            .padding(vertical = AppTheme.dimensions.SMALL_SPACE, horizontal = AppTheme.dimensions.NORMAL_SPACE),
        verticalArrangement = Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Text is uppercased both on display and on change, so callers only ever receive
            // uppercase. Typing "ab12" sends "AB12". The identity OffsetMapping keeps cursor
            // positions one-to-one with the characters.
            DashedTextField(
                modifier = Modifier.weight(1f),
                value = promoCode.uppercase(),
                onValueChange = { onPromoCodeChanged(it.uppercase()) },
                visualTransformation = VisualTransformation { TransformedText(it, OffsetMapping.Identity) },
                leadingIcon = R.drawable.ic_referral_code,
                placeholder = stringResource(R.string.basket_summery_add_promo_code)
            )

            Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))

            // Submit is enabled only when promoCode is non-empty, so an empty code cannot be
            // submitted from this button.
            SecondaryButton(
                modifier = Modifier.wrapContentWidth(),
                text = stringResource(R.string.promo_code_submit),
                onClick = onAddPromoCodeClicked,
                enabled = promoCode.isNotEmpty(),
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))

        // The total is drawn separately by the PriceRow below.
        InvoicePricesSummary(
            currency = currency,
            subTotalPrice = subTotalPrice,
            servicePrice = servicePrice,
            discountPrice = discountPrice,
            smallOrderFee = smallOrderFee,
            deliveryPrice = deliveryPrice,
            taxPrice = taxPrice,
            isLoading = isLoading
        )
        // Divider separating the breakdown from the total.
        GreySpacer()
        PriceRow(
            labelRes = R.string.basket_summery_total,
            currency = currency,
            theValue = totalPrice,
            textColor = AppTheme.colors.systemNavyBlue,
            isLoading = isLoading,
        )
    }
}

/**
 * Preview with a EURO basket holding one sample item at price 1.0, quantity 1. Every other state
 * field keeps its default, and all callbacks are no-ops.
 */
@Composable
@Preview(showBackground = true)
fun BasketUiPreview() {
    embargoPreview {
        BasketUi(
            BasketViewState(
                currency = CurrencyType.EURO,
                basketItems = persistentListOf(
                    BasketItem(
                        id = 1,
                        name = "حیبتذیبکحذبح",
                        itemModifiers = emptyList(),
                        price = 1.0,
                        existingQuantity = 1,
                    ),
                ),
            )
        )
    }
}
