/*
 * Turns a Places autocomplete prediction into a LocationSearchItem for the custom-location search
 * list: the primary text becomes the name, the secondary text becomes the area, and the place ID
 * is kept.
 */
package com.taltenex.venue.mapper

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import com.taltenex.venue.ui.search.custom_location.LocationSearchItem
import com.google.android.libraries.places.api.model.AutocompletePrediction
import javax.inject.Inject

class AutoCompleteToCustomLocationMapper @Inject constructor() : Mapper<AutocompletePrediction, LocationSearchItem> {

    /**
     * A single normal-weight span is shared by both text getters, and toString drops it again.
     */
    private val charStyle: CharacterStyle = StyleSpan(Typeface.NORMAL)

    override fun mapToUi(type: AutocompletePrediction) = LocationSearchItem(
        name = type.getPrimaryText(charStyle).toString(),
        area = type.getSecondaryText(charStyle).toString(),
        placeID = type.placeId
    )
}
