package com.taltenex.ui_common.component.atom.promo

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * A coupon behind the content: a rounded rectangle (corner radii cornerRadius.first along x,
 * .second along y) with a half circle of puncturedCircleRadius cut from its top and bottom edges
 * at fraction of its width, and a dashed line of size-pixel dashes joining the two cuts. It is
 * filled with backgroundColor and outlined with strokeColor.
 */
fun Modifier.promoShape(
    backgroundColor: Color,
    strokeColor: Color,
    strokeWidth: Dp,
    cornerRadius: Pair<Dp, Dp>,
    size: Int,
    fraction: Float,
    puncturedCircleRadius: Dp,
) = drawWithCache {
    val radius = puncturedCircleRadius.toPx()
    val dividerX = this.size.width * fraction
    val card = Path().apply {
        addRoundRect(
            RoundRect(
                left = 0f, top = 0f, right = this@drawWithCache.size.width, bottom = this@drawWithCache.size.height,
                cornerRadius = CornerRadius(cornerRadius.first.toPx(), cornerRadius.second.toPx()),
            )
        )
    }
    val punctures = Path().apply {
        addOval(androidx.compose.ui.geometry.Rect(Offset(dividerX, 0f), radius))
        addOval(androidx.compose.ui.geometry.Rect(Offset(dividerX, this@drawWithCache.size.height), radius))
    }
    val outline = Path().apply { op(card, punctures, PathOperation.Difference) }
    val dashes = PathEffect.dashPathEffect(floatArrayOf(size.toFloat(), size.toFloat()))
    onDrawBehind {
        drawPath(outline, backgroundColor)
        drawPath(outline, strokeColor, style = Stroke(width = strokeWidth.toPx()))
        drawLine(
            color = strokeColor,
            start = Offset(dividerX, radius),
            end = Offset(dividerX, this.size.height - radius),
            strokeWidth = strokeWidth.toPx(),
            pathEffect = dashes,
        )
    }
}
