/*
 * Resets the menu by animating the shared Animatable to rightMenuMaxOffsetX over a 200 ms tween.
 * reset suspends until that animation ends or is cancelled.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.tween

class EmbargoSwipeableMenuControllerImpl(
    val animatable: Animatable<Float, AnimationVector>,
    val rightMenuMaxOffsetX: Float
) : EmbargoSwipeableMenuController {

    override suspend fun reset() {
        animatable.animateTo(
            targetValue = rightMenuMaxOffsetX,
            animationSpec = tween(200)
        )
    }
}
