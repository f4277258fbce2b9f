/*
 * Renders a full-size column that centres a title and a description both vertically and
 * horizontally, telling the user that no menu items were found. The caller's modifier is applied
 * first, so fill and padding set here are added after anything the caller supplies.
 */
package com.taltenex.online_ordering.ui.menu.component.template

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * This is used when no menu items are currently available
 */
@Composable
fun NoValidMenuItems(
    modifier: Modifier = Modifier,
) {

    // fillMaxSize with Arrangement.Center keeps the two texts in the middle of whatever space the
    // caller gives. Vertical padding is large and horizontal padding small, so text can use most
    // of the width.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(vertical = AppTheme.dimensions.LARGE_SPACE)
            .padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EmbargoText(
            text = stringResource(R.string.no_menu_items_found_title),
            style = AppTheme.typography.h4,
            textAlign = TextAlign.Center,
            color = AppTheme.colors.systemNavyBlue,
        )

        // A Spacer sized only by padding ends up twice XX_SMALL_SPACE tall, because vertical
        // padding applies to both top and bottom.
        Spacer(modifier = Modifier.padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE))

        EmbargoText(
            text = stringResource(R.string.no_menu_items_found_description),
            style = AppTheme.typography.subtitle,
            color = AppTheme.colors.systemNavyBlue,
            textAlign = TextAlign.Center,
        )
    }
}
