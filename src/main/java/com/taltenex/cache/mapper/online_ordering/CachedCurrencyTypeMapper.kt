/*
 * Converts currency values one-to-one between the cache-layer enum and the data-layer enum, in
 * both directions, matching constants of the same name.
 */
package com.taltenex.cache.mapper.online_ordering

import com.taltenex.cache.database.enums.CachedCurrencyType
import com.taltenex.cache.mapper.BiMapper
import com.taltenex.data.enums.EmbargoCurrencyType
import javax.inject.Inject

class CachedCurrencyTypeMapper @Inject constructor():
    BiMapper<CachedCurrencyType, EmbargoCurrencyType> {
    /**
     * The when is an expression with no else branch, so adding a constant to either enum stops
     * compilation until a branch is added here and in mapToEntity.
     */
    override fun mapFromEntity(type: CachedCurrencyType): EmbargoCurrencyType {
        return when (type) {
            CachedCurrencyType.POUNDS -> EmbargoCurrencyType.POUNDS
            CachedCurrencyType.ZLOTY -> EmbargoCurrencyType.ZLOTY
            CachedCurrencyType.EURO -> EmbargoCurrencyType.EURO
        }
    }

    override fun mapToEntity(type: EmbargoCurrencyType): CachedCurrencyType {
        return when (type) {
            EmbargoCurrencyType.POUNDS -> CachedCurrencyType.POUNDS
            EmbargoCurrencyType.ZLOTY -> CachedCurrencyType.ZLOTY
            EmbargoCurrencyType.EURO -> CachedCurrencyType.EURO
        }
    }
}
