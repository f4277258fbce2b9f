/*
 * Draws one delivery option as a column: a row with a checkbox and the option's name, then its
 * description below. The caller owns the selection. isSelected only sets the checkbox state and
 * the text color, and a tap anywhere in the column goes to onClick, so the caller must update
 * isSelected for the display to change.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoCheckBox
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme

@Composable
fun DeliveryMethod(
    modifier: Modifier = Modifier,
    deliveryMethod: DeliveryMethod,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    // The click modifier wraps the whole column, so a tap on the checkbox, the name or the
    // description reaches onClick.
    Column(
        modifier = modifier.rippleLessClickable(
            onClick = onClick
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Chosen once, so the name and the description always share one color.
        val color = if (isSelected) AppTheme.colors.systemNavyBlue else AppTheme.colors.systemGrey

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            EmbargoCheckBox(
                selected = isSelected,
                text = deliveryMethod.name,
            )
            Spacer(Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
            EmbargoText(
                text = deliveryMethod.name,
                color = color,
                style = AppTheme.typography.h2
            )
        }
        // The start padding is the sum of two theme spacings, which indents the description
        // beneath the header row.
        EmbargoText(
            text = deliveryMethod.description,
            modifier = Modifier.padding(start = AppTheme.dimensions.NORMAL_SPACE + AppTheme.dimensions.XXX_SMALL_SPACE),
            color = color,
            style = AppTheme.typography.subtitle
        )
    }

}
