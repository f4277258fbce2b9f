/*
 * Converts navigation tipping types to the domain enum and parses them back from strings.
 */
@file:JvmName("TippingTypeKt")

package com.taltenex.tipping.ui.navigation

import com.taltenex.domain.enum_.TippingType as DomainTippingType

fun TippingType.toTippingKind(): DomainTippingType = when(this) {
    TippingType.SCHEME -> DomainTippingType.SCHEME
    TippingType.ORDER -> DomainTippingType.ORDER
}

/**
 * Only the exact SCHEME name matches; any other string, such as "scheme", falls back to ORDER.
 */
fun String.toTippingType(): TippingType = when(this) {
    TippingType.SCHEME.name -> TippingType.SCHEME
    else -> TippingType.ORDER
}
