/*
 * Draws a themed button by painting a horizontal gradient behind a transparent EmbargoSurface and
 * laying the caller's content out in a centred row with the theme's button text style. The enabled
 * flag chooses between the normal and disabled sets of colours and gradients, while clickability
 * follows a separate rule so that a button can look disabled and still react to taps.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.component.atom.EmbargoSurface
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

import kotlin.collections.listOf

/**
 * The default gradients repeat a single colour twice, so the gradient brush paints a solid fill. A
 * custom gradient list should hold at least two colours for the horizontal gradient to draw.
 */
@Composable
fun EmbargoButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    clickableOnDisabled: Boolean = false, // set to true if we want onClick() to be invoked even when disabled
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = AppTheme.shapes.roundedButton,
    border: BorderStroke? = null,
    backgroundColor: Color = AppTheme.colors.embargoRed,
    disabledBackground: Color = AppTheme.colors.systemExtraLightGrey,
    backgroundGradient: List<Color> = listOf(backgroundColor, backgroundColor),
    disabledBackgroundGradient: List<Color> = listOf(disabledBackground, disabledBackground),
    contentColor: Color = AppTheme.colors.systemWhite,
    disabledContentColor: Color = AppTheme.colors.systemGrey,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Both colour choices depend only on enabled, not on clickableOnDisabled.
    val appliedContentColor = if (enabled) contentColor else disabledContentColor
    val appliedBackgroundGradient = if (enabled) backgroundGradient else disabledBackgroundGradient
    // Clipping comes before the background so the gradient is cut to the button's shape.
    val appliedModifier = modifier
        .clip(shape)
        .background(Brush.horizontalGradient(appliedBackgroundGradient))

    // The surface colour is transparent so it does not cover the gradient painted by the modifier
    // chain. For example, with enabled false and clickableOnDisabled true, the button shows the
    // disabled grey colours but its clickable is still enabled, so onClick still runs.
    EmbargoSurface(
        modifier = appliedModifier.clickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            enabled = clickableOnDisabled || enabled,
            role = Role.Button,
            onClick = onClick
        ),
        shape = shape,
        color = Color.Transparent,
        contentColor = appliedContentColor,
        border = border
    ) {
        // Text inside content picks up the button typography unless it sets its own style.
        ProvideTextStyle(
            value = AppTheme.typography.buttons
        ) {
            // The padding goes on the row, inside the clipped and clickable area, so the tap
            // target covers the padding too.
            Row(
                modifier = Modifier
                    .padding(contentPadding)
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }
}

/**
 * Renders the default enabled look inside EmbargoTheme, which supplies the AppTheme values that
 * the defaults read.
 */
@Preview
@Composable
private fun ButtonPreview() {
    EmbargoTheme {
        EmbargoButton(
            modifier = Modifier.padding(30.dp),
            onClick = {},
            content = { Text("Start") }
        )
    }
}
