/*
 * Extends Location with a name for the chosen place.
 */
package com.taltenex.online_ordering.ui.component.organism

interface SelectedLocation: Location {
    val name: String
}
