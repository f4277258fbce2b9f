package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * Draws border as a dashed outline of shape behind the content: dashes of length on, gaps of
 * length off.
 */
fun Modifier.dashedBorder(border: BorderStroke, shape: Shape, on: Dp, off: Dp) = drawWithCache {
    val path = Path().apply { addOutline(shape.createOutline(size, layoutDirection, this@drawWithCache)) }
    val stroke = Stroke(
        width = border.width.toPx(),
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(on.toPx(), off.toPx())),
    )
    onDrawWithContent {
        drawPath(path = path, brush = border.brush, style = stroke)
        drawContent()
    }
}
