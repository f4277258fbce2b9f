/*
 * Animates a horizontal bias and exposes it as alignment state, sliding content between start
 * (-1), center (0) and end (1).
 */
package com.taltenex.promo_redemption.ui.util

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.BiasAlignment

@Composable
fun animateHorizontalAlignmentAsState(horizontalBias: Float): State<BiasAlignment.Horizontal> {
    val bias = animateFloatAsState(targetValue = horizontalBias)
    // Readers of this state follow each animated frame.
    return derivedStateOf { BiasAlignment.Horizontal(bias = bias.value) }
}
