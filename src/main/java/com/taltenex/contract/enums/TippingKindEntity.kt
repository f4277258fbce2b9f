/*
 * Whether a tip value is a fixed amount or a percentage.
 */
package com.taltenex.contract.enums

enum class TippingKindEntity {
    AMOUNT,
    PERCENT
}
