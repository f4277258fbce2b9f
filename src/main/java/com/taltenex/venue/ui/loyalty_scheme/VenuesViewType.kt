/*
 * The two ways of showing venues: on a map or as a list.
 */
package com.taltenex.venue.ui.loyalty_scheme

enum class VenuesViewType { MAP_VIEW, LIST_VIEW }
