/*
 * Builds a themed text input on top of EmbargoBasicTextField, with one overload for String state
 * and one for TextFieldValue state. Each overload passes the caller's value and callback straight
 * to the basic field. It supplies a decorationBox that hands the inner editable text to
 * TextFieldDecoration. TextFieldDecoration lays out a top spacer, a row with leading icon,
 * placeholder plus text, clear button and trailing icon, and then an underline and an error line.
 * Colors come from the TextFieldColors that embargoTextFieldColors builds, and the same colors
 * object drives the cursor, background, placeholder, underline and error text. Clearing the field
 * only calls the caller's onValueChange with empty text, so the caller's state stays the single
 * source of the value.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoBasicTextField
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * Later defaults are derived from earlier parameters, so overriding one color also moves the
 * colors that default to it. For example, passing focusedIndicatorColor changes
 * unfocusedIndicatorColor too, and through it disabledIndicatorColor at ContentAlpha.disabled. All
 * four label colors are pinned to textColor. This must be called from a composable because the
 * defaults read AppTheme and composition locals.
 */
@Composable
fun embargoTextFieldColors(
    textColor: Color = LocalContentColor.current.copy(LocalContentAlpha.current),
    disabledTextColor: Color = textColor.copy(ContentAlpha.disabled),
    backgroundColor: Color = AppTheme.colors.systemWhite.copy(alpha = TextFieldDefaults.BackgroundOpacity),
    cursorColor: Color = AppTheme.colors.embargoRed,
    errorCursorColor: Color = AppTheme.colors.embargoRed,
    focusedIndicatorColor: Color = AppTheme.colors.systemExtraLightGrey,
    unfocusedIndicatorColor: Color = focusedIndicatorColor,
    disabledIndicatorColor: Color = unfocusedIndicatorColor.copy(ContentAlpha.disabled),
    errorIndicatorColor: Color = AppTheme.colors.embargoRed,
    leadingIconColor: Color = AppTheme.colors.systemGrey,
    disabledLeadingIconColor: Color = leadingIconColor.copy(ContentAlpha.disabled),
    errorLeadingIconColor: Color = leadingIconColor,
    trailingIconColor: Color = AppTheme.colors.embargoRed,
    disabledTrailingIconColor: Color = trailingIconColor.copy(ContentAlpha.disabled),
    errorTrailingIconColor: Color = AppTheme.colors.embargoRed,
    placeholderColor: Color = leadingIconColor,
    disabledPlaceholderColor: Color = placeholderColor.copy(ContentAlpha.disabled),
): TextFieldColors =
    TextFieldDefaults.textFieldColors(
        textColor = textColor,
        disabledTextColor = disabledTextColor,
        backgroundColor = backgroundColor,
        cursorColor = cursorColor,
        errorCursorColor = errorCursorColor,
        focusedIndicatorColor = focusedIndicatorColor,
        unfocusedIndicatorColor = unfocusedIndicatorColor,
        disabledIndicatorColor = disabledIndicatorColor,
        errorIndicatorColor = errorIndicatorColor,
        leadingIconColor = leadingIconColor,
        disabledLeadingIconColor = disabledLeadingIconColor,
        errorLeadingIconColor = errorLeadingIconColor,
        trailingIconColor = trailingIconColor,
        disabledTrailingIconColor = disabledTrailingIconColor,
        errorTrailingIconColor = errorTrailingIconColor,
        focusedLabelColor = textColor,
        unfocusedLabelColor = textColor,
        disabledLabelColor = textColor,
        errorLabelColor = textColor,
        placeholderColor = placeholderColor,
        disabledPlaceholderColor = disabledPlaceholderColor,
    )

/**
 * Variant for plain String state: the field shows exactly value, and every edit is reported
 * through onValueChange without any local copy being kept.
 */
@Composable
fun EmbargoTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    errorMessage: String = "",
    placeholder: String = "",
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    textStyle: TextStyle = AppTheme.typography.subtitle,
    placeHolderStyle: TextStyle = textStyle.copy(color = AppTheme.colors.systemGrey),
    leadingIcon: Int? = null,
    leadingIconContentDescription: String = "EmbargoTextField",
    onLeadingIconClicked: () -> Unit = {},
    trailingIcon: Int? = null,
    trailingIconContentDescription: String = "EmbargoTextField",
    onTrailingIconClicked: () -> Unit = {},
    colors: TextFieldColors = embargoTextFieldColors(),
    showClearButton: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    // The typed text always uses the theme subtitle style. The textStyle parameter reaches only
    // TextFieldDecoration, where it styles the error message line.
    val inputTextStyle = AppTheme.typography.subtitle
    // fillMaxWidth is applied before the caller's modifier. The cursor brush is the resolved
    // cursor color for the current isError state at 40% alpha. The clear lambda is remembered
    // keyed on onValueChange, so it is rebuilt only when the callback instance changes. The clear
    // button is requested only when showClearButton is set, the field is enabled, and it is not
    // read-only.
    EmbargoBasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = inputTextStyle,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        cursorBrush = colors
            .cursorColor(isError)
            .value
            .copy(alpha = 0.4f),
        decorationBox = { coreTextField ->
            val onClearIconClicked = remember(onValueChange) { { onValueChange("") } }
            TextFieldDecoration(
                colors = colors,
                enabled = enabled,
                leadingIcon = leadingIcon,
                onLeadingIconClicked = onLeadingIconClicked,
                leadingIconContentDescription = leadingIconContentDescription,
                value = value,
                placeholder = placeholder,
                placeHolderStyle = placeHolderStyle,
                coreTextField = coreTextField,
                trailingIcon = trailingIcon,
                onTrailingIconClicked = onTrailingIconClicked,
                trailingIconContentDescription = trailingIconContentDescription,
                isError = isError,
                errorMessage = errorMessage,
                textStyle = textStyle,
                showClearButton = showClearButton && enabled && !readOnly,
                onClearIconClicked = onClearIconClicked,
            )
        },
    )
}

/**
 * Variant for TextFieldValue state, which carries selection and composition along with the text.
 * Clearing emits TextFieldValue(""), which replaces the selection with the constructor defaults.
 * The decoration only needs the plain text, so it receives value.text.
 */
@Composable
fun EmbargoTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    errorMessage: String = "",
    placeholder: String = "",
    isError: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    textStyle: TextStyle = AppTheme.typography.subtitle,
    placeHolderStyle: TextStyle = textStyle.copy(color = AppTheme.colors.systemGrey),
    leadingIcon: Int? = null,
    leadingIconContentDescription: String = "EmbargoTextField",
    onLeadingIconClicked: () -> Unit = {},
    trailingIcon: Int? = null,
    trailingIconContentDescription: String = "EmbargoTextField",
    onTrailingIconClicked: () -> Unit = {},
    colors: TextFieldColors = embargoTextFieldColors(),
    showClearButton: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    val inputTextStyle = AppTheme.typography.subtitle
    // Same wiring as the String overload; only the value type and the empty value used for
    // clearing differ.
    EmbargoBasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = inputTextStyle,
        keyboardOptions = keyboardOptions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        cursorBrush = colors
            .cursorColor(isError)
            .value
            .copy(alpha = 0.4f),
        decorationBox = { coreTextField ->
            val onClearIconClicked = remember(onValueChange) { { onValueChange(TextFieldValue("")) } }
            TextFieldDecoration(
                colors = colors,
                enabled = enabled,
                leadingIcon = leadingIcon,
                onLeadingIconClicked = onLeadingIconClicked,
                leadingIconContentDescription = leadingIconContentDescription,
                value = value.text,
                placeholder = placeholder,
                placeHolderStyle = placeHolderStyle,
                coreTextField = coreTextField,
                trailingIcon = trailingIcon,
                onTrailingIconClicked = onTrailingIconClicked,
                trailingIconContentDescription = trailingIconContentDescription,
                isError = isError,
                errorMessage = errorMessage,
                textStyle = textStyle,
                showClearButton = showClearButton && enabled && !readOnly,
                onClearIconClicked = onClearIconClicked,
            )
        },
    )
}

/**
 * Draws the chrome around the editable text. It needs the current text only to decide whether to
 * show the placeholder and the clear button. The background comes from
 * colors.backgroundColor(enabled), so a disabled field takes the disabled background.
 */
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
    isError: Boolean,
    errorMessage: String,
    textStyle: TextStyle,
    showClearButton: Boolean,
    onClearIconClicked: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .background(colors.backgroundColor(enabled).value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top padding sits above the input row inside the background, so the colored area extends
        // above the text.
        Spacer(Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            //leading icon
            LeadingIcon(
                icon = leadingIcon,
                onClick = onLeadingIconClicked,
                contentDescription = leadingIconContentDescription,
            )

            //BasicTextField
            Box(
                Modifier
                    .weight(1f),
            ) {
                // The placeholder and coreTextField share one Box and overlap, so the hint appears
                // where the text will be typed. It shows only while the text is empty: "" shows
                // the placeholder, while "a" hides it.
                if (value.isEmpty()) {
                    EmbargoText(
                        text = placeholder,
                        color = colors.placeholderColor(enabled).value,
                        style = placeHolderStyle,
                    )
                }
                // BasicTextField expects its decoration box to invoke the inner text field exactly
                // once; this call is what actually renders and edits the text.
                coreTextField()
            }

            // trailing
            if (showClearButton && value.isNotEmpty()) {
                // The clear button shows only when it is allowed and the text is non-empty, and it
                // is placed before the caller's trailing icon. For example, with value "ab" and
                // both icons set, the row ends with the close icon and then the trailing icon.
                // With value "" only the trailing icon appears.
                TrailingIcon(
                    icon = R.drawable.ic_close,
                    onClick = onClearIconClicked,
                    contentDescription =
                    stringResource(R.string.close_button_content_description),
                    tint = AppTheme.colors.embargoRed,
                )
            }

            // Renders nothing when trailingIcon is null, so the caller's icon is optional.
            TrailingIcon(
                icon = trailingIcon,
                onClick = onTrailingIconClicked,
                contentDescription = trailingIconContentDescription,
            )
        }

        // The indicator color is resolved from enabled, isError and the interaction state of this
        // remembered source. Error wins when isError is true, so with the defaults the underline
        // turns embargoRed.
        val interactionSource = remember { MutableInteractionSource() }
        val bottomLineColor =
            colors.indicatorColor(enabled, isError, interactionSource = interactionSource)
        Spacer(Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
        EmbargoDivider(color = bottomLineColor.value)
        Spacer(Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))
        // The error line is always composed and is given an empty string when isError is false. It
        // uses the underline's color, so an error message takes errorIndicatorColor.
        val errorMsg = if (isError) errorMessage else null
        EmbargoText(text = errorMsg ?: "", color = bottomLineColor.value, style = textStyle)
    }
}

/**
 * Renders nothing when icon is null. Otherwise it draws the drawable centered in a square of
 * X_NORMAL_SPACE that responds to clicks without a ripple. The default tint is systemNavyBlue.
 */
@Composable
fun LeadingIcon(
    icon: Int? = null,
    onClick: () -> Unit,
    contentDescription: String,
    tint: Color = AppTheme.colors.systemNavyBlue,
) {
    if (icon != null) {
        Box(
            modifier = Modifier
                .size(AppTheme.dimensions.X_NORMAL_SPACE)
                .rippleLessClickable(onClick = onClick),
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = Modifier
                    .align(Alignment.Center),
                tint = tint,
            )
            Spacer(Modifier.width(AppTheme.dimensions.X_SMALL_SPACE))
        }
    }
}

/**
 * Behaves like LeadingIcon but shrinks the drawable itself to SMALL_SPACE inside the
 * X_NORMAL_SPACE click area. It defaults to a no-op click and systemGrey tint, which the clear
 * button overrides with embargoRed.
 */
@Composable
fun TrailingIcon(
    icon: Int? = null,
    onClick: () -> Unit = {},
    contentDescription: String,
    tint: Color = AppTheme.colors.systemGrey,
) {
    if (icon != null) {
        Box(
            modifier = Modifier
                .size(AppTheme.dimensions.X_NORMAL_SPACE)
                .rippleLessClickable(onClick = onClick),
        ) {
            Spacer(Modifier.width(AppTheme.dimensions.X_SMALL_SPACE))
            Icon(
                painter = painterResource(icon),
                contentDescription = contentDescription,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(AppTheme.dimensions.SMALL_SPACE),
                tint = tint,
            )
        }
    }
}

/**
 * Preview of the String overload with every default. Because the value and the placeholder are
 * both empty, only the spacing, underline and empty error line are visible, and the clear button
 * stays hidden.
 */
@Composable
@Preview(showBackground = true)
fun StyledTextField2Preview() {
    EmbargoTheme {
        EmbargoTextField(value = "", onValueChange = {})
    }
}
