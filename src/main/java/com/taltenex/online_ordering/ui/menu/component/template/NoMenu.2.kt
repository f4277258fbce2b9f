/*
 * Shows the "no menu" message: a centred navy title and description, separated by spacers, passed
 * as the content of MenuNotAvailableContainer.
 */
package com.taltenex.online_ordering.ui.menu.component.template

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.atom.EmbargoVerticalSpacer
import com.taltenex.ui_theme.AppTheme

/**
 * Both texts fill the width so that TextAlign.Center centres them across the whole container, not
 * just within their own measured width. The extra-large spacers pad above and below the block, and
 * the medium spacer separates the title from the description.
 */
@Composable
fun NoMenu() = MenuNotAvailableContainer(
    content = {
        EmbargoVerticalSpacer(verticalSpace = AppTheme.dimensions.EXTRA_LARGE_SPACE)

        EmbargoText(
            text = stringResource(R.string.no_menu_title),
            style = AppTheme.typography.h4,
            color = AppTheme.colors.systemNavyBlue,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        EmbargoVerticalSpacer(verticalSpace = AppTheme.dimensions.MEDIUM_SPACE)

        EmbargoText(
            text = stringResource(R.string.no_menu_description),
            style = AppTheme.typography.subtitle,
            color = AppTheme.colors.systemNavyBlue,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
        )

        EmbargoVerticalSpacer(verticalSpace = AppTheme.dimensions.EXTRA_LARGE_SPACE)

    },
)
