/*
 * Wraps EmbargoTextField as a password input that masks text by default, removes spaces from each
 * edit before reporting it, and lets the user switch masking on and off with a trailing icon.
 * Focus and the current masking mode live in remembered state owned by this composable. The focus
 * callback on the modifier updates that state, and the state picks whether a trailing icon appears
 * and which one.
 */
package com.taltenex.ui_common.component.molecule

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.R
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * The caller controls the value, so filtered text only appears once the caller stores what
 * onValueChange hands back.
 */
@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    errorMessage: String = "",
    placeholder: String = "",
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    textStyle: TextStyle = AppTheme.typography.subtitle,
    placeHolderStyle: TextStyle = textStyle.copy(color = AppTheme.colors.systemGrey),
    @DrawableRes leadingIcon: Int? = R.drawable.ic_password,
    leadingIconContentDescription: String = "EmbargoTextField",
    colors: TextFieldColors = embargoTextFieldColors()
) {
    // Each instance starts masked and keeps its mode across recompositions.
    var visualTransformation by remember { mutableStateOf<VisualTransformation>(PasswordVisualTransformation()) }
    var hasFocus by remember { mutableStateOf(false) }

    // The visibility toggle is only shown while the field has focus
    val trailingIcon: Int? = when {
        // Without focus there is no icon, so the onTrailingIconClicked toggle cannot be reached.
        hasFocus.not() -> null
        // While masked the hide drawable shows, and after unmasking the eye drawable shows.
        visualTransformation is PasswordVisualTransformation -> R.drawable.ic_hide
        else -> R.drawable.ic_eye
    }

    // The focus callback comes before the padding, so it tracks the whole field. The caller's
    // modifier is chained last, after the default width and padding.
    EmbargoTextField(
        value = value,
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { hasFocus = it.hasFocus }
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
            .then(modifier),
        onValueChange = remember(onValueChange) { { onValueChange(it.filterForPassword()) } },
        errorMessage = errorMessage,
        placeholder = placeholder,
        isError = isError,
        enabled = enabled,
        readOnly = readOnly,
        singleLine = singleLine,
        textStyle = textStyle,
        placeHolderStyle = placeHolderStyle,
        leadingIcon = leadingIcon,
        leadingIconContentDescription = leadingIconContentDescription,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        onTrailingIconClicked = {
            visualTransformation = if (visualTransformation is PasswordVisualTransformation) {
                // None shows the typed characters as plain text.
                VisualTransformation.None
            } else {
                // A new instance is made on each switch, which is fine because the check above
                // tests the type, not identity.
                PasswordVisualTransformation()
            }
        },
        colors = colors
    )
}

// Strips all spaces from the entered text
private fun String.filterForPassword(): String {
    var filteredPassword = this
    // Only the ASCII space is removed, so "my pass" becomes "mypass" while tabs stay.
    filteredPassword = filteredPassword.replace(" ", "")
    return filteredPassword
}

@Preview(showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun PasswordTextFieldPreview() {
    EmbargoTheme {
        var value by remember { mutableStateOf("") }

        Column(
            Modifier
                .fillMaxWidth()
                .padding(8.dp)
        ) {
            // Storing the reported value lets typing in the preview update the field.
            PasswordTextField(value, { value = it })
            Spacer(Modifier.height(8.dp))
            // This field ignores edits, so it always shows "Error" with the error styling.
            PasswordTextField(
                value = "Error",
                onValueChange = {},
                isError = true,
                errorMessage = "This is an error"
            )
        }
    }
}
