/*
 * Builds a clickable floating action button from a drawable: EmbargoSurface supplies the shape,
 * caller modifier and click handling, and EmbargoImage fills it with the icon. A preview renders
 * it as a 40dp circle.
 */
package com.taltenex.ui_common.component.molecule

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoSurface
import com.taltenex.ui_common.R

/**
 * The caller's modifier is applied only to the surface, so any size set there also bounds the
 * image.
 */
@Composable
fun EmbargoFab(
    modifier: Modifier = Modifier,
    shape: Shape,
    @DrawableRes resourceId: Int,
    contentDescription: String,
    onClick: () -> Unit
) {
    EmbargoSurface(
        modifier = modifier,
        shape = shape,
        onClick = onClick
    ) {
        // ContentScale.FillBounds stretches the drawable to the surface without keeping its aspect
        // ratio, so a non-square modifier distorts the icon.
        EmbargoImage(
            modifier = Modifier
                .fillMaxSize(),
            imageRes = resourceId,
            alignment = Alignment.Center,
            contentScale = ContentScale.FillBounds,
            contentDescription = contentDescription
        )
    }
}

@Preview
@Composable
fun PreviewBottomNavigationFab() {
    // RoundedCornerShape(50) means 50 percent corners, so on this 40dp square each corner radius
    // is 20dp and the button is a circle.
    EmbargoFab(
        modifier = Modifier.size(40.dp),
        shape = RoundedCornerShape(50),
        resourceId = R.drawable.ic_fab_collect_stamp,
        contentDescription = stringResource(R.string.collect_point_fab_content_description),
        onClick = { /* do nothing. */ }
    )
}
