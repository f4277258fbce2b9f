/*
 * Serializes a single integer id to JSON under the key id.
 */
package com.taltenex.datasource.remote.online_ordering.request_body

import kotlinx.serialization.Serializable

@Serializable
data class DeleteOnlineOrderingAddressBody(val id: Int)
