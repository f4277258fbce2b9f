/*
 * Draws one selectable feedback option as a rounded, shadowed white card row showing the type's
 * icon, its title and a check box for the selection state. The caller owns the selection: this
 * composable only displays isSelected and reports taps on the card through onClick.
 */
package com.taltenex.feedback.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import com.taltenex.feedback.enums.FeedbackType
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoCheckBox
import com.taltenex.ui_theme.AppTheme

@Composable
fun FeedbackItem(
    modifier: Modifier = Modifier,
    item: FeedbackType,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The shadow comes before clip so it is not cut off. Clip comes
    // before background and clickable so the fill and ripple follow the rounded corners. Padding
    // comes after clickable so taps on the padded edge still count.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = AppTheme.dimensions.SUPER_SMALL_SPACE,
                shape = AppTheme.shapes.roundedCorner20,
            )
            .clip(AppTheme.shapes.roundedCorner20)
            .background(AppTheme.colors.systemWhite)
            .clickable(onClick = onClick)
            .padding(
                horizontal = AppTheme.dimensions.NORMAL_SPACE,
                vertical = AppTheme.dimensions.X_SMALL_SPACE,
            )
            .background(AppTheme.colors.systemWhite),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        EmbargoImage(
            modifier = Modifier.size(AppTheme.dimensions.X_LARGE_SPACE),
            imageRes = item.iconRes,
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
        EmbargoText(
            text = stringResource(item.titleRes),
            color = AppTheme.colors.systemNavyBlue,
            style = AppTheme.typography.buttons,
        )
        // The weighted spacer takes all leftover width, which pushes the check box to the row's
        // end.
        Spacer(modifier = Modifier.weight(1f))
        // Its checked look comes only from isSelected, so it changes once the caller passes a new
        // value after onClick.
        EmbargoCheckBox(
            selected = isSelected,
            text = stringResource(item.titleRes),
        )
    }
}
