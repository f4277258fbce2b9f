/*
 * Defines a Compose shape whose outline is a rounded rectangle with corners sized as a percent of
 * the shorter side, and exposes that outline as a reusable Path.
 */
package com.taltenex.ui_common.component.atom.refer

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ReferShape(private val cornerRadiusPercent: Int) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        return Outline.Generic(getReferPath(size, cornerRadiusPercent, density))
    }

    /**
     * Corners follow the argument, not the field, and RoundedCornerShape throws for percents
     * outside 0..100; a 200x100 size at 20 gives 20px corners.
     */
    fun getReferPath(size: Size, cornerRadiusPercent: Int, density: Density): Path {
        val path = Path()
        path.reset()

        // Add Rounded Rect
        path.addOutline(
            RoundedCornerShape(cornerRadiusPercent)
                .createOutline(size, LayoutDirection.Ltr, density)
        )

        path.close()

        return path
    }
}
