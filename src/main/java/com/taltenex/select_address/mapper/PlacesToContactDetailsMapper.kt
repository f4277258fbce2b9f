/*
 * Converts an autocomplete places response into ContactDetails by copying its address fields.
 */
package com.taltenex.select_address.mapper

import com.taltenex.select_address.api.model.AutocompletePlacesResponse
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class PlacesToContactDetailsMapper @Inject constructor() : Mapper<AutocompletePlacesResponse, ContactDetails> {

    override fun mapToUi(type: AutocompletePlacesResponse): ContactDetails {
        // id is fixed at 0, and note, telephone and email are omitted, so ContactDetails falls
        // back on its parameter defaults for them. postCode feeds postcode.
        return type.let { place ->
            ContactDetails(
                id = 0,
                addressLineOne = place.addressLineOne,
                addressLineTwo = place.addressLineTwo,
                city = place.city,
                country = place.country,
                postcode = place.postCode
            )
        }
    }
}
