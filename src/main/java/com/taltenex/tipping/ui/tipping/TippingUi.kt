/*
 * Shows the tipping screen and connects it to TippingViewModel. The public TipUi gets the view
 * model (from Hilt by default) and listens to its side effects to close the screen or open a
 * success dialog. It also turns each user action into a dispatched TippingIntent. The middle
 * overload collects the view model's state, and the last overload lays out the screen from a
 * TippingViewState alone. Data moves one way: a callback dispatches an intent, the view model
 * publishes a new state, and the screen recomposes.
 */
package com.taltenex.tipping.ui.tipping

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.online_ordering.tipping.presentation.R
import com.taltenex.tipping.ui.component.molecule.TipAmountField
import com.taltenex.tipping.ui.component.molecule.TippingTopHeader
import com.taltenex.tipping.ui.component.organism.TippingAmountsContainer
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.InfoDialog
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.molecule.getPriceInCurrency
import com.taltenex.ui_common.extension.formatPrice
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The caller passes close, which runs when the view model emits TippingSideEffect.NavigateBack.
 */
@Composable
fun TipUi(
    viewModel: TippingViewModel = hiltViewModel(),
    close: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // Wrapped in remember so the dialog survives recomposition. Each change assigns a new
    // DialogState to this state, and that write triggers the recomposition that shows or hides the
    // dialog below.
    var successTippingDialogState by remember {
        mutableStateOf(
            DialogState(isOpen = false)
        )
    }

    // Keyed on viewModel. The collector runs in the remembered composition scope and is cancelled
    // when TipUi leaves the composition.
    LaunchedEffect(viewModel) {
        // Any side effect other than the two checked here is ignored.
        viewModel.container.sideEffectFlow.onEach { sideEffect ->
            if (sideEffect == TippingSideEffect.NavigateBack) {
                close.invoke()
            } else if (sideEffect == TippingSideEffect.DisplaySuccessPopup) {
                // Only opens the dialog. The dialog is closed again only by its positive action.
                successTippingDialogState = DialogState(isOpen = true)
            }
        }.launchIn(coroutineScope)
    }

    // The state flow is collected here only while the dialog is open, to read the success message.
    if (successTippingDialogState.isOpen) {
        val viewState by viewModel.container.stateFlow.collectAsState()
        // The positive action first closes the dialog locally and then sends TippingIntent.Close
        // to the view model.
        InfoDialog(
            dialogState = successTippingDialogState,
            title = "",
            description = viewState.successMessage,
            buttonText = stringResource(R.string.tipping_complete_dialog_button_text),
            positiveAction = {
                successTippingDialogState = DialogState(isOpen = false)
                viewModel.dispatchIntent(TippingIntent.Close)
            }

        )
    }

    // Each callback maps one user action to one intent. The Int comes from
    // TippingAmountsContainer's onPressed, and the String is the raw text of the custom amount
    // field.
    TipUi(
        viewModel,
        onSelectableItemPressed = { viewModel.dispatchIntent(TippingIntent.TipAmountSelected(it)) },
        onAmountEntered = { viewModel.dispatchIntent(TippingIntent.CustomTipAmountSelected(it)) },
        onAddTipPressed = { viewModel.dispatchIntent(TippingIntent.AddTipPressed) },
        onMaybeLaterPressed = { viewModel.dispatchIntent(TippingIntent.MaybeLaterPressed) }
    )
}

/**
 * Keeps state collection apart from layout, so the last overload depends only on a
 * TippingViewState and callbacks.
 */
@Composable
private fun TipUi(
    viewModel: TippingViewModel,
    onSelectableItemPressed: (Int) -> Unit,
    onAmountEntered: (String) -> Unit,
    onAddTipPressed: () -> Unit,
    onMaybeLaterPressed: () -> Unit
) {
    val viewState by viewModel.container.stateFlow.collectAsState()
    TipUi(
        viewState,
        onSelectableItemPressed,
        onAmountEntered,
        onAddTipPressed,
        onMaybeLaterPressed
    )
}

/**
 * The opt-in is needed for imeNestedScroll.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TipUi(
    state: TippingViewState,
    onSelectableItemPressed: (Int) -> Unit,
    onAmountEntered: (String) -> Unit,
    onAddTipPressed: () -> Unit,
    onMaybeLaterPressed: () -> Unit
) {

    // Navigation-bar and IME padding come before the scroll and the background. This shrinks the
    // scrollable area above the keyboard, and the gradient is drawn inside that padding.
    Column(
        Modifier
            .navigationBarsPadding()
            .imePadding()
            .verticalScroll(rememberScrollState())
            .imeNestedScroll()
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        AppTheme.colors.colorGradiantOne,
                        AppTheme.colors.colorGradiantTwo
                    )
                ),
                shape = AppTheme.shapes.bottomSheetShape
            )
            .fillMaxWidth()
    ) {

        TippingTopHeader(description = state.description)

        // A white card clipped to the same bottom-sheet shape. The gradient stays visible only
        // around the header above it.
        Column(
            Modifier
                .clip(AppTheme.shapes.bottomSheetShape)
                .background(AppTheme.colors.systemWhite)
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimensions.SMALL_SPACE,
                    vertical = AppTheme.dimensions.NORMAL_SPACE
                )
                .imeNestedScroll()
        ) {

            EmbargoText(
                stringResource(R.string.select_tip_amount_subheader),
                style = AppTheme.typography.buttons,
                color = AppTheme.colors.systemDarkGrey
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

            val selectableAmounts = state.selectableTippingAmounts

            // Decimals are shown only when at least one amount has a fractional part
            val containsFractionalAmounts = selectableAmounts.map { it % 1 != 0.0 }.any { it }

            // The amounts are mapped in order, so each label's position matches its position in
            // selectableTippingAmounts and in selectedTippingAmountIndex.
            val mappedAmounts = selectableAmounts.map { amount ->
                when (state.tippingTypes) {
                    // The when is used as a value and has no else branch, so these two branches
                    // must cover every TippingTypes case. Percent is matched by equality, and
                    // Amount is matched by type.
                    TippingViewState.TippingTypes.Percent -> {
                        val value = if (containsFractionalAmounts) {
                            // Double.toString, so 15.5 shows as "15.5" and 10.0 as "10.0".
                            amount.toString()
                        } else {
                            // toInt drops the fraction. It is reached only when no amount has one,
                            // so nothing is lost.
                            amount.toInt().toString()
                        }
                        stringResource(R.string.percentage_amount, value)
                    }

                    is TippingViewState.TippingTypes.Amount -> {
                        val value = if (containsFractionalAmounts) {
                            // Money amounts use formatPrice rather than Double.toString when
                            // decimals are shown.
                            amount.formatPrice()
                        } else {
                            amount.toInt().toString()
                        }
                        // getPriceInCurrency combines the formatted value with the state's
                        // currency.
                        getPriceInCurrency(state.currencyType, value)
                    }
                }
            }
            TippingAmountsContainer(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                amounts = mappedAmounts,
                selectedIndex = state.selectedTippingAmountIndex,
                onPressed = { onSelectableItemPressed(it) }
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

            EmbargoText(
                stringResource(R.string.select_tip_custom_amount_subheader),
                style = AppTheme.typography.buttons,
                color = AppTheme.colors.systemNavyBlue
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

            // The field shows state.enteredTippingAmount, so a keystroke appears only after the
            // view model publishes the updated text.
            TipAmountField(
                currencyType = state.currencyType,
                text = state.enteredTippingAmount,
                onValueChanged = onAmountEntered
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

            // The state holds a string resource id, so the view model picks the label. The state
            // also decides whether the button is enabled.
            PrimaryButton(
                text = stringResource(state.primaryButtonText),
                enabled = state.enableAddTipButton,
                onClick = onAddTipPressed,
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                    .fillMaxWidth()
                    .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT)
                    .align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))

            // The clickable sits on a full-width text, so the whole row responds to taps, not just
            // the words.
            EmbargoText(
                stringResource(R.string.maybe_later_button_text),
                style = AppTheme.typography.buttons,
                color = AppTheme.colors.systemNavyBlue,
                modifier = Modifier.fillMaxWidth().clickable { onMaybeLaterPressed() },
                textAlign = TextAlign.Center

            )

            // The trailing spacer keeps a gap below the last item inside the card.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))


        }
    }


}
