/*
 * Clears a TextFieldValue field by sending a new empty TextFieldValue, which also resets the
 * cursor, to its change callback.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.ui.text.input.TextFieldValue

private class EmbargoTextFieldClearValue(private val onValueChange: (TextFieldValue) -> Unit) : () -> Unit {
    override fun invoke() {
        onValueChange(TextFieldValue(""))
    }
}
