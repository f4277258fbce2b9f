/*
 * Carries a driver's delivery type, name and phone as read-only values.
 */
package com.taltenex.domain.model

/**
 * Being a plain class, equality compares references, not fields.
 */
class OnlineOrderingDriver(
    val deliveryType: String,
    val name: String,
    val phone: String
)
