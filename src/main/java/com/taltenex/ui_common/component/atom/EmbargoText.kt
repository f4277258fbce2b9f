package com.taltenex.ui_common.component.atom

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.taltenex.ui_theme.AppTheme

/**
 * The app's text: Material Text with the theme's body1 style unless the caller passes another.
 * An unspecified color takes the style's color, then the surrounding content color.
 */
@Composable
fun EmbargoText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = AppTheme.typography.body1,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    style = style,
    textAlign = textAlign,
    maxLines = maxLines,
    minLines = minLines,
    overflow = overflow,
)

/**
 * Same as the String overload, for text whose spans carry their own styles.
 */
@Composable
fun EmbargoText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = AppTheme.typography.body1,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Clip,
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    style = style,
    textAlign = textAlign,
    maxLines = maxLines,
    minLines = minLines,
    overflow = overflow,
)
