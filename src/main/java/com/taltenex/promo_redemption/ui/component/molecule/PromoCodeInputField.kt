/*
 * Renders a single-line promo code entry field that shows a grey placeholder while it is empty.
 * The field is controlled: it displays the text parameter, and each edit passes through a
 * remembered filter before reaching onTextChanged, so the caller must feed the filtered value back
 * as text for it to appear. Pressing the Done key clears focus.
 */
package com.taltenex.promo_redemption.ui.component.molecule

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization

import com.taltenex.ui_common.component.atom.EmbargoBasicTextField
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.filterNumbersAndCharacters
import com.taltenex.ui_theme.AppTheme
import com.taltenex.promo_code.R

@Composable
fun PromoCodeInputField(
    modifier: Modifier = Modifier,
    text: String = "",
    editable: Boolean,
    onTextChanged: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val textStyle = AppTheme.typography.caption
    // Capitalization here is only a keyboard hint; the filter below enforces upper case, including
    // for pasted text.
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Characters,
    )
    val keyboardActions = KeyboardActions(
        onDone = { focusManager.clearFocus() },
    )
    // Keeps only letters and digits and upper-cases them before passing on
    val onTextChangedFilter = remember(onTextChanged) {
        { inputText: String ->
            onTextChanged(inputText.filterNumbersAndCharacters().uppercase())
        }
    }

    EmbargoBasicTextField(
        value = text,
        onValueChange = onTextChangedFilter,
        modifier = modifier,
        enabled = editable,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        decorationBox = { innerTextField ->
            Box(modifier = Modifier) {
                // Checks the text parameter, so the placeholder stays until the caller passes back
                // non-empty text.
                if (text.isEmpty()) {
                    EmbargoText(
                        text = stringResource(id = R.string.promo_card_placeholder_text),
                        color = AppTheme.colors.systemGrey,
                        style = textStyle,
                    )
                }
                // Drawn last so the typed text and cursor render over the placeholder.
                innerTextField()
            }
        }
    )
}
