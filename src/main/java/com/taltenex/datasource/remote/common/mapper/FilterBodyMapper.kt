/*
 * Wraps a timestamp string in a FilterBody, passing it only as ugt.
 */
package com.taltenex.datasource.remote.common.mapper

import com.taltenex.datasource.remote.embargo_api.v2.request_body.FilterBody

import javax.inject.Inject

class FilterBodyMapper @Inject constructor() {
        operator fun invoke(
            uTimestamp:String
        ): FilterBody = FilterBody(
            ugt = uTimestamp
        )
}
