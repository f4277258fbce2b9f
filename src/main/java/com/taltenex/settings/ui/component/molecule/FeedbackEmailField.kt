/*
 * Draws a one-line email input row with a leading email icon, a text field that fills the leftover
 * width, and an optional clear icon. The caller owns the text: every edit, including the empty
 * string sent by the clear icon, goes out through onValueChange, and nothing changes on screen
 * until the caller passes the new text back in. The placeholder is also the icon's content
 * description.
 */
package com.taltenex.settings.ui.component.molecule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

import com.taltenex.settings.R
import com.taltenex.ui_common.component.atom.EmbargoBasicTextField
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun FeedbackEmailField(
    modifier: Modifier = androidx.compose.ui.Modifier,
    text: String = "",
    placeholder: String = "",
    iconTint: Color = AppTheme.colors.systemGrey,
    onValueChange: (String) -> Unit = {},
    showClearButton: Boolean = true
) {
    // Read during composition so the Search action's callback can later drop focus from the field.
    val focusManager = LocalFocusManager.current

    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(id = R.drawable.ic_email),
            contentDescription = placeholder,
            modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
            tint = iconTint
        )

        // The weight of 1f with fill makes the field take all width the icons leave, which pushes
        // the clear icon to the row's end.
        EmbargoBasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(start = AppTheme.dimensions.XX_SMALL_SPACE)
                .weight(weight = 1f, fill = true),
            textStyle = AppTheme.typography.caption,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search,
            ),
            keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
            singleLine = true,
            maxLines = 1
        ) { coreTextField ->
            Box(contentAlignment = Alignment.TopStart) {
                // The placeholder only shows while text is empty, so it vanishes as soon as the
                // first character reaches the caller and comes back.
                if (text.isEmpty()) {
                    EmbargoText(
                        text = placeholder,
                        modifier = Modifier.align(Alignment.CenterStart),
                        color = AppTheme.colors.systemGrey,
                        style = AppTheme.typography.body1
                    )
                }

                // Drawn after the placeholder in the same Box, so the editable text lies on top of
                // it.
                coreTextField()
            }
        }

        // Clicking the clear icon sends the empty string out and then hides the icon, but only
        // once the caller stores it.
        if (showClearButton && text.isNotEmpty()) {
            // The two spacers give the clear icon equal padding on both sides.
            Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            Icon(
                painter = painterResource(id = R.drawable.ic_clear),
                contentDescription = stringResource(R.string.clear_button_content_description),
                tint = iconTint,
                modifier = Modifier.clickable { onValueChange("") }
            )
            Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
        }
    }
}
