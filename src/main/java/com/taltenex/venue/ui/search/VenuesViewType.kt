/*
 * The two ways venue search results are displayed: map or list.
 */
package com.taltenex.venue.ui.search

enum class VenuesViewType {
    MAP_VIEW,
    LIST_VIEW
}
