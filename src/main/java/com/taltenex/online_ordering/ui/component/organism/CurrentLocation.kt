/*
 * Defines a selected location that carries only its display name.
 */
package com.taltenex.online_ordering.ui.component.organism

class CurrentLocation(override val name: String) :
    SelectedLocation
