/*
 * Resets the menu by animating its shared Animatable to the stored right-menu maximum offset over
 * 200 milliseconds.
 */
package com.taltenex.my_cards.ui.component.molecule

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.tween

class EmbargoSwipeableMenuControllerImpl(
    val animatable: Animatable<Float, AnimationVector>,
    val rightMenuMaxOffsetX: Float,
) : EmbargoSwipeableMenuController {
    override suspend fun reset() {
        // Suspends until the animation ends; a later animateTo on the same Animatable cancels this
        // one.
        animatable.animateTo(
            targetValue = rightMenuMaxOffsetX,
            animationSpec = tween(durationMillis = 200),
        )
    }
}
