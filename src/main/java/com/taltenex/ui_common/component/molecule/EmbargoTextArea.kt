/*
 * A bordered, rounded text area composable. EmbargoTextArea styles EmbargoBasicTextField and
 * passes it a decoration box, which TextFieldDecoration fills with vertical spacing, horizontal
 * padding and a placeholder drawn beneath the editable field.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

import com.taltenex.ui_common.component.atom.EmbargoBasicTextField
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * The default placeHolderStyle is built from textStyle, so a custom textStyle also changes the
 * default placeholder font. Only the color is swapped to systemGrey.
 */
@Composable
fun EmbargoTextArea(
    value: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    placeholder: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = AppTheme.typography.subtitle,
    placeHolderStyle: TextStyle = textStyle.copy(
        color = AppTheme.colors.systemGrey
    ),
    colors: TextFieldColors = embargoTextFieldColors()
) {
    // The caller's modifier is applied first. Clip comes before border and background, so the
    // corners stay rounded and the content is clipped to the shape.
    EmbargoBasicTextField(
        value = value,
        onValueChange = { onValueChanged(it) },
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.roundedCorner10)
            .border(
                width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
                color = AppTheme.colors.systemExtraLightGrey,
                shape = AppTheme.shapes.roundedCorner10
            )
            .background(AppTheme.colors.systemWhite),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        visualTransformation = visualTransformation,
        decorationBox = { coreTextField ->
            TextFieldDecoration(
                colors = colors,
                enabled = enabled,
                value = value,
                placeholder = placeholder,
                placeHolderStyle = placeHolderStyle,
                coreTextField = coreTextField
            )
        }
    )
}

/**
 * This decoration is re-invoked by the field, which hands in the inner editable field as
 * coreTextField.
 */
@Composable
private fun TextFieldDecoration(
    colors: TextFieldColors,
    enabled: Boolean,
    value: String,
    placeholder: String,
    placeHolderStyle: TextStyle,
    coreTextField: @Composable () -> Unit,
) {
    // This state-dependent color is drawn inside the outer white background. Any non-transparent
    // value from colors covers that white.
    Column(
        modifier = Modifier.background(colors.backgroundColor(enabled).value)
    ) {
        Spacer(Modifier.height(AppTheme.dimensions.SMALL_SPACE))
        // In the Column, weight(1f) gives this Box the height left over after the two SMALL_SPACE
        // spacers.
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = AppTheme.dimensions.SMALL_SPACE)
        ) {
            // The check uses the raw value, not the visually transformed text. The placeholder is
            // hidden as soon as one character is typed.
            if (value.isEmpty()) {
                EmbargoText(
                    text = placeholder,
                    color = colors.placeholderColor(enabled).value,
                    style = placeHolderStyle
                )
            }
            // The field is drawn after the placeholder, so it sits on top of it in the same Box.
            coreTextField()
        }
        Spacer(Modifier.height(AppTheme.dimensions.SMALL_SPACE))
    }
}
