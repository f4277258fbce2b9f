/*
 * Renders a phone-number input with a country-code dropdown on its left and a divider and error
 * line beneath. The caller owns both the text value and the selected CountryCode. Edits and picks
 * leave through onValueChange and onSelectedCountryChanged, and the field shows only what the
 * caller passes back in. The dropdown lists every CountryCode entry, drawing its collapsed face
 * with Content and each option with ItemContent. The text field hands its visible frame to
 * TextFieldDecoration, which stacks the placeholder under the inner field and adds the icons and a
 * clear button.
 */
package com.taltenex.select_address.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

import com.taltenex.select_address.R
import com.taltenex.ui_common.component.atom.EmbargoBasicTextField
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoDropDown
import com.taltenex.ui_common.component.molecule.LeadingIcon
import com.taltenex.ui_common.component.molecule.TrailingIcon
import com.taltenex.ui_common.component.molecule.embargoTextFieldColors
import com.taltenex.ui_theme.AppTheme

/**
 * Public entry point. Most parameters are passed through to the inner text field or its
 * decoration, while countryCode and onSelectedCountryChanged drive only the dropdown.
 */
@Composable
fun PhoneWithCountryCodeTextField(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    errorMessage: String = "",
    placeholder: String = "",
    hint: String = "",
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

    countryCode: CountryCode?,
    onSelectedCountryChanged: (CountryCode) -> Unit,
) {
    // The caller's modifier is chained after fillMaxWidth, so the column claims the full available
    // width before any caller modifiers are applied.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The options come from CountryCode.values(), so they follow the enum's declaration
            // order. A null countryCode means no entry is selected, and then no option is marked
            // in ItemContent.
            EmbargoDropDown(
                modifier = Modifier.background(AppTheme.colors.systemWhite),
                hint = hint,
                items = CountryCode.values().toList(),
                selectedItem = countryCode,
                onItemSelected = onSelectedCountryChanged,
                itemContent = {
                    ItemContent(it, it == countryCode)
                },
                content = {
                    Content(it)
                },
                divider = { Spacer(Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE)) }
            )
            // Gap between the dropdown and the text field, using the same spacing the dropdown
            // uses between its options.
            Spacer(Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            // The clear button reports an empty string through the same onValueChange callback.
            // The field empties only once the caller stores that value and passes it back as
            // value.
            EmbargoBasicTextField(
                value = value,
                onValueChange = onValueChange,
                readOnly = readOnly,
                textStyle = AppTheme.typography.subtitle,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                cursorBrush = colors
                    .cursorColor(isError)
                    .value
                    .copy(alpha = 0.4f),
                decorationBox = @Composable { innerTextField ->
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
            )

        }
        // Not attached to the text field, so the indicator reflects only the enabled and error state
        val interactionSource = remember { MutableInteractionSource() }
        // One colour is shared by the divider and the error text, so both switch together when
        // isError or enabled changes.
        val borderColor =
            colors.indicatorColor(enabled, isError, interactionSource).value
        Spacer(Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
        EmbargoDivider(
            color = borderColor
        )
        Spacer(Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))
        // The error message appears only while isError is true. For example, isError = false with
        // errorMessage = "Invalid" renders an empty string.
        EmbargoText(
            text = (if (isError) errorMessage else null).orEmpty(),
            style = textStyle,
            color = borderColor
        )
    }

}

/**
 * Frames the inner text field in a row: leading icon, then the weighted text area, then the
 * optional clear button, then the caller's trailing icon. The background colour depends on
 * enabled.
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
    showClearButton: Boolean,
    onClearIconClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.background(colors.backgroundColor(enabled).value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            LeadingIcon(
                icon = leadingIcon,
                onClick = onLeadingIconClicked,
                contentDescription = leadingIconContentDescription
            )
            // weight(1f) gives the text area all the width the icons leave over, which keeps the
            // icons pinned to the row's ends.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The placeholder is drawn only while value is empty. Because it is emitted before
                // coreTextField in the same Box, the inner field is drawn above it.
                if (value.isEmpty()) {
                    EmbargoText(
                        text = placeholder,
                        style = placeHolderStyle,
                        color = colors.placeholderColor(enabled = enabled).value
                    )
                }
                coreTextField()
            }
            // Both conditions must hold. With showClearButton = true and value = "", no clear
            // button appears. Once a character is typed, it appears just before the caller's
            // trailing icon.
            if (showClearButton && value.isNotEmpty()) {
                TrailingIcon(
                    icon = com.taltenex.ui_common.R.drawable.ic_close,
                    onClick = onClearIconClicked,
                    contentDescription = stringResource(com.taltenex.ui_common.R.string.close_button_content_description),
                    tint = AppTheme.colors.embargoRed
                )
            }
            TrailingIcon(
                icon = trailingIcon,
                onClick = onTrailingIconClicked,
                contentDescription = trailingIconContentDescription
            )
        }
    }
}

/**
 * Collapsed face of the dropdown: a grey down arrow followed by the selected country's code. It is
 * internal, so other files in the module can reuse it.
 */
@Composable
internal fun Content(countryCode: CountryCode) {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_down),
        contentDescription = null,
        tint = AppTheme.colors.systemGrey
    )
    Spacer(Modifier.width(AppTheme.dimensions.X_SMALL_SPACE))
    EmbargoText(
        text = countryCode.code,
        style = AppTheme.typography.subtitle,
        color = AppTheme.colors.systemBlack
    )
}

/**
 * One dropdown option. The label is built from the country_with_code string with the country's
 * title resource and its code as arguments. The option matching the current selection is black and
 * the others are grey.
 */
@Composable
private fun ItemContent(code: CountryCode, isSelected: Boolean) {
    EmbargoText(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(
            R.string.country_with_code,
            stringResource(code.titleRes),
            code.code
        ),
        style = AppTheme.typography.subtitle,
        color = if (isSelected) AppTheme.colors.systemBlack else AppTheme.colors.systemGrey
    )
    // Fixed horizontal gap after the label, using the same X_SMALL_SPACE as the gap between the
    // arrow and the code in Content.
    Spacer(Modifier.width(AppTheme.dimensions.X_SMALL_SPACE))
}
