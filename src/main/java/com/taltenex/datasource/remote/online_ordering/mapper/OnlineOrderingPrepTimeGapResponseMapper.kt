/*
 * Builds the prep-time gap entity from the response, with 0 for any null hour, minute or day.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingVenuePrepTimeGapEntity
import com.taltenex.datasource.remote.online_ordering.response.OnlineOrderingVenuePrepTimeGapResponse
import javax.inject.Inject

class OnlineOrderingPrepTimeGapResponseMapper @Inject constructor() {
    /**
     * A response with hour 1 and null minute and day gives hour 1, minute 0 and day 0.
     */
    operator fun invoke(prepTimeGapResponse: OnlineOrderingVenuePrepTimeGapResponse) =
        OnlineOrderingVenuePrepTimeGapEntity(
            hour = prepTimeGapResponse.hour ?: 0,
            minute = prepTimeGapResponse.minute ?: 0,
            day = prepTimeGapResponse.day ?: 0
        )
}
