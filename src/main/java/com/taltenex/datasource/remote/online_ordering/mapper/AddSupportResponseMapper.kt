/*
 * Reduces an AddSupportResponse to its id alone, so callers get a plain Int and no other field of
 * the response.
 */
package com.taltenex.datasource.remote.online_ordering.mapper

import com.taltenex.datasource.remote.online_ordering.response.AddSupportResponse

import javax.inject.Inject

class AddSupportResponseMapper @Inject constructor() {

    operator fun invoke(addSupportResponse: AddSupportResponse): Int {
        return addSupportResponse.id
    }
}
