/*
 * Builds ContactDetails from an address plus a selected CountryCode, copying every field but
 * showing the telephone without its country code prefix.
 */
package com.taltenex.select_address.mapper

import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.taltenex.select_address.ui.component.organism.CountryCode
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class OnlineOrderingNewAddressMapper @Inject constructor() : Mapper<OnlineOrderingNewAddressMapper.Params, ContactDetails> {

    override fun mapToUi(type: Params): ContactDetails {
        // removePrefix strips only a leading match: with code "+1", "+15550100" becomes "5550100",
        // while a number not starting with the code is left unchanged.
        val telephone = type.onlineOrderingAddress.telephone.removePrefix(type.countryCode.code)

        return type.onlineOrderingAddress.let { address ->
            ContactDetails(
                id = address.id,
                addressLineOne = address.addressLineOne,
                addressLineTwo = address.addressLineTwo,
                city = address.city,
                postcode = address.postcode,
                country = address.country,
                note = address.addressNote,
                telephone = telephone,
                email = address.email
            )
        }
    }

    /**
     * Bundles both inputs because mapToUi takes a single argument.
     */
    data class Params(
        val onlineOrderingAddress: OnlineOrderingAddress,
        val countryCode: CountryCode
    )
}
