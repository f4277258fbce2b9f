/*
 * Draws a Coil-loaded image over a drawable placeholder, with three overloads that take a URL
 * string, a drawable id, or a painter the caller already built. Each overload reads the painter's
 * state on every recomposition and decides which drawable, if any, goes underneath. It then stacks
 * two Images in a Box clipped to shape. The placeholder is composed first, so the loaded image
 * paints over it. The loaded image is always composed but stays at alpha 0 until the painter
 * reports Success, so showing it is only an alpha change.
 */
package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

/**
 * Shows a Coil image loaded from image, with an optional drawable placeholder under it.
 * error defaults to placeholder, so a failed load shows the placeholder unless another
 * resource is given. Null in either shows nothing in that state.
 */
@Composable
fun EmbargoImage(
    image: String?,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    placeholder: Int? = null,
    error: Int? = placeholder,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    placeholderContentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
    shape: Shape = RectangleShape,
) {
    // A null or blank image is passed to Coil as null rather than as the blank string.
    val painter = rememberAsyncImagePainter(image?.takeIf { it.isNotBlank() })
    // This state only mirrors the value assigned just below from painter.state on each
    // recomposition, so its initial value is overwritten before the Box reads it.
    val placeholderRes = remember { mutableStateOf(placeholder) }

    // For example, while loading with a placeholder id set, that drawable is shown. On Error with
    // error left at its default, the same placeholder stays. On Error with error passed as null,
    // nothing is drawn beneath. Success falls to else, so the placeholder is removed once the
    // image is ready.
    placeholderRes.value = when (painter.state) {
        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Empty -> placeholder
        is AsyncImagePainter.State.Error -> error
        else -> null
    }

    // The clip comes before the caller's modifier, so a background or border given in modifier is
    // also cut to the shape.
    Box(
        modifier = Modifier
            .clip(shape)
            .then(modifier),
        contentAlignment = alignment
    ) {
        // matchParentSize makes the placeholder fill the Box without taking part in measuring it,
        // so the Box's size comes from modifier.
        placeholderRes.value?.let {
            Image(
                painter = painterResource(it),
                contentDescription = contentDescription,
                modifier = Modifier
                    .matchParentSize()
                    .clip(shape)
                    .then(contentModifier),
                contentScale = placeholderContentScale
            )
        }

        // Every state other than Success, Error included, keeps the loaded image invisible, so a
        // failed load shows only the error drawable beneath.
        val alpha: Float = if (painter.state is AsyncImagePainter.State.Success) 1f else 0f

        // contentModifier is added after the clip on both layers, so the placeholder and the
        // loaded image get the same extra modifiers.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .clip(shape)
                .matchParentSize()
                .alpha(alpha)
                .then(contentModifier),
            alignment = alignment,
            contentScale = contentScale
        )
    }
}

/**
 * Same layering as the String overload, with a drawable resource id as the Coil model. colorFilter
 * applies to the loaded image only, not to the placeholder.
 */
@Composable
fun EmbargoImage(
    imageRes: Int,
    modifier: Modifier = Modifier,
    placeholder: Int? = null,
    error: Int? = placeholder,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    placeholderContentScale: ContentScale = ContentScale.Inside,
    contentDescription: String? = null,
    shape: Shape = RectangleShape,
    colorFilter: ColorFilter? = null
) {
    // The resource id is passed to Coil as the model, so it goes through the same Loading, Success
    // and Error states as a URL would.
    val painter = rememberAsyncImagePainter(imageRes)
    val placeholderRes = remember { mutableStateOf(placeholder) }

    placeholderRes.value = when (painter.state) {
        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Empty -> placeholder
        is AsyncImagePainter.State.Error -> error
        else -> null
    }

    Box(
        modifier = Modifier
            .clip(shape)
            .then(modifier),
        contentAlignment = alignment
    ) {
        // Unlike the String overload, this overload has no contentModifier, so the placeholder
        // gets only matchParentSize and the shape clip.
        placeholderRes.value?.let {
            Image(
                painter = painterResource(it),
                contentDescription = contentDescription,
                modifier = Modifier
                    .matchParentSize()
                    .clip(shape),
                contentScale = placeholderContentScale
            )
        }

        val alpha: Float = if (painter.state is AsyncImagePainter.State.Success) 1f else 0f

        // colorFilter is passed only to this loaded-image layer, never to the placeholder Image
        // above.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .clip(shape)
                .matchParentSize()
                .alpha(alpha),
            alignment = alignment,
            contentScale = contentScale,
            colorFilter = colorFilter
        )
    }
}

/**
 * Uses the painter as given, so building and remembering it, and choosing its model, is the
 * caller's job. This overload only reads the painter's state and layers the drawables the same way
 * as the other two.
 */
@Composable
fun EmbargoImage(
    painter: AsyncImagePainter,
    modifier: Modifier = Modifier,
    placeholder: Int? = null,
    error: Int? = placeholder,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    placeholderContentScale: ContentScale = ContentScale.Inside,
    contentDescription: String? = null,
    shape: Shape = RectangleShape,
    colorFilter: ColorFilter? = null
) {
    val placeholderRes = remember { mutableStateOf(placeholder) }

    // The same state-to-drawable mapping as the other overloads. A painter whose request the
    // caller never starts stays in Empty, so the placeholder remains shown.
    placeholderRes.value = when (painter.state) {
        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Empty -> placeholder
        is AsyncImagePainter.State.Error -> error
        else -> null
    }

    Box(
        modifier = Modifier
            .clip(shape)
            .then(modifier),
        contentAlignment = alignment
    ) {
        placeholderRes.value?.let {
            Image(
                painter = painterResource(it),
                contentDescription = contentDescription,
                modifier = Modifier
                    .matchParentSize()
                    .clip(shape),
                contentScale = placeholderContentScale
            )
        }

        val alpha: Float = if (painter.state is AsyncImagePainter.State.Success) 1f else 0f

        // This painter is the caller's own instance, so the alpha fade follows whatever request
        // the caller gave it.
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = Modifier
                .clip(shape)
                .matchParentSize()
                .alpha(alpha),
            alignment = alignment,
            contentScale = contentScale,
            colorFilter = colorFilter
        )
    }
}
