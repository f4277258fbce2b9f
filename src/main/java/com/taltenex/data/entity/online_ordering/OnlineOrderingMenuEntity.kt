/*
 * Plain data record for one online-ordering menu, holding flag fields, text fields, an integer id
 * and a venue id.
 */
package com.taltenex.data.entity.online_ordering

data class OnlineOrderingMenuEntity(

    val active: Boolean,

    val delivery: Boolean,

    val description: String,

    val id: Int,

    val image: String,

    val name: String,

    val pickup: Boolean,

    val post: Boolean,

    val uTimestamp: String,

    val venueId: Int
)
