/*
 * Turns each venue detail status Result into a menu effect for the downstream collector. The value
 * must be a Result, or the cast throws.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result

import kotlinx.coroutines.flow.FlowCollector

internal class VenueDetailStatusCollector<T>(
    private val collector: FlowCollector<Result<MenuEffect>>, private val viewModel: MenuViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A finished venue update reloads the menu and the basket bar
        val emitValue = when (value as Result<*>) {
            is Result.Success<*> -> {
                // Both reload intents are dispatched before the finished effect is emitted.
                viewModel.dispatchIntent(MenuIntent.InitCategoriesWithItems)
                viewModel.dispatchIntent(MenuIntent.GetBottomBasketBarInfo)
                Result.Success(MenuEffect.UpdatingDataFinished)
            }
            is Result.Fail -> {
                // A failure still reaches the collector as a Success, carrying UpdatingDataFailed.
                Result.Success(MenuEffect.UpdatingDataFailed)
            }
            // Loading maps to MenuEffect.Nothing.
            Result.Loading -> Result.Success(MenuEffect.Nothing)
        }
        collector.emit(emitValue)
    }
}
