/*
 * Builds a surface modifier with a shadow clipped to a ReferShape, a filled background, and a
 * border stroked along the same rounded path on top of everything beneath it.
 */
package com.taltenex.ui_common.component.atom.refer

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.taltenex.ui_common.extension.drawDashedBorder

@Suppress("MagicNumber")
fun Modifier.referShape(
    backgroundColor: Color,
    borderColor: Color,
    borderWidth: Dp,
    borderDashedIntervals: Pair<Dp, Dp>,
    cornerRadiusPercent: Int,
    elevation: Dp
): Modifier {
    val shape = ReferShape(cornerRadiusPercent)
    // then keeps the caller's modifiers first, and shadow clips the later background to the shape.
    return this.then(
        Modifier.shadow(
            elevation = elevation,
            shape = shape,
            clip = true
        )
            .drawWithCache {
                // Inside drawWithCache the path is rebuilt only when size or read state changes,
                // not on every frame.
                val path = shape
                    .getReferPath(size, cornerRadiusPercent, density = this)
                // drawContent runs first, so the border is painted over the background and any
                // child content.
                onDrawWithContent {
                    drawContent()

                    drawDashedBorder(
                        borderColor,
                        borderWidth,
                        borderDashedIntervals,
                        path
                    )
                }
            }
            .background(backgroundColor)
    )
}
