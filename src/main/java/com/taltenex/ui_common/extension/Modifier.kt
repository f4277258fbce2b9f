/*
 * Provides Compose Modifier extensions for blocking touches, clicking without a ripple, drawing
 * dashed outlines, sizing one axis from the other axis's maximum, trimming the maximum height,
 * applying a modifier only when a condition holds, and showing shimmer placeholders. Each of the
 * three layout modifiers measures the child with rewritten Constraints and places it at the
 * origin. The embargoShimmer variants go through shimmer(duration), which remembers a shimmer
 * built from the theme returned by createCustomTheme.
 */
package com.taltenex.ui_common.extension

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.taltenex.ui_theme.AppTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

@Composable
fun Modifier.disableTouch(): Modifier = composed {
    pointerInput(Unit) {
        // The Initial pass reaches this node before its children, so consuming every change there
        // keeps the children's click and gesture handlers from acting on the touch.
        awaitPointerEventScope {
            // The loop never exits by itself; it ends only when the pointerInput coroutine is
            // cancelled, and the Unit key means it is not restarted on recomposition.
            while (true) awaitPointerEvent(PointerEventPass.Initial).changes.forEach { it.consume() }
        }
    }
}

@Composable
fun Modifier.rippleLessClickable(
    enabled: Boolean = true,
    onClick: () -> Unit) = composed {
    // Remembering keeps one interaction source across recompositions, and indication = null is
    // what removes the ripple while clicks still go to onClick.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick,
    )
}

fun Modifier.dashedBorder(
    color: Color,
    width: Dp,
    dashedIntervals: Pair<Dp, Dp>,
    shape: Shape,
) = drawWithCache {

    // The path is built in the cache block, so it is rebuilt only when the cache is invalidated,
    // such as on a size change, not on every frame.
    val path = Path()
        .apply {
            reset()
            addOutline(shape.createOutline(size, LayoutDirection.Ltr, this@drawWithCache))
            close()
        }

    onDrawWithContent {
        // The border is drawn before the content, so the content paints over it where they
        // overlap.
        drawDashedBorder(color, width, dashedIntervals, path)
        this@onDrawWithContent.drawContent()
    }
}

/**
 * The first interval is the dash length and the second is the gap, both converted with this
 * scope's density; at density 2, 4.dp and 2.dp give 8 px dashes and 4 px gaps. The stroke is
 * centred on the path, so half its width lies outside the outline.
 */
fun DrawScope.drawDashedBorder(
    color: Color,
    width: Dp,
    dashedIntervals: Pair<Dp, Dp>,
    path: Path,
) = drawPath(
    path = path,
    color = color,
    style = Stroke(
        width = width.toPx(),
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(
                dashedIntervals.first.toPx(),
                dashedIntervals.second.toPx(),
            ),
        ),
    ),
)

/**
 * Height is maxWidth times the fraction, truncated: maxWidth 300 and fraction 0.5 pin the height
 * to 150. The incoming height bounds are not consulted, while the width bounds pass through
 * unchanged.
 */
fun Modifier.aspectRatioHeight(
    heightFraction: Float = 1f
) = this.layout { measurable, constraints ->
    val height = (constraints.maxWidth * heightFraction).toInt()

    val placeable = measurable.measure(
        Constraints(
            minWidth = constraints.minWidth,
            maxWidth = constraints.maxWidth,
            minHeight = height,
            maxHeight = height,
        )
    )
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}

/**
 * Mirror of aspectRatioHeight: maxHeight 400 with fraction 0.25 pins the width to 100, and the
 * height bounds pass through.
 */
fun Modifier.aspectRatioWidth(
    widthFraction: Float = 1f
) = this.layout { measurable, constraints ->
    val width = (constraints.maxHeight * widthFraction).toInt()

    val placeable = measurable.measure(
        Constraints(
            minWidth = width,
            maxWidth = width,
            minHeight = constraints.minHeight,
            maxHeight = constraints.maxHeight,
        )
    )
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}

fun Modifier.fillMaxHeight(
    dpToReduce: Dp,
    forceMeasure: Boolean = true,
) = composed {
    val density = LocalDensity.current

    // toInt truncates the pixel value, so 10.5 px becomes 10.
    val pxToReduce = with(receiver = density) { dpToReduce.toPx() }
    fillMaxHeight(
        pxToReduce = pxToReduce.toInt(),
        forceMeasure = forceMeasure,
    )
}

/**
 * With maxHeight 800 and pxToReduce 100, the child gets a maximum of 700; forceMeasure pins the
 * minimum to 700 as well, and otherwise the parent's minimum is kept. pxToReduce must not exceed
 * the incoming maxHeight.
 */
fun Modifier.fillMaxHeight(
    pxToReduce: Int,
    forceMeasure: Boolean = true,
) = this.layout { measurable, constraints ->
    val maxHeight = constraints.maxHeight - pxToReduce

    val placeable = measurable.measure(
        Constraints(
            minWidth = constraints.minWidth,
            maxWidth = constraints.maxWidth,
            minHeight = if (forceMeasure) maxHeight else constraints.minHeight,
            maxHeight = maxHeight,
        )
    )
    layout(placeable.width, placeable.height) {
        placeable.place(0, 0)
    }
}

fun Modifier.modifyIf(condition: Boolean, modify: @Composable Modifier.() -> Modifier) = composed {
    // Inside composed the receiver is a fresh chain that is spliced in where this element sits, so
    // returning it when the condition is false adds nothing.
    if (condition) modify() else this
}

@Composable
fun Modifier.embargoShimmer(backgroundColor: Color = AppTheme.colors.systemExtraLightGrey) = composed {
    // Clip comes first so the shimmer and background stay within the rounded corners, and the
    // background comes after shimmer so it is drawn under the moving highlight.
    this
        .clip(AppTheme.shapes.roundedCorner20)
        .shimmer(1000)
        .background(backgroundColor)
}

@Composable
fun Modifier.embargoShimmer(backgroundBrush: Brush) = composed {
    this
        .clip(AppTheme.shapes.roundedCorner20)
        .shimmer(1000)
        .background(backgroundBrush)
}

/**
 * Same as embargoShimmer with the default colour, but without the clip, so the corners stay
 * square.
 */
fun Modifier.embargoShimmerWithoutClip() = composed {
    this
        .shimmer(1000)
        .background(AppTheme.colors.systemExtraLightGrey)
}

/**
 * ShimmerBounds.View makes the highlight sweep across this node's own bounds.
 */
fun Modifier.shimmer(duration: Int) = composed {
    this.shimmer(
        customShimmer = rememberShimmer(
            shimmerBounds = ShimmerBounds.View,
            theme = createCustomTheme(duration)
        )
    )
}

/**
 * Each cycle waits 300 ms and then sweeps linearly for duration ms before restarting, so duration
 * 1000 gives 1300 ms per cycle. Only the alphas matter here: full at the edges and 0.2 in the
 * middle of a 200.dp band tilted 45 degrees.
 */
@Composable
private fun createCustomTheme(duration: Int) = defaultShimmerTheme.copy(
    animationSpec = infiniteRepeatable(
        animation = tween(
            delayMillis = 300,
            durationMillis = duration,
            easing = LinearEasing
        ),
        repeatMode = RepeatMode.Restart
    ),
    shaderColors = listOf(
        Color.Unspecified.copy(alpha = 1f),
        Color.Unspecified.copy(alpha = 0.2f),
        Color.Unspecified.copy(alpha = 1f)
    ),
    shaderColorStops = null,
    rotation = 45f,
    shimmerWidth = 200.dp
)
