/*
 * Defines two composable lambdas for a refer card. lambda2 draws an EmbargoReferCard sized to the
 * theme's refer card width and height, and passes lambda1 as its content. lambda1 then shows the
 * refer card string inside the card's column scope.
 */
package com.taltenex.ui_common.component.atom.refer

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.taltenex.ui_common.R
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme

/**
 * Copies body1 and changes only the weight to SemiBold. Each of the three chained padding calls
 * insets one side (bottom, top, then start), so the end edge gets no padding.
 */
@Suppress("UnnecessaryLambdaCreation")
val lambda1: @Composable ColumnScope.() -> Unit =
    {
        val refer_card_text = stringResource(R.string.refer_card_text)
        val body1 = AppTheme.typography.body1
        val style = body1.copy(
            fontWeight = FontWeight.SemiBold
        )
        EmbargoText(
            refer_card_text, modifier = Modifier
                .padding(bottom = AppTheme.dimensions.XXX_SMALL_SPACE)
                .padding(top = AppTheme.dimensions.XX_SMALL_SPACE)
                .padding(start = AppTheme.dimensions.X_SMALL_SPACE),
            style = style
        )
    }

/**
 * Passes two empty lambdas by position as the card's second and third arguments, so those slots do
 * nothing here. content is passed by name.
 */
@Suppress("UnnecessaryLambdaCreation")
val lambda2: @Composable () -> Unit =
    {
        EmbargoReferCard(
            Modifier.size(
                AppTheme.dimensions.REFER_CARD_WIDTH,
                AppTheme.dimensions.REFER_CARD_HEIGHT
            ),
            {},
            {},
            content = lambda1
        )
    }
