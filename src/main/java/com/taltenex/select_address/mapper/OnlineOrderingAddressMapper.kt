/*
 * Converts a stored OnlineOrderingAddress into the ContactDetails UI model by copying each field
 * one to one and keeping the stored id.
 */
package com.taltenex.select_address.mapper

import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class OnlineOrderingAddressMapper @Inject constructor() : Mapper<OnlineOrderingAddress, ContactDetails> {

    override fun mapToUi(type: OnlineOrderingAddress): ContactDetails {
        // addressNote is the only renamed field and becomes note. The telephone is passed as
        // stored, unlike in the new-address mapper, which strips the country code.
        return type.let { address ->
            ContactDetails(
                id = address.id,
                addressLineOne = address.addressLineOne,
                addressLineTwo = address.addressLineTwo,
                city = address.city,
                postcode = address.postcode,
                country = address.country,
                note = address.addressNote,
                telephone = address.telephone,
                email = address.email
            )
        }
    }
}
