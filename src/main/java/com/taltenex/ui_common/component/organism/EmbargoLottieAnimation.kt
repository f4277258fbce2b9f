package com.taltenex.ui_common.component.organism

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Metoda do wyświetlania i kontrolowania Lottie
 *
 * @param rawRes - identyfikator zasobu animacji (raw)
 * @param modifier - domyślny modifier
 * @param onAnimationEndListener - lambda odpalana po skończeniu animacji
 */
@Composable
fun EmbargoLottieAnimation(
    @RawRes rawRes: Int,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    numberOfIterations: Int = Int.MAX_VALUE,
    onAnimationEndListener: (() -> Unit)? = null,
) {
    // The composition is null until the raw resource is loaded, and progress stays at 0 until
    // then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = numberOfIterations
    )
    // Progress reaches 1.0f only after the last iteration, so with the default Int.MAX_VALUE the
    // listener does not fire in practice. The listener runs in an effect keyed on reaching the
    // end, so recompositions do not run it again.
    val isAtEnd = progress == 1.0f
    LaunchedEffect(isAtEnd) {
        if (isAtEnd) {
            onAnimationEndListener?.invoke()
        }
    }
    LottieAnimation(
        composition = composition,
        progress = progress,
        alignment = alignment,
        modifier = modifier,
        contentScale = contentScale
    )
}
