/*
 * Adapts an untyped status flow into MenuEffect results through a VenueDetailStatusCollector. That
 * collector holds the view model, so successful updates can dispatch reload intents.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class VenueDetailStatusFlow(
    private val src: Flow<*>,
    private val viewModel: MenuViewModel
) : Flow<Result<MenuEffect>> {

    override suspend fun collect(collector: FlowCollector<Result<MenuEffect>>) {
        val venueDetailStateCollector = VenueDetailStatusCollector<Any?>(collector, viewModel)
        src.collect(venueDetailStateCollector)
    }
}
