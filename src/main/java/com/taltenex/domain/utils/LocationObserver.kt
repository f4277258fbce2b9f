/*
 * Contract for streams of possibly null locations, either the default one or one for an address
 * id.
 */
package com.taltenex.domain.utils

import com.taltenex.core.models.Location
import kotlinx.coroutines.flow.Flow

interface LocationObserver {
    suspend operator fun invoke() : Flow<Location?>
    suspend operator fun invoke(addressId: Int) : Flow<Location?>
}
