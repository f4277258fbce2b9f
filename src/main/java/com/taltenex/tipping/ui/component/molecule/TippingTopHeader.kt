/*
 * Lays out a full-width header with a description line at the top and a person image pinned to the
 * bottom-end corner. Both sit in one Box, so the image overlaps the text area instead of pushing
 * it aside. The image's zIndex keeps it drawn above the Row. The text reserves end padding equal
 * to the image size so its words do not run under the image.
 */
package com.taltenex.tipping.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

import com.taltenex.online_ordering.tipping.presentation.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

@Composable
fun TippingTopHeader(
    modifier: Modifier = Modifier,
    description: String = "",
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // Box normally stacks children in declaration order, so the later Row would cover this
        // image. zIndex(1f) raises the image above it.
        EmbargoImage(
            modifier = Modifier
                .padding(end = AppTheme.dimensions.XX_SMALL_SPACE)
                .zIndex(1f)
                .size(AppTheme.dimensions.TIPPING_TOP_HEADER_IMAGE_SIZE)
                .align(Alignment.BottomEnd),
            imageRes = R.drawable.ic_tip_person
        )
        // Padding is applied both before and after fillMaxWidth. The two insets add together,
        // giving the text SMALL_SPACE plus X_NORMAL_SPACE at the start.
        Row(
            modifier = Modifier
                .padding(
                    start = AppTheme.dimensions.SMALL_SPACE,
                    top = AppTheme.dimensions.SMALL_SPACE,
                    bottom = AppTheme.dimensions.SMALL_SPACE
                )
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(
                    horizontal = AppTheme.dimensions.X_NORMAL_SPACE,
                    vertical = AppTheme.dimensions.NORMAL_SPACE
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            EmbargoText(
                text = description,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .fillMaxWidth()
                    .padding(end = AppTheme.dimensions.TIPPING_TOP_HEADER_IMAGE_SIZE),
                color = AppTheme.colors.systemWhite,
                style = AppTheme.typography.h1
            )

        }
    }
}
