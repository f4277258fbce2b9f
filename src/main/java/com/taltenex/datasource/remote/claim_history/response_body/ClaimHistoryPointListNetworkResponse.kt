package com.taltenex.datasource.remote.claim_history.response_body

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ポイントのクレーム履歴のリストに関するAPI通信結果
 */
@Serializable
data class ClaimHistoryPointListNetworkResponse(
    @SerialName(value = "data") val items: List<ClaimHistoryResponse> = emptyList(),
    val result: Boolean = false,
)
