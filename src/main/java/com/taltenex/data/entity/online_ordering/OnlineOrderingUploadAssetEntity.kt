/*
 * Bundles a file to upload with its type text and integer id.
 */
package com.taltenex.data.entity.online_ordering

import java.io.File

data class OnlineOrderingUploadAssetEntity(
    val file: File,
    val type: String,
    val id: Int
)
