package com.taltenex.my_cards.ui.my_cards_search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.taltenex.my_cards.R

// Header above the user's own cards in the search list
internal val ComposableSingletonsSearchCardsUiKt2: @Composable LazyItemScope.() -> Unit = {
    CardsHeader(stringResource(R.string.my_cards_title))
}
