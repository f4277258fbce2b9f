/*
 * Keeps two fixed composable lambdas as single shared instances, one per nested object: a
 * full-width SubmitCodeButton and a grid-item spacer whose height is AppTheme's XXX_LARGE_SPACE.
 */
@file:Suppress("ktlint:standard:filename")

package com.taltenex.promo_redemption.ui.component.organism

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.taltenex.ui_theme.AppTheme

internal object ComposableSingletons {
    @Suppress("ktlint:standard:function-naming")
    internal object SubmitCodeButtonKt {
        @JvmField
        val lambda_1: @Composable () -> Unit =
            @Composable {
                SubmitCodeButton(Modifier.fillMaxWidth())
            }
    }

    @Suppress("ktlint:standard:function-naming")
    internal object PromotionOffersListKt {
        @JvmField
        val lambda_1: @Composable LazyGridItemScope.() -> Unit =
            @Composable {
                Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE))
            }
    }
}
