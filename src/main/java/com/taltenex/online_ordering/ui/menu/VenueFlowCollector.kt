/*
 * Maps each upstream venue Result to a Result of MenuEffect through a newly created
 * InitVenueResponseMapper and emits the outcome downstream.
 */
package com.taltenex.online_ordering.ui.menu

import com.taltenex.base.Result
import com.taltenex.core.extension.map
import com.taltenex.online_ordering.domain.usecase.menu.GetOnlineOrderingVenueUseCase

import kotlinx.coroutines.flow.FlowCollector

class VenueFlowCollector<T>(
    private val model: MenuViewModel,
    private val collector: FlowCollector<Result<MenuEffect>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        collector.emit(
            value = (value as Result<GetOnlineOrderingVenueUseCase.Response>).map(
                InitVenueResponseMapper(
                    model = model
                )
            )
        )
    }
}
