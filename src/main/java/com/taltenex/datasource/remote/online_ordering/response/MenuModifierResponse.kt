/*
 * Decodes one JSON object into an immutable value that holds flags, text fields, a nested item
 * list and selection bounds.
 */
package com.taltenex.datasource.remote.online_ordering.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing; SerialName maps the
 * snake_case keys to these properties.
 */
@Serializable
data class MenuModifierResponse(
    val active: Boolean,
    val allergy: String,
    val archive: Boolean,
    val description: String,
    val id: Int,
    val items: List<MenuModifierItemResponse>,
    @SerialName("max_selection")
    val maxSelection: Int,
    @SerialName("menu_id")
    val menuId: Int,
    @SerialName("min_selection")
    val minSelection: Int,
    val name: String
)
