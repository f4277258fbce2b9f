/*
 * Converts online-ordering addresses between OnlineOrderingAddressEntity and
 * CachedOnlineOrderingAddress in both directions. It copies the same thirteen fields by name with
 * no conversion or defaulting, so either type maps to the other and back with equal values.
 */
package com.taltenex.cache.mapper

import com.taltenex.cache.database.entity.CachedOnlineOrderingAddress
import com.taltenex.data.entity.online_ordering.OnlineOrderingAddressEntity
import javax.inject.Inject

class OnlineOrderingAddressMapper @Inject constructor(): BiMapper<OnlineOrderingAddressEntity, CachedOnlineOrderingAddress> {
    override fun mapFromEntity(type: OnlineOrderingAddressEntity): CachedOnlineOrderingAddress {
        // The arguments are named, so their order need not match the constructor. A field left out
        // still compiles if the target gives it a default, and that field would then take the
        // default instead of the source value.
        return CachedOnlineOrderingAddress(
            id = type.id,
            addressLineOne = type.addressLineOne,
            addressLineTwo = type.addressLineTwo,
            city = type.city,
            country = type.country,
            postcode = type.postcode,
            addressNote = type.addressNote,
            email = type.email,
            telephone = type.telephone,
            archive = type.archive,
            latitude = type.latitude,
            longitude = type.longitude,
            name = type.name
        )
    }

    override fun mapToEntity(type: CachedOnlineOrderingAddress): OnlineOrderingAddressEntity {
        // Keep this list in step with mapFromEntity when fields change.
        return OnlineOrderingAddressEntity(
            id = type.id,
            addressLineOne = type.addressLineOne,
            addressLineTwo = type.addressLineTwo,
            city = type.city,
            country = type.country,
            postcode = type.postcode,
            addressNote = type.addressNote,
            email = type.email,
            telephone = type.telephone,
            archive = type.archive,
            latitude = type.latitude,
            longitude = type.longitude,
            name = type.name
        )
    }
}
