/*
 * Holds the country names counted as valid, as a fixed read-only list.
 */
package com.taltenex.online_ordering.domain.models

val ValidCountries = listOf("United Kingdom", "Poland")
