/*
 * Groups the schemeID, venueID and offerID integers into one value.
 */
package com.taltenex.data.params.entity

data class GetRewardEntityParams(
    val schemeID: Int,
    val venueID: Int,
    val offerID: Int
)
