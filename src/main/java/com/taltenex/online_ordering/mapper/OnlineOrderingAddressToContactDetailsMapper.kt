/*
 * Copies a domain address into ContactDetails field by field through named arguments, with no
 * formatting, checks or defaults added. The id is carried over unchanged.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.online_ordering.ui.component.molecule.ContactDetails
import com.taltenex.ui_common.mapper.Mapper
import javax.inject.Inject

class OnlineOrderingAddressToContactDetailsMapper @Inject constructor() :
    Mapper<OnlineOrderingAddress, ContactDetails> {

    override fun mapToUi(type: OnlineOrderingAddress): ContactDetails =
        ContactDetails(
            id = type.id,
            addressLineOne = type.addressLineOne,
            addressLineTwo = type.addressLineTwo,
            city = type.city,
            postcode = type.postcode
        )
}
