/*
 * A Compose Shape that draws a rounded rectangle filling the given size and, when offsetY is set,
 * cuts two circles out of its left and right edges, centred vertically at offsetY. The circles are
 * added as ovals to one path and removed from the rectangle with a path Difference, giving a
 * ticket-like outline; without offsetY the plain rounded rectangle is returned.
 */
package com.taltenex.ui_common.extension

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * [IndentRect] sets indent circle using given parameters.
 */
class IndentRect(
    private val offsetY: Float?,
    private val indentCircleRadius: Dp,
    private val rectCornerRadius: Dp
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline.Generic {
        // Dp values become pixels for the current density, matching offsetY, which is used
        // directly as a pixel y.
        val indentCircleRadiusPx = with(density) { indentCircleRadius.toPx() }
        val rectCornerRadiusPx = with(density) { rectCornerRadius.toPx() }

        val rect = Rect(Offset.Zero, size)

        // Rectangle paths
        val rectPath = Path().apply {
            addRoundRect(
                RoundRect(
                    rect = rect,
                    radiusX = rectCornerRadiusPx,
                    radiusY = rectCornerRadiusPx
                )
            )
        }

        // Circle path
        val finalPath = if (offsetY != null) {
            val circlePath = Path()

            val indentCircleSize = Size(indentCircleRadiusPx, indentCircleRadiusPx) * 2f

            // The circle's box starts 55% of its diameter left of the edge, so 45% lies inside:
            // radius 10px gives a box from -11 to 9.
            val leftCircle = Rect(
                offset = Offset(
                    x = 0 - (indentCircleSize.width * (1 - 0.45f)),
                    y = offsetY - (indentCircleSize.height / 2),
                ),
                size = indentCircleSize
            )

            // Mirrors the left circle: with width 100 and radius 10px the box spans 91 to 111.
            val rightCircle = Rect(
                offset = Offset(
                    x = rect.width - (indentCircleSize.width * 0.45f),
                    y = offsetY - (indentCircleSize.height / 2),
                ),
                size = indentCircleSize,
            )
            circlePath.apply {
                addOval(leftCircle)
                addOval(rightCircle)
            }

            Path().apply {
                op(rectPath, circlePath, operation = PathOperation.Difference)
            }
        } else {
            rectPath
        }
        return Outline.Generic(path = finalPath)
    }
}
