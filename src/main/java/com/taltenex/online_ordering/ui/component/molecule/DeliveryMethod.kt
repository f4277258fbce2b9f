/*
 * Holds an id, a display name and a description for one delivery option.
 */
package com.taltenex.online_ordering.ui.component.molecule

data class DeliveryMethod(
    val id: Int,
    val name: String,
    val description: String,
)
