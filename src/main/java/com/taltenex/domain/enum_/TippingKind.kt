/*
 * Tipping kinds as plain constants: amount, percent or scheme, no values.
 */
package com.taltenex.domain.enum_

enum class TippingKind {
    AMOUNT, PERCENT, SCHEME
}
