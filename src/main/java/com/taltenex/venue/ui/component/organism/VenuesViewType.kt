/*
 * Names the venue presentation on show, either map or list.
 */
package com.taltenex.venue.ui.component.organism

enum class VenuesViewType {
    MAP_VIEW,
    LIST_VIEW,
}
