/*
 * Draws a pill-shaped outlined button with an icon followed by a text label, built on
 * EmbargoButton with a white background. One contentColor drives the border, the icon tint and the
 * button content colour, so changing it recolours all three together.
 */
package com.taltenex.ui_common.component.molecule

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun BorderedIconButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit = {},
    contentColor: Color = AppTheme.colors.embargoRed,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    @DrawableRes iconRes: Int,
) {
    EmbargoButton(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        backgroundColor = AppTheme.colors.systemWhite,
        contentColor = contentColor,
        contentPadding = contentPadding,
        border = BorderStroke(
            width = AppTheme.dimensions.BUTTON_BORDER_SIZE,
            color = contentColor,
        ),
        shape = RoundedCornerShape(percent = 50)
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = text,
            tint = contentColor,
        )
        // Fixed theme gap between the icon and the label.
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XXX_SMALL_SPACE))
        EmbargoText(text = text)
    }
}

/**
 * The preview relies on the default red content colour and padding.
 */
@Preview
@Composable
fun BorderedIconicButtonPreview() {
    BorderedIconButton(
        text = "Button",
        iconRes = R.drawable.ic_bell,
    )
}
