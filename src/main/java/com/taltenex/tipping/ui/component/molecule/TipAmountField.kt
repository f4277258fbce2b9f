/*
 * Renders a numeric tip entry field that keeps the amount without its currency symbol in
 * remembered state and formats it through the currency type only when drawing. Edits go up through
 * onValueChanged with the symbol stripped. The field's own state changes only when the caller
 * passes new text or a new currency, which rebuilds it.
 */
package com.taltenex.tipping.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.taltenex.online_ordering.tipping.presentation.R
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.component.molecule.EmbargoTextField
import com.taltenex.ui_common.component.molecule.getPriceInCurrency

@Composable
fun TipAmountField(
    modifier: Modifier = Modifier,
    currencyType: CurrencyType,
    text: String = "",
    onValueChanged: (String) -> Unit
) {

    // Holds the bare amount; the currency symbol is added back only for display.
    val textFieldValue = remember(text, currencyType) {
        // Keyed on text and currencyType, so each new value from the caller replaces this state;
        // keystrokes never write to it directly. The cursor starts at the incoming text's length.
        mutableStateOf(
            TextFieldValue(
                text =
                if (text.contains(currencyType.symbol))
                    text.replace(currencyType.symbol, "")
                else
                    text,
                selection = TextRange(text.length),
            )
        )
    }



    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // imePadding lifts the row above the on-screen keyboard.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .imePadding(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A non-empty amount is shown formatted with the cursor pinned to the end, replacing
            // any selection from the user's edit. For bare "12" the cursor sits at 2 for ZLOTY and
            // at 2 plus the symbol length otherwise. An empty amount is passed through
            // unformatted.
            EmbargoTextField(
                value =
                if (textFieldValue.value.text.isNotEmpty())
                    textFieldValue.value.copy(
                        text = currencyType.getPriceInCurrency(
                            textFieldValue.value.text
                        ), selection =
                        TextRange(
                            if (currencyType == CurrencyType.ZLOTY) textFieldValue.value.text.length
                            else
                                textFieldValue.value.text.length + currencyType.symbol.length
                        )
                    ) else
                    textFieldValue.value,
                onValueChange = remember(onValueChanged, currencyType) {
                    { price: TextFieldValue ->
                        onValueChanged(price.text.replace(currencyType.symbol, ""))
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                ),
                placeholder = currencyType.getPriceInCurrency(
                    "0.00"
                ),
                leadingIcon =
                R.drawable.ic_payment,
            )
        }

    }
}
