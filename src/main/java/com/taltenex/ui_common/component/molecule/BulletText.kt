/*
 * Renders one bulleted line. A tinted bullet icon comes first, then text that takes the rest of
 * the row width. The bullet colour, text colour and text style default to theme values.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * The defaults are read from AppTheme at call time, so callers only need to pass text unless they
 * want a different colour or style.
 */
@Composable
fun BulletText(
    modifier: Modifier = Modifier,
    text: String,
    bulletColor: Color = AppTheme.colors.embargoRed,
    textColor: Color = AppTheme.colors.systemNavyBlue,
    textStyle: TextStyle = AppTheme.typography.subtitle,
) {
    // Top alignment keeps the bullet beside the first line when the text wraps over several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The small top padding nudges the bullet down to line it up with the text's first line.
        Icon(
            painter = painterResource(id = R.drawable.ic_bullet_point),
            contentDescription = stringResource(R.string.bullet_text_icon_content_description),
            modifier = Modifier
                .padding(top = AppTheme.dimensions.XX_SMALL_SPACE),
            tint = bulletColor
        )
        // fillMaxWidth lets long text wrap inside the row instead of pushing past it. The start
        // padding keeps a gap after the bullet.
        EmbargoText(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimensions.XXX_SMALL_SPACE)
                .padding(start = AppTheme.dimensions.XX_SMALL_SPACE),
            color = textColor,
            style = textStyle
        )
    }
}
