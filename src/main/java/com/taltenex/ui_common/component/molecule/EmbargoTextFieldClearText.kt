/*
 * Clears a String text field by sending an empty string to its change callback.
 */
package com.taltenex.ui_common.component.molecule

private class EmbargoTextFieldClearText(private val onValueChange: (String) -> Unit) : () -> Unit {
    override fun invoke() {
        onValueChange("")
    }
}
