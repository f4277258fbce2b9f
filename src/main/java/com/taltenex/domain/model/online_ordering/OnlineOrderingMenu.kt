/*
 * Holds one menu's data, including flags for whether it is active and offers delivery or pickup.
 */
package com.taltenex.domain.model.online_ordering

data class OnlineOrderingMenu(
    val id: Int,
    val delivery: Boolean,
    val active: Boolean,
    val venueId: Int,
    val description: String,
    val image: String,
    val name: String,
    val pickup: Boolean,
    val post: Boolean
)
