/*
 * Decodes a claim history response that adds the "point_list" object to the common V2 response
 * body.
 */
package com.taltenex.datasource.remote.claim_history.response_body

import com.taltenex.datasource.remote.embargo_api.v2.response_body.EmbargoV2CommonResponseBody
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When "point_list" is absent, the default gives an empty item list with result false.
 */
@Serializable
data class ClaimHistoryNetworkResponseEmbargoV2(
    @SerialName(value = "point_list")
    val claimHistoryPointListNetworkResponse: ClaimHistoryPointListNetworkResponse = ClaimHistoryPointListNetworkResponse(),
) : EmbargoV2CommonResponseBody()
