/*
 * Draws a text input with rounded corners and a dashed light-grey border. It is built on
 * EmbargoBasicTextField, with a custom decoration box for the layout. The caller owns the text:
 * edits go out through onValueChange, and the field only shows the value passed back in.
 * TextFieldDecoration places a row inside the background: the leading icon, then the text area
 * with its placeholder, then an optional clear button, then the trailing icon. The clear button
 * calls onValueChange with an empty string, so the caller's state empties the field and the
 * placeholder shows again.
 */
package com.taltenex.ui_common.component.molecule

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.VisualTransformation

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoBasicTextField
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.atom.dashedBorder
import com.taltenex.ui_theme.AppTheme

/**
 * Keeps no state of its own. By default the keyboard capitalizes every character. placeHolderStyle
 * is copied from textStyle with only the colour changed to systemGrey, so passing a custom
 * textStyle also changes the placeholder unless placeHolderStyle is set too.
 */
@Composable
fun DashedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    placeholder: String = "",
    isError: Boolean = false,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Characters,
    ),
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    textStyle: TextStyle = AppTheme.typography.subtitle,
    placeHolderStyle: TextStyle = textStyle
        .copy(
            color = AppTheme.colors.systemGrey,
        ),
    @DrawableRes leadingIcon: Int? = null,
    leadingIconContentDescription: String = "EmbargoTextField",
    onLeadingIconClicked: () -> Unit = {},
    @DrawableRes trailingIcon: Int? = null,
    trailingIconContentDescription: String = "EmbargoTextField",
    onTrailingIconClicked: () -> Unit = {},
    colors: TextFieldColors = embargoTextFieldColors(
        backgroundColor = AppTheme.colors.systemWhite,
    ),
    showClearButton: Boolean = true,
) {
    // The lambda is rebuilt on every recomposition and captures the current value, so the
    // placeholder and clear button always follow the latest text. The inner field is passed
    // through as coreTextField, so the decoration decides where the editable text sits.
    val decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        { innerTextField ->
            TextFieldDecoration(
                colors = colors,
                enabled = enabled,
                leadingIcon = leadingIcon,
                onLeadingIconClicked = onLeadingIconClicked,
                leadingIconContentDescription = leadingIconContentDescription,
                value = value,
                placeholder = placeholder,
                placeHolderStyle = placeHolderStyle,
                coreTextField = innerTextField,
                trailingIcon = trailingIcon,
                onTrailingIconClicked = onTrailingIconClicked,
                trailingIconContentDescription = trailingIconContentDescription,
                showClearButton = showClearButton,
                onClearIconClicked = { onValueChange("") },
            )
        }
    // Modifier order matters: width, clip and dashed border come first and the caller's modifier
    // is chained after them, so a caller cannot drop the border or the clip. The dash and gap
    // lengths are equal. The cursor takes the colour colors gives for isError, at 40 percent
    // alpha.
    EmbargoBasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.roundedCorner20)
            .dashedBorder(
                border = BorderStroke(
                    width = AppTheme.dimensions.SUPER_SMALL_SPACE,
                    color = AppTheme.colors.systemLightGrey,
                ),
                shape = AppTheme.shapes.roundedCorner20,
                on = AppTheme.dimensions.XXX_SMALL_SPACE,
                off = AppTheme.dimensions.XXX_SMALL_SPACE,
            )
            .then(modifier),
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        cursorBrush = colors.cursorColor(isError = isError).value.copy(alpha = 0.4f),
        decorationBox = decorationBox,
    )
}

@Composable
private fun TextFieldDecoration(
    colors: TextFieldColors,
    enabled: Boolean,
    leadingIcon: Int?,
    onLeadingIconClicked: () -> Unit,
    leadingIconContentDescription: String,
    value: String,
    placeholder: String,
    placeHolderStyle: TextStyle,
    coreTextField: @Composable () -> Unit,
    trailingIcon: Int?,
    onTrailingIconClicked: () -> Unit,
    trailingIconContentDescription: String,
    showClearButton: Boolean,
    onClearIconClicked: () -> Unit,
) {
    // The background comes from colors for the enabled flag, so a disabled field can use a
    // different fill. The padding is the same on all four sides.
    Column(
        modifier = Modifier
            .background(colors.backgroundColor(enabled = enabled).value)
            .padding(
                horizontal = AppTheme.dimensions.XX_SMALL_SPACE,
                vertical = AppTheme.dimensions.XX_SMALL_SPACE,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // first draw leading icon
            LeadingIcon(
                leadingIcon,
                onLeadingIconClicked,
                leadingIconContentDescription,
                AppTheme.colors.systemGrey,
            )

            // Weight 1 gives the text area all the width the icons leave free, so the icons keep
            // their size and long text is limited to this box.
            Box(modifier = Modifier.weight(1f)) {
                // The placeholder shows only while value is empty. For example, typing "A" hides
                // it on the next recomposition, and clearing the text shows it again.
                if (value.isEmpty()) {
                    EmbargoText(
                        text = placeholder,
                        color = colors.placeholderColor(enabled).value,
                        style = placeHolderStyle,
                    )
                }
                // Called after the placeholder in the same Box, so the editable text is drawn over
                // it at the same starting corner.
                coreTextField()
            }

            // draw trailing icon last
            if (showClearButton && value.isNotEmpty()) {
                // Appears only when showClearButton is true and there is text. It comes before the
                // caller's trailing icon, so both can show at once. Its content description is the
                // localized close-button string.
                TrailingIcon(
                    icon = R.drawable.ic_clear,
                    onClick = onClearIconClicked,
                    contentDescription = stringResource(R.string.close_button_content_description),
                )
            }
            // Called on every composition, even when trailingIcon is null; TrailingIcon receives
            // the id as given.
            TrailingIcon(
                icon = trailingIcon,
                onClick = onTrailingIconClicked,
                contentDescription = trailingIconContentDescription,
            )
        }
    }
}
