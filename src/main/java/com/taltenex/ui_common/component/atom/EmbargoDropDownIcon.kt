/*
 * Shows an optional drop-down arrow icon inside a square box sized from the theme dimensions. By
 * default it uses the bundled arrow drawable with an empty content description, and passing null
 * for the icon draws nothing.
 */
package com.taltenex.ui_common.component.atom

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.taltenex.ui_common.R
import com.taltenex.ui_theme.AppTheme

@Composable
fun EmbargoDropDownIcon(
    modifier: Modifier = Modifier,
    @DrawableRes dropDownIcon: Int? = R.drawable.ic_baseline_arrow_drop_down_24,
    dropDownIconContentDescription: String = "",
) {
    // A null resource id skips the whole Box, so the call takes no space in the layout.
    if (dropDownIcon != null) {
        // The theme's X_NORMAL_SPACE size is applied first and the caller's modifier is chained
        // after it through then.
        Box(
            modifier = Modifier
                .size(AppTheme.dimensions.X_NORMAL_SPACE)
                .then(modifier),
            contentAlignment = Alignment.TopStart
        ) {
            Spacer(modifier = Modifier.width(AppTheme.dimensions.X_SMALL_SPACE))
            Icon(
                painter = painterResource(id = dropDownIcon),
                contentDescription = dropDownIconContentDescription
            )
        }
    }
}
