/*
 * Two composables wrap BasicTextField, one for a plain String and one for a TextFieldValue, and
 * both do the same thing: they provide LocalTextSelectionColors built from cursorBrush by
 * selectionColors, then pass every parameter through unchanged except cursorBrush, which is
 * wrapped in a SolidColor. The defaults give the subtitle style and an embargoRed cursor, and
 * maxLines is 1 when singleLine is set, otherwise Int.MAX_VALUE. The two overloads have identical
 * parameter lists and bodies, so a change to one has to be made to the other as well.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.taltenex.ui_theme.AppTheme

/**
 * BasicTextField in the theme's subtitle style. cursorBrush colours the cursor and, as given
 * (with its alpha), the selection highlight; the handles take it fully opaque.
 */
@Composable
fun EmbargoBasicTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = AppTheme.typography.subtitle,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Color = AppTheme.colors.embargoRed,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        @Composable { innerTextField -> innerTextField() },
) = CompositionLocalProvider(LocalTextSelectionColors provides cursorBrush.selectionColors()) {
    // The field reads its handle and highlight colours from LocalTextSelectionColors, so this call
    // must sit inside the provider. Called outside it, the field would take whatever selection
    // colours surround it instead of ones matching the cursor.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(cursorBrush),
        decorationBox = decorationBox,
    )
}

/**
 * TextFieldValue overload, for callers that keep the selection themselves.
 */
@Composable
fun EmbargoBasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = AppTheme.typography.subtitle,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    cursorBrush: Color = AppTheme.colors.embargoRed,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        @Composable { innerTextField -> innerTextField() },
) = CompositionLocalProvider(LocalTextSelectionColors provides cursorBrush.selectionColors()) {
    // Here onValueChange receives the whole TextFieldValue, including selection and composition.
    // The caller has to feed that value back in as value, or the cursor and selection will not
    // follow what the user types.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(cursorBrush),
        decorationBox = decorationBox,
    )
}

/**
 * The handle keeps the hue at full alpha, and the highlight keeps the colour exactly as given. For
 * example, Color.Red.copy(alpha = 0.4f) gives opaque red handles and a 40% red highlight. An
 * opaque cursorBrush gives an opaque highlight.
 */
private fun Color.selectionColors() =
    TextSelectionColors(handleColor = copy(alpha = 1f), backgroundColor = this)
