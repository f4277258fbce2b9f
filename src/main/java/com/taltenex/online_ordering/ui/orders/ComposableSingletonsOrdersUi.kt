package com.taltenex.online_ordering.ui.orders

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.ui_theme.AppTheme

/** @suppress */
public val lambda1: @Composable LazyItemScope.() -> Unit =
    { Spacer(Modifier
        .navigationBarsPadding()
        .height(AppTheme.dimensions.BOTTOM_NAVIGATION_HEIGHT + AppTheme.dimensions.X_NORMAL_SPACE)) }
