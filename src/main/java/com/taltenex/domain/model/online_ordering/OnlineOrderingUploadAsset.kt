/*
 * Pairs a local java.io.File with a type string and an id.
 */
package com.taltenex.domain.model.online_ordering

import java.io.File

data class OnlineOrderingUploadAsset(
    val file: File,
    val type: String,
    val id: Int
)
