package com.taltenex.ui_common.component.molecule

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

import java.util.Locale

/**
 * A selectable button used throughout the application
 *
 * @param text a string that contains the button label
 * @param modifier a modifier used to apply style to the button
 * @param enabled the button is active (true) or inactive (false)
 * @param onClicked a lambda function that is invoked when the button is clicked
 */
@Composable
fun SelectableButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClicked: () -> Unit = {}
) {
    EmbargoButton(
        enabled = enabled,
        backgroundColor = AppTheme.colors.systemWhite,
        contentColor = AppTheme.colors.embargoRed,
        modifier = modifier,
        onClick = onClicked
    ) {
        // Any English default locale, whatever its region, gets 14.sp; every other language gets
        // 12.sp.
        val fontSize = if (Locale.getDefault().language == "en") 14.sp else 12.sp

        // Labels needing more than two lines are cut off after the second.
        EmbargoText(
            text = text,
            style = AppTheme.typography.buttons.copy(
                fontSize = fontSize
            ),
            maxLines = 2
        )
    }
}

/**
 * Location Button preview
 */
@Preview
@Composable
fun LocationButtonPreview() {
    EmbargoTheme {
        SelectableButton(text = "500 m")
    }
}
