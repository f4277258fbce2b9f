package com.taltenex.ui_common.component.atom

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A horizontal line through the vertical middle, full width: the outline dashedBorder strokes to
 * draw a dashed divider.
 */
class DashedLineShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density) =
        Outline.Generic(Path().apply {
            moveTo(0f, size.height / 2)
            lineTo(size.width, size.height / 2)
        })
}
