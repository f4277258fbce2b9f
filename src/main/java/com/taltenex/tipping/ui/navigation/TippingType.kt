/*
 * Defines the tipping types used on the navigation side.
 */
package com.taltenex.tipping.ui.navigation

enum class TippingType {
    SCHEME, ORDER
}
