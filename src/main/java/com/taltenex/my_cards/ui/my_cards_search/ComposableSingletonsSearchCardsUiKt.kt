/*
 * Holds the three lazy-list item bodies for the card search screen: the other-cards header, the
 * my-cards header and the bottom spacer.
 */
package com.taltenex.my_cards.ui.my_cards_search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object ComposableSingletonsSearchCardsUiKt {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = ComposableSingletonsSearchCardsUiKt1
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = ComposableSingletonsSearchCardsUiKt2
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = ComposableSingletonsSearchCardsUiKt3
}
