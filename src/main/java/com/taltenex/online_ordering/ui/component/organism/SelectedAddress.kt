/*
 * Adds contact fields, email and telephone, on top of Location.
 */
package com.taltenex.online_ordering.ui.component.organism

interface SelectedAddress: Location {
    val email: String
    val telephone: String
}
