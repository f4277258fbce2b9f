/*
 * Shows a filter trigger: a rounded row holding a fixed filter icon and a localized label, and it
 * calls onFilterClicked when tapped. It uses the standard clickable after clip, so the press
 * indication is bounded by the rounded shape. It keeps no checked state. It shares the name
 * FilterButton with the chip composable in this package, and the two are told apart by their
 * parameter lists.
 */
package com.taltenex.venue.ui.component.molecule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.R

@Composable
fun FilterButton(
    modifier: Modifier = Modifier,
    onFilterClicked: () -> Unit = { }
) {
    Row(
        modifier = modifier
            .clip(AppTheme.shapes.roundedButton)
            .clickable(onClick = onFilterClicked)
            .padding(horizontal = AppTheme.dimensions.XX_SMALL_SPACE)
            .padding(vertical = AppTheme.dimensions.XXX_SMALL_SPACE),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description leaves the label text as the only spoken name.
        Icon(
            painter = painterResource(id = R.drawable.ic_filter),
            contentDescription = null
        )

        EmbargoText(
            text = stringResource(R.string.venue_list_btn_filter),
            style = AppTheme.typography.body1
        )
    }
}
