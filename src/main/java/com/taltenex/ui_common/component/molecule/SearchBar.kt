/*
 * Draws a single-line search field with rounded corners and a border, holding a search icon, a
 * text input and an optional clear icon. The field is controlled. The displayed value comes only
 * from `text`, and every edit, clears included, goes out through `onValueChange`. The caller must
 * pass the new value back in for the screen to change. The keyboard's search action only clears
 * focus and reports nothing to the caller. A preview renders the bar at 300 dp with its defaults.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoBasicTextField
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * Holds no state of its own. With the default no-op `onValueChange`, typing leaves the field
 * unchanged.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    text: String = "",
    placeholder: String = "",
    iconTint: Color = AppTheme.colors.systemGrey,
    onValueChange: (String) -> Unit = {},
    showClearButton: Boolean = true
) {
    // Read here during composition so the `onSearch` lambda, which runs later outside composition,
    // can use it.
    val focusManager = LocalFocusManager.current

    // The border and the clip share `roundedCorner20`, so the white background is cut to the same
    // outline the border draws. Padding is horizontal only, and the fixed height with
    // `CenterVertically` centers the children.
    Row(
        modifier = modifier
            .height(AppTheme.dimensions.X_LARGE_SPACE)
            .border(
                width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
                color = AppTheme.colors.systemExtraLightGrey,
                shape = AppTheme.shapes.roundedCorner20
            )
            .clip(AppTheme.shapes.roundedCorner20)
            .background(AppTheme.colors.systemWhite)
            .padding(
                vertical = 0.dp,
                horizontal = AppTheme.dimensions.XX_SMALL_SPACE
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = stringResource(R.string.search_bar_icon_content_description),
            modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE),
            tint = iconTint
        )

        // `weight(1f)` gives the input all width left after the icons and spacers, which pushes
        // the clear icon to the end of the row.
        EmbargoBasicTextField(
            value = text,
            onValueChange = onValueChange,
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.XX_SMALL_SPACE
                )
                .weight(1f),
            textStyle = AppTheme.typography.body1,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    focusManager.clearFocus()
                }
            ),
            singleLine = true,
            maxLines = 1,
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.TopStart) {
                    // The placeholder overlays the input in the same Box and vanishes with the
                    // first character. For example, with `text` = "a" only `innerTextField` is
                    // drawn.
                    if (text.isEmpty()) {
                        EmbargoText(
                            text = placeholder,
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = AppTheme.colors.systemGrey,
                            style = AppTheme.typography.body1
                        )
                    }
                    // Drawn after the placeholder, so the input sits above it in the Box.
                    innerTextField()
                }
            }
        )

        // For example, with `text` = "" the icon and both spacers are skipped even when
        // `showClearButton` is true.
        if (showClearButton && text.isNotEmpty()) {

            Spacer(Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))

            Icon(
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = stringResource(R.string.clear_button_content_description),
                modifier = Modifier.clickable {
                    // Clearing reuses the typing callback. The placeholder reappears only after
                    // the caller passes "" back as `text`.
                    onValueChange("")
                },
                tint = iconTint
            )

            Spacer(Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
        }
    }
}

@Preview
@Composable
fun SearchBarPreview() {
    // With the defaults, text and placeholder are both empty, so no clear icon is shown.
    EmbargoTheme {
        SearchBar(
            modifier = Modifier.width(300.dp)
        )
    }
}
