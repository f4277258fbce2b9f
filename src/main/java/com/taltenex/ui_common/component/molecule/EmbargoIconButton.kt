/*
 * Renders a clickable icon-style button in two overloads. The first draws a tinted material Icon
 * inside a Box. The second delegates to EmbargoImage at a fixed theme size. Both clip to the
 * theme's roundedButton shape before painting the background and attaching the click handler. This
 * order keeps the fill and the touch ripple inside the rounded outline.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

/**
 * User-clickable image to trigger actions, e.g. close
 */
@Composable
fun EmbargoIconButton(
    modifier: Modifier = Modifier,
    iconResourceId: Int,
    backgroundColor: Color = Color.Transparent,
    onClick: () -> Unit,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) {
    // The caller's modifier comes first, so its size and padding set the outer bounds. Clip, then
    // background, then clickable keeps the colour and press feedback within the rounded shape.
    Box(
        modifier = modifier.clip(shape = AppTheme.shapes.roundedButton)
            .background(backgroundColor)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Whatever iconResourceId is passed, the accessibility label is the close-button string.
        // The inner padding makes the box SUPER_SMALL_SPACE larger than the icon on every side,
        // which widens the touch target.
        Icon(
            painter = painterResource(id = iconResourceId),
            contentDescription = stringResource(
                id = R.string.close_button_content_description
            ),
            modifier = Modifier.padding(AppTheme.dimensions.SUPER_SMALL_SPACE),
            tint = tint
        )
    }
}

/**
 * Image-based clickable button
 */
@Composable
fun EmbargoIconButton(
    modifier: Modifier = Modifier,
    icon: Int,
    backgroundColor: Color = Color.Transparent,
    onClick: () -> Unit
) {
    // The end padding sits outside the clip, so that gap is neither filled nor clickable. The
    // caller's modifier is appended after the fixed LARGE_SPACE size, so a size it sets cannot
    // override that size.
    EmbargoImage(
        imageRes = icon,
        modifier = Modifier
            .padding(end = AppTheme.dimensions.XX_SMALL_SPACE)
            .clip(shape = AppTheme.shapes.roundedButton)
            .background(backgroundColor)
            .clickable { onClick() }
            .size(AppTheme.dimensions.LARGE_SPACE)
            .then(modifier)
    )
}

@Preview
@Composable
fun CloseButtonPreview() {
    EmbargoTheme {

    }
}
