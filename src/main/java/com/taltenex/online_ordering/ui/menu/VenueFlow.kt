/*
 * Turns a flow of venue-loading results into a flow of menu-effect results. It passes the
 * MenuViewModel along so that mapping each result can update the model's shared fields.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result
import com.taltenex.online_ordering.domain.usecase.menu.GetOnlineOrderingVenueUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VenueFlow(
    private val flow: Flow<Result<GetOnlineOrderingVenueUseCase.Response>>,
    private val model: MenuViewModel
) : Flow<Result<MenuEffect>> {

    override suspend fun collect(collector: FlowCollector<Result<MenuEffect>>) {
        // Every collector gets the same model instance, so concurrent collections write to the
        // same fields.
        flow.collect(
            VenueFlowCollector(
                model = model,
                collector = collector
            )
        )
    }
}
