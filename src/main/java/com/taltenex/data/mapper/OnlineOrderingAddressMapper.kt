/*
 * Converts online ordering addresses between the stored entity and the domain model, copying the
 * same twelve named fields both ways. The entity's archive flag is never read by mapFromEntity and
 * is set only on the way to storage.
 */
package com.taltenex.data.mapper

import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import com.taltenex.domain.model.OnlineOrderingAddress

import javax.inject.Inject

class OnlineOrderingAddressMapper @Inject constructor() :
    BiMapper<OnlineOrderingAddressEntity, OnlineOrderingAddress> {

    /**
     * archive is not read here, so an entity mapped out and back through mapToEntity loses its
     * flag; for example, archive = true comes back as false after the round trip.
     */
    override fun mapFromEntity(type: OnlineOrderingAddressEntity): OnlineOrderingAddress {
        return OnlineOrderingAddress(
            id = type.id,
            name = type.name,
            addressLineOne = type.addressLineOne,
            addressLineTwo = type.addressLineTwo,
            city = type.city,
            country = type.country,
            postcode = type.postcode,
            addressNote = type.addressNote,
            email = type.email,
            telephone = type.telephone,
            latitude = type.latitude,
            longitude = type.longitude
        )
    }

    /**
     * archive is always written as false, whatever the entity held before.
     */
    override fun mapToEntity(type: OnlineOrderingAddress): OnlineOrderingAddressEntity {
        return OnlineOrderingAddressEntity(
            id = type.id,
            name = type.name,
            addressLineOne = type.addressLineOne,
            addressLineTwo = type.addressLineTwo,
            city = type.city,
            country = type.country,
            postcode = type.postcode,
            addressNote = type.addressNote,
            email = type.email,
            telephone = type.telephone,
            latitude = type.latitude,
            longitude = type.longitude,
            archive = false
        )
    }
}
