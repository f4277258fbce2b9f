/*
 * Renders a card with a background image stretched to the card's own measured height, and places
 * the caller's content in the left 60% of it. The outer modifier measures the laid-out height,
 * converts it to dp, stores it in state and passes it to onHeightChanged. That stored height then
 * sizes the image and sets the content column's minimum height. Because the height starts at zero,
 * the first frame has no visible image, and a recomposition follows once the card is measured. The
 * card shape is drawn with theme colours and spacings, and a click handler is attached only when
 * onClick is given.
 */
package com.taltenex.ui_common.component.atom.refer

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.R
import com.taltenex.ui_common.extension.pxToDp
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme

@Composable
fun EmbargoReferCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    onHeightChanged: (Dp) -> Unit = {},
    content: @Composable ColumnScope.() -> Unit
) {
    // Starts at 0.dp, so the image has zero height until the first layout pass writes the measured
    // size here; that state change then recomposes the card with the real height.
    var height by remember { mutableStateOf(0.dp) }
    val shapeModifier = modifier.onGloballyPositioned {
            height = it.size.height.pxToDp()
            // Runs on every global position change, not only when the height changes, so callers
            // may receive the same value more than once.
            onHeightChanged(it.size.height.pxToDp())
        }.referShape(
        AppTheme.colors.systemWhite,
        AppTheme.colors.systemGrey,
        AppTheme.dimensions.SUPER_SMALL_SPACE,
        Pair(AppTheme.dimensions.XXX_SMALL_SPACE, AppTheme.dimensions.XXX_SMALL_SPACE),
        10,
        AppTheme.dimensions.X_SMALL_SPACE
    )

    // Combining with a bare Modifier leaves the chain unchanged when onClick is null, so the card
    // then has no click handling.
    val clickModifier = shapeModifier.then(
        if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    )

    Row(
        modifier = clickModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the drawable to exactly the measured height, even if that
            // distorts its aspect ratio.
            Image(
                painter = painterResource(R.drawable.bg_refer),
                contentDescription = "",
                modifier = Modifier.height(height),
                contentScale = ContentScale.FillBounds
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The minimum height keeps the column at least as tall as the card's last measured
                // height, so Arrangement.Center centres the content vertically over the image.
                Column(
                    modifier = Modifier.weight(0.6f).heightIn(min = height),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    content()
                }
                // Weight is 0.4f against the content column's 0.6f, so the content keeps to the
                // left 60% of the card.
                Spacer(modifier = Modifier.weight(1 - 0.6f))
            }
        }
    }
}

@Preview
@Composable
fun EmbargoReferCardPreview() {
    EmbargoTheme {
        // The preview passes no onClick, so the card here is not clickable.
        EmbargoReferCard(
            Modifier
                .fillMaxWidth(0.5f)
                .padding(AppTheme.dimensions.XXX_SMALL_SPACE)
        ) {
            BasicText("Sample card")
        }
    }
}
