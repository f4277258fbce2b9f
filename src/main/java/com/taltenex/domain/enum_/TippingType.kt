/*
 * Two tipping types, scheme or order, as plain constants without values.
 */
package com.taltenex.domain.enum_

enum class TippingType {
    SCHEME, ORDER
}
