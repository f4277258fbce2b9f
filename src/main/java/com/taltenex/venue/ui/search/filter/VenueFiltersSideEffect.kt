/*
 * Carries a one-off error message that the reducer emits with an unchanged state.
 */
package com.taltenex.venue.ui.search.filter

import com.taltenex.base.pattern.SideEffect

internal sealed class VenueFiltersSideEffect : SideEffect {
    class Error(val message: String) : VenueFiltersSideEffect()
}
