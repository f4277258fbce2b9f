package com.taltenex.ui_common.component.atom

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow

// The default blocks draw nothing.
@Composable private fun DefaultErrorScreen() {}
@Composable private fun DefaultLoadingScreen() {}
@Composable private fun DefaultEmptyScreen() {}

/**
 * Lazy Column With Paging: shows the error, list, empty or loading block depending on the paging load state.
 */
@Composable
fun <T : Any> LazyColumnWithPaging(
    pagingFlowResult: Flow<PagingData<T>>,
    errorBlock: @Composable () -> Unit = { DefaultErrorScreen() },
    loadingBlock: @Composable () -> Unit = { DefaultLoadingScreen() },
    emptyBlock: @Composable () -> Unit = { DefaultEmptyScreen() },
    lazyColumnBlock: @Composable (LazyPagingItems<T>, LazyListState) -> Unit
) {
    // Collects the paging flow into items that trigger recomposition whenever pages arrive or any
    // load state changes.
    val lazyPagingItems = pagingFlowResult.collectAsLazyPagingItems()

    // Only a remote mediator refresh error counts, so with no mediator the check is false and the
    // error block never appears.
    val isRefreshError = lazyPagingItems.loadState.mediator?.refresh is LoadState.Error

    // True while any of the three directions is loading.
    val isLoading = lazyPagingItems.loadState.prepend is LoadState.Loading ||
            lazyPagingItems.loadState.append is LoadState.Loading ||
            lazyPagingItems.loadState.refresh is LoadState.Loading

    // Created here so the scroll position persists across recompositions and is handed to the list
    // block.
    val lazyListState = rememberLazyListState()

    // Branch order sets priority: an error hides even loaded items.
    when {
        isRefreshError -> {
            errorBlock()
        }

        // Items show even while more pages are still loading.
        lazyPagingItems.itemCount > 0 -> {
            lazyColumnBlock(lazyPagingItems, lazyListState)
        }

        // The empty block appears only once nothing is loading.
        lazyPagingItems.itemCount == 0 && !isLoading -> {
            emptyBlock()
        }

        else -> {
            // Reached with zero items while a load is in progress.
            loadingBlock()
        }
    }
}
