package com.taltenex.my_cards.ui.my_cards_search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.ui_theme.AppTheme

// Bottom space so the last item is not covered by the bottom navigation
internal val ComposableSingletonsSearchCardsUiKt3: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier
            .navigationBarsPadding()
            .height(
                height = AppTheme.dimensions.BOTTOM_NAVIGATION_HEIGHT + AppTheme.dimensions.NORMAL_SPACE
            )
    )
}
