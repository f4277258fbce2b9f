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
 * Shows a Coil image loaded from uri, with an optional drawable placeholder under it.
 * errorResource defaults to placeHolder, so a failed load shows the placeholder unless another
 * resource is given. Null in either shows nothing in that state.
 */
@Composable
fun EmbargoImage(
    uri: String,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    placeHolder: Int? = null,
    errorResource: Int? = placeHolder,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    placeHolderContentScale: ContentScale = ContentScale.Crop,
    contentDescription: String? = null,
    shape: Shape = RectangleShape,
) {
    // A blank uri is passed to Coil as null rather than as the blank string.
    val painter = rememberAsyncImagePainter(uri.takeIf { it.isNotBlank() })
    val imageRes = remember { mutableStateOf(placeHolder) }

    // Recomputed from painter.state on every recomposition, so the remembered initial value is
    // overwritten at once. Success maps to null, which removes the placeholder.
    imageRes.value = when (painter.state) {
        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Empty -> placeHolder
        is AsyncImagePainter.State.Error -> errorResource
        else -> null
    }

    // The shape is clipped before the caller's modifier, so backgrounds or borders it adds are
    // drawn inside the shape.
    Box(
        modifier = Modifier
            .clip(shape)
            .then(modifier),
        contentAlignment = alignment
    ) {
        // Placed first so it sits under the loaded image in the Box.
        imageRes.value?.let {
            Image(
                painter = painterResource(it),
                contentDescription = contentDescription,
                modifier = Modifier
                    .matchParentSize()
                    .clip(shape)
                    .then(contentModifier),
                contentScale = placeHolderContentScale
            )
        }

        // The loaded image stays in the layout at zero alpha until Success, so the placeholder
        // below shows through while loading or after an error.
        val alpha: Float = if (painter.state is AsyncImagePainter.State.Success) 1f else 0f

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
 * Same layering as the uri overload, with a drawable resource id as the Coil model. colorFilter
 * applies to the loaded image only, not to the placeholder.
 */
@Composable
fun EmbargoImage(
    imageResource: Int,
    modifier: Modifier = Modifier,
    placeHolder: Int? = null,
    errorResource: Int? = placeHolder,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    placeHolderContentScale: ContentScale = ContentScale.Inside,
    contentDescription: String? = null,
    shape: Shape = RectangleShape,
    colorFilter: ColorFilter? = null
) {
    val painter = rememberAsyncImagePainter(imageResource)
    val imageRes = remember { mutableStateOf(placeHolder) }

    imageRes.value = when (painter.state) {
        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Empty -> placeHolder
        is AsyncImagePainter.State.Error -> errorResource
        else -> null
    }

    Box(
        modifier = Modifier
            .clip(shape)
            .then(modifier),
        contentAlignment = alignment
    ) {
        imageRes.value?.let {
            Image(
                painter = painterResource(it),
                contentDescription = contentDescription,
                modifier = modifier
                    .matchParentSize()
                    .clip(shape),
                contentScale = placeHolderContentScale
            )
        }

        val alpha: Float = if (painter.state is AsyncImagePainter.State.Success) 1f else 0f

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
 * Uses a painter the caller created, and its state alone decides which layer shows.
 */
@Composable
fun EmbargoImage(
    painter: AsyncImagePainter,
    modifier: Modifier = Modifier,
    placeHolder: Int? = null,
    errorResource: Int? = placeHolder,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    placeHolderContentScale: ContentScale = ContentScale.Inside,
    contentDescription: String? = null,
    shape: Shape = RectangleShape,
    colorFilter: ColorFilter? = null
) {
    val imageRes = remember { mutableStateOf(placeHolder) }

    imageRes.value = when (painter.state) {
        is AsyncImagePainter.State.Loading, is AsyncImagePainter.State.Empty -> placeHolder
        is AsyncImagePainter.State.Error -> errorResource
        else -> null
    }

    Box(
        modifier = Modifier
            .clip(shape)
            .then(modifier),
        contentAlignment = alignment
    ) {
        imageRes.value?.let {
            Image(
                painter = painterResource(it),
                contentDescription = contentDescription,
                modifier = modifier
                    .matchParentSize()
                    .clip(shape),
                contentScale = placeHolderContentScale
            )
        }

        val alpha: Float = if (painter.state is AsyncImagePainter.State.Success) 1f else 0f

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
