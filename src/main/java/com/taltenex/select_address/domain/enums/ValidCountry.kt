/*
 * Countries kept by the mapper, matched case-insensitively against each title.
 */
package com.taltenex.select_address.domain.enums

enum class ValidCountry(val title: String) {
    UnitedKingdom("United Kingdom"), Poland("Poland")
}
